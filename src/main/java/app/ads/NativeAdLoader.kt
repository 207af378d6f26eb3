package app.ads

import android.app.Activity
import android.os.RemoteException
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import app.binding.AppUtilsKt
import com.google.android.gms.internal.ads.aau
import com.google.android.gms.internal.ads.ja08juuu
import com.google.android.gms.internal.ads.u0a1
import com.alrivia.lemon.wine.R
import com.alrivia.lemon.wine.helper.FirebaseHelper
import listener.NativeAdLoadedListener
import revenue.NativeAdPaidListener
import ui.binding.ItemLeftRightBinding
import ui.binding.ItemTopBottomBinding
import uu18uaj.uju0a_2

object NativeAdLoader {
    /**
     * Returns early when canShowAd is true, so a load only starts for a slot that canShowAd
     * reports false for.
     */
    fun loadNativeAd(location: AdLocation) {
        if (AdManager.canShowAd(location)) return

        // The registry holds one entry for every AdLocation value, so the non-null assertion holds
        // for any location passed in.
        val config = AdConfigRegistry.getConfigMap()[location]!!
        val state = config.state
        if (state !is AdmobNative) return

        // The slot is marked as loading before the loader is built, so a RemoteException below
        // still leaves the load started.
        AdManager.startLoad(location)

        val adLoader = u0a8a.j0j801_2.jj10ju_2(AppUtilsKt.getApplication(), jja8.u0juaa8a_2.u0j8aj0(config.adIds))
        val loaderBuilder = adLoader.u11au18

        // Each builder step catches RemoteException on its own, so one failed step is logged and
        // the remaining steps and the load still run.
        try {
            loaderBuilder.jjj0u88(u0a1(NativeAdLoadedListener(state)))
        } catch (e: RemoteException) {
            ja08juuu.jau0a("Failed to add google native ad listener", e)
        }
        try {
            loaderBuilder.a8au1(aau(4, false, -1, false, 1, null, false, 0, 0, false))
        } catch (e: RemoteException) {
            ja08juuu.jau0a("Failed to specify native ad options", e)
        }

        try {
            loaderBuilder.uju0a(
                uju0a_2(
                    object : u0a8a.uaj0_2() {
                        override fun uaj0(error: u0a8a.a8ju8ja_2) {
                            // On failure the payload is cleared, so showNativeAd returns early for
                            // this slot until a later load fills it.
                            state.payload = null
                            AdManager.onLoadResult(location, false, error.uaj0 as String)
                        }

                        override fun a8j() {
                            AdManager.onAdClosed(location)
                        }

                        // Status 6 and loaded are set here, not in NativeAdLoadedListener, which
                        // receives only the state.
                        override fun uaj1u0j() {
                            AdManager.updateStatus(location, 6)
                            state.loaded = true
                        }
                    }
                )
            )
        } catch (e: RemoteException) {
            ja08juuu.jau0a("Failed to set AdListener.", e)
        }
        adLoader.jj10ju().jj10ju(u0a8a.uaj1u0j_2(u0a8a.uaj1u0j_2.jj10ju_2()))
    }

    fun showNativeAd(
        activity: Activity,
        location: AdLocation,
        adContainerView: LinearLayout
    ) {
        val config = AdConfigRegistry.getConfigMap()[location]!!
        val state = config.state
        if (state.paused) return
        // The container is hidden but the method goes on; the cast and the payload check below
        // still end it for a non-AdmobNative state or an empty payload.
        if (state !is AdmobNative || state.disabled || state.status == 3 || config.adIds.isEmpty()) {
            adContainerView.visibility = android.view.View.GONE
        }
        // Minimum gap since loadedAt in seconds, scaled to milliseconds; for example soda_h = 30
        // blocks a show until 30000 ms have passed.
        if (location == AdLocation.HOME_NA && (System.currentTimeMillis() - state.loadedAt) < (FirebaseHelper.getHandleInfo().soda_h * 1000)) return
        if (location == AdLocation.RESULT_NA && (System.currentTimeMillis() - state.loadedAt) < (FirebaseHelper.getHandleInfo().soda_e * 1000)) return

        val nativeAd = (state as AdmobNative).payload ?: return
        // The paid listener is attached on each show, just before the ad is bound to a view.
        nativeAd.aa010(NativeAdPaidListener(location, state))
        val binding: ViewDataBinding = if (AppUtilsKt.hasUseType()) {
            (androidx.databinding.j0j801_2.uaj0(
                activity.layoutInflater,
                R.layout.item_left_right,
                null
            ) as ItemLeftRightBinding).apply {
                // The left-right layout always sets eventFilter false, while the top-bottom layout
                // takes it from the tag info.
                eventFilter = false
                // The headline view is the whole ad view, not headlineText, so a tap anywhere on
                // it counts as a headline click.
                adView.headlineView = adView
                adView.callToActionView = callToActionButton
                adView.iconView = iconImage
                adView.mediaView = mediaView
                adView.bodyView = bodyText
                // setNativeAd runs before the texts are filled; missing assets fall back to empty
                // text and a null icon drawable.
                adView.setNativeAd(nativeAd)
                headlineText.text = nativeAd.uaj0() ?: ""
                callToActionButton.text = nativeAd.u11au18() ?: ""
                iconImage.setImageDrawable(nativeAd.j0j801()?.u11au18)
                bodyText.text = nativeAd.jj10ju() ?: ""
            }
        } else {
            (androidx.databinding.j0j801_2.uaj0(
                activity.layoutInflater,
                R.layout.item_top_bottom,
                null
            ) as ItemTopBottomBinding).apply {
                eventFilter = FirebaseHelper.getTagInfo().dadahsu
                adView.headlineView = adView
                adView.callToActionView = callToActionButton
                adView.iconView = iconImage
                adView.mediaView = mediaView
                adView.bodyView = bodyText
                adView.setNativeAd(nativeAd)
                headlineText.text = nativeAd.uaj0() ?: ""
                callToActionButton.text = nativeAd.u11au18() ?: ""
                iconImage.setImageDrawable(nativeAd.j0j801()?.u11au18)
                bodyText.text = nativeAd.jj10ju() ?: ""
            }
        }
        // The container is cleared first so repeated shows replace the previous ad view instead of
        // stacking.
        adContainerView.removeAllViews()
        adContainerView.addView(binding.root)
        AdManager.onShowResult(location, true)
    }
}
