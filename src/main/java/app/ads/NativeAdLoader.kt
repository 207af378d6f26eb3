/*
 * Loads native ads into a slot's NativeAdSlot state and renders them into a container view.
 * loadNativeAd follows the same guard as the interstitial loader: shouldSkipLoad, then
 * AdManager.startLoad, then an AdLoader built with a NativeAdLoadedListener on the state and an
 * AdListener that reports failure, clicks and success to AdManager. showNativeAd only reads that
 * state: it needs a stored nativeAd, so a load must have finished first. Each call that gets past
 * its checks replaces the container's views with a freshly inflated ad layout and reports the
 * show.
 */
package app.ads

import android.app.Activity
import android.os.RemoteException
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.application
import app.binding.hasUseType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.alrivia.lemon.wine.R
import com.alrivia.lemon.wine.helper.FirebaseHelper
import listener.NativeAdLoadedListener
import revenue.NativeAdPaidListener
import ui.binding.NativeAdBinding
import ui.binding.NativeAdLayoutBinding
import timber.log.Timber

object NativeAdLoader {
    /**
     * Returns early when shouldSkipLoad is true, so a load only starts for a slot that shouldSkipLoad
     * reports false for.
     */
    fun loadNativeAd(location: AdLocation) {
        if (AdManager.shouldSkipLoad(location)) return

        // The !! holds since the registry has an entry for every AdLocation; adIds.first() below
        // throws if the slot has no ids.
        val config = AdConfigRegistry.getConfigMap()[location]!!
        val state = config.state
        // Non-native slot states return before startLoad; the smart cast lets the callbacks write
        // nativeAd and loaded.
        if (state !is NativeAdSlot) return

        AdManager.startLoad(location)

        val loaderBuilder = AdLoader.Builder(application, config.adIds.first())

        // Each builder step has its own try, so a RemoteException in one is logged and the
        // remaining steps and the load still run.
        try {
            loaderBuilder.forNativeAd(NativeAdLoadedListener(state))
        } catch (e: RemoteException) {
            Timber.w(e, "Failed to add google native ad listener")
        }
        try {
            loaderBuilder.withNativeAdOptions(NativeAdOptions.Builder().build())
        } catch (e: RemoteException) {
            Timber.w(e, "Failed to specify native ad options")
        }

        try {
            loaderBuilder.withAdListener(
                    object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            // On failure the loaded ad is cleared, so showNativeAd returns early for
                            // this slot until a later load fills it.
                            state.nativeAd = null
                            AdManager.onLoadResult(location, false, error.message)
                        }

                        override fun onAdClicked() {
                            AdManager.recordClick(location)
                        }

                        // Success reports status 6 before setting loaded; the ad object itself
                        // reaches the state through the forNativeAd listener, not this callback.
                        override fun onAdLoaded() {
                            AdManager.updateStatus(location, 6)
                            state.loaded = true
                        }
                    }
            )
        } catch (e: RemoteException) {
            Timber.w(e, "Failed to set AdListener.")
        }
        // One request is sent per call; this path has no retry, unlike the IN_GLOBAL interstitial.
        loaderBuilder.build().loadAd(AdRequest.Builder().build())
    }

    fun showNativeAd(
        activity: Activity,
        location: AdLocation,
        adContainerView: LinearLayout
    ) {
        val config = AdConfigRegistry.getConfigMap()[location]!!
        val state = config.state
        // A paused slot returns before anything else, leaving the container exactly as it was.
        if (state.paused) return
        // A slot that can't show hides the container and ends here.
        if (state !is NativeAdSlot || state.disabled || state.status == 3 || config.adIds.isEmpty()) {
            adContainerView.visibility = View.GONE
            return
        }
        // HOME_NA cooldown: soda_h seconds times 1000 against the time since loadedAt; e.g. soda_h
        // 20 blocks rendering for 20000 ms, and the container keeps its current content.
        if (location == AdLocation.HOME_NA && (System.currentTimeMillis() - state.loadedAt) < (FirebaseHelper.handleInfo.soda_h * 1000)) return
        // RESULT_NA uses soda_e the same way; other native slots have no cooldown here.
        if (location == AdLocation.RESULT_NA && (System.currentTimeMillis() - state.loadedAt) < (FirebaseHelper.handleInfo.soda_e * 1000)) return

        // With no stored ad the method returns without hiding the container or reporting a show.
        val nativeAd = state.nativeAd ?: return
        // The paid listener receives the slot state along with the location, not the ad itself.
        nativeAd.setOnPaidEventListener(NativeAdPaidListener(location, state))
        // hasUseType picks between the left-right and top-bottom layouts; both branches bind the
        // same asset views and texts and differ only in the enabled value.
        val binding: ViewDataBinding = if (hasUseType()) {
            DataBindingUtil.inflate<NativeAdLayoutBinding>(
                activity.layoutInflater,
                R.layout.item_left_right,
                null,
                false
            ).apply {
                setEnabled(false)
                adView.headlineView = adView
                adView.callToActionView = callToActionButton
                adView.iconView = iconImage
                adView.mediaView = mediaView
                adView.bodyView = bodyText
                // setNativeAd comes after the asset views are registered, so the SDK knows which
                // views belong to the ad.
                adView.setNativeAd(nativeAd)
                // Missing text assets become empty strings, and a missing icon clears the image.
                headlineText.text = nativeAd.headline ?: ""
                callToActionButton.text = nativeAd.callToAction ?: ""
                iconImage.setImageDrawable(nativeAd.icon?.drawable)
                bodyText.text = nativeAd.body ?: ""
            }
        } else {
            DataBindingUtil.inflate<NativeAdBinding>(
                activity.layoutInflater,
                R.layout.item_top_bottom,
                null,
                false
            ).apply {
                // Here the enabled value comes from FirebaseHelper.tagInfo.dadahsu instead of the
                // fixed false above.
                setEnabled(FirebaseHelper.tagInfo.dadahsu)
                adView.headlineView = adView
                adView.callToActionView = callToActionButton
                adView.iconView = iconImage
                adView.mediaView = mediaView
                adView.bodyView = bodyText
                adView.setNativeAd(nativeAd)
                headlineText.text = nativeAd.headline ?: ""
                callToActionButton.text = nativeAd.callToAction ?: ""
                iconImage.setImageDrawable(nativeAd.icon?.drawable)
                bodyText.text = nativeAd.body ?: ""
            }
        }
        // Old views are removed first so the container holds only this ad layout; the show is
        // reported only after it is attached.
        adContainerView.removeAllViews()
        adContainerView.addView(binding.root)
        AdManager.onShowResult(location, true)
    }
}
