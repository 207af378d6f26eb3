package app.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.application
import com.alrivia.lemon.wine.helper.FirebaseHelper
import revenue.AdPaidListener
import util.AdUnitIds

object BannerAds {

    fun preloadBanner(location: AdLocation) {
        // Returns without loading when AdManager.canShowAd already reports true for this location.
        if (AdManager.canShowAd(location)) return
        // Throws if the location has no entry in the config map.
        val slotConfig: AdSlotConfig = AdConfigRegistry.getConfigMap()[location]!!
        // Only slots whose state is AdmobBa load here; any other state returns before startLoad is
        // called.
        val bannerState = slotConfig.state as? AdmobBa ?: return

        AdManager.startLoad(location)

        val adView = u0a8a.jau0a_2(application)
        adView.setAdSize(u0a8a.aa010_2.jj0u1u)
        adView.setAdUnitId(AdUnitIds.selectId(slotConfig.adIds))
        adView.setAdListener(object : u0a8a.uaj0_2() {
            override fun a8j() {
                // Clearing the stored view after a click means showBanner attaches nothing until a
                // later load succeeds.
                bannerState.bannerView = null
                AdManager.recordClick(location)
            }

            override fun j0j801() {
                // The paid-event listener is attached only from this callback.
                adView.setOnPaidEventListener(AdPaidListener(location, adView))
            }

            override fun uaj0(adError: u0a8a.a8ju8ja_2) {
                bannerState.bannerView = null
                AdManager.onLoadResult(location, false, adError.uaj0 as String)
            }

            override fun uaj1u0j() {
                // Only a successful load stores the view, sets status 6 and marks the slot loaded.
                bannerState.bannerView = adView
                AdManager.setStatus(location, 6)
                bannerState.loaded = true
            }
        })
        adView.jj10ju(u0a8a.uaj1u0j_2(u0a8a.uaj1u0j_2.jj10ju_2()))
    }

    fun showBanner(activity: Activity, location: AdLocation, container: LinearLayout) {
        val slotConfig: AdSlotConfig = AdConfigRegistry.getConfigMap()[location]!!
        val bannerState = slotConfig.state as AdmobBa

        // The container is hidden, but execution continues into the cooldown check.
        if (bannerState.disabled || bannerState.status == 3 || slotConfig.adIds.isEmpty()) {
            container.visibility = View.GONE
        }

        // Cooldowns are in seconds, so soda_h = 30 requires 30000 ms since loadedAt. Other
        // locations always pass.
        val cooldownExpired =
            (location != AdLocation.HOME_BA || System.currentTimeMillis() - bannerState.loadedAt >= FirebaseHelper.handleInfo.soda_h * 1000) &&
                    (location != AdLocation.RESULT_BA || System.currentTimeMillis() - bannerState.loadedAt >= FirebaseHelper.handleInfo.soda_e * 1000)

        if (!cooldownExpired) return

        val existingView = bannerState.bannerView
        if (existingView != null) {
            container.removeAllViews()
            // A View can have only one parent, so it is detached first. Only a first attach
            // reports onShowResult.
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
