/*
 * Loads AdMob banners for ad locations and later shows them, with the slot's AdmobBannerAd state
 * carrying the loaded view between the two steps. preloadBanner must run first: its listener
 * stores the AdView in bannerView on load and clears it on failure or click, reporting each
 * outcome to AdManager. showBanner then attaches that stored view to the caller's container, or
 * hides the container when the slot is disabled, has status 3, or has no ad ids.
 */
package app.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.application
import com.alrivia.lemon.wine.helper.FirebaseHelper
import revenue.AdPaidListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object BannerAds {

    fun preloadBanner(location: AdLocation) {
        // Returns without loading when AdManager.shouldSkipLoad already reports true for this location.
        if (AdManager.shouldSkipLoad(location)) return
        // The `!!` throws if the location has no entry in the config map.
        val slotConfig: AdSlotConfig = AdConfigRegistry.getConfigMap()[location]!!
        val bannerState = slotConfig.state as? AdmobBannerAd ?: return

        AdManager.startLoad(location)

        val adView = AdView(application)
        adView.setAdSize(AdSize.BANNER)
        // Only the first ad id is requested, and first() throws if adIds is empty.
        adView.setAdUnitId(slotConfig.adIds.first())
        adView.setAdListener(object : AdListener() {
            override fun onAdClicked() {
                // The view is dropped after a click, so a later showBanner attaches nothing until
                // a new preload completes.
                bannerState.bannerView = null
                AdManager.recordClick(location)
            }

            override fun onAdImpression() {
                // The paid-event listener is attached only once an impression has been recorded.
                adView.setOnPaidEventListener(AdPaidListener(location, adView))
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                bannerState.bannerView = null
                AdManager.onLoadResult(location, false, adError.message)
            }

            override fun onAdLoaded() {
                bannerState.bannerView = adView
                AdManager.updateStatus(location, 6)
                bannerState.loaded = true
            }
        })
        adView.loadAd(AdRequest.Builder().build())
    }

    fun showBanner(activity: Activity, location: AdLocation, container: LinearLayout) {
        val slotConfig: AdSlotConfig = AdConfigRegistry.getConfigMap()[location]!!
        val bannerState = slotConfig.state as AdmobBannerAd

        // A slot that can't show hides the container and ends here.
        if (bannerState.disabled || bannerState.status == 3 || slotConfig.adIds.isEmpty()) {
            container.visibility = View.GONE
            return
        }

        // Only HOME_BA and RESULT_BA are gated, using seconds scaled to milliseconds; with soda_h
        // = 30 and loadedAt 10 000 ms ago, 10 000 < 30 000, so HOME_BA returns early.
        val cooldownExpired =
            (location != AdLocation.HOME_BA || System.currentTimeMillis() - bannerState.loadedAt >= FirebaseHelper.handleInfo.soda_h * 1000) &&
                    (location != AdLocation.RESULT_BA || System.currentTimeMillis() - bannerState.loadedAt >= FirebaseHelper.handleInfo.soda_e * 1000)

        if (!cooldownExpired) return

        val existingView = bannerState.bannerView
        if (existingView != null) {
            container.removeAllViews()
            // A view still attached elsewhere is moved here without calling onShowResult; only the
            // unattached branch reports a show.
            if (existingView.parent != null) {
                (existingView.parent as ViewGroup).removeView(existingView)
                container.addView(existingView)
            } else {
                container.addView(existingView)
                AdManager.onShowResult(location, true)
            }
        }
    }
}
