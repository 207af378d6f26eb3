/*
 * Tracks each ad slot through request, load, show, click and revenue, with the per-location config
 * and mutable state held in AdConfigRegistry. startLoad marks a slot as loading, the loaders
 * report back through updateStatus and onLoadResult, and loadAdsForScreen shows ads, whose outcome
 * comes back through onShowResult. Click counts (failureCount), show counts (priority), status and
 * the loaded and paused flags are shared state that shouldSkipLoad reads to decide whether a slot
 * may request again. Each step uploads a tracking event named by JniHelper, carrying the slot's
 * first ad id and its stored config key.
 */
package app.ads

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.binding.application
import app.binding.hasUseType
import app.binding.isFirstOpen
import app.binding.logMessage
import app.binding.saveAdState
import config.AdConstants
import app.event.AdLocationEvent
import app.net.EventUploader
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixmevia.lib.helper.JniHelper
import com.alrivia.lemon.wine.firing.FiringAct
import com.alrivia.lemon.wine.helper.FirebaseHelper
import com.alrivia.lemon.wine.home.HomeAct
import com.alrivia.lemon.wine.result.SodaResultAct
import com.alrivia.lemon.wine.tips.TipAct
import app.init.j0aa8188au_2
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.util.Currency

object AdManager {

    /**
     * Call this just before requesting an ad. The registry lookup throws for a location without
     * config, and adIds.first() throws on an empty id list. expiresAt holds the request start
     * here, and onLoadResult subtracts it to report how long the load took.
     */
    fun startLoad(location: AdLocation) {
        logMessage("$location----->LoadStart")
        val config = AdConfigRegistry.all()[location]!!
        val state = config.state
        // errorMessage stores the location's config key, which every later event sends as sodayyu.
        state.errorMessage = location.configKey
        state.expiresAt  = System.currentTimeMillis()
        state.status = 1 // loading
        EventUploader.uploadTbaEvent(JniHelper.instance.oa_add_qiu_sh(), mapOf(
            "sodahh" to config.adIds.first(),
            "sodayyu" to state.errorMessage
        ))
    }


    /**
     * The home slot uses a banner when the remote admob info sets soda_h.h to "Ban", and the
     * native ad otherwise; loadAdsForScreen makes the same choice when showing.
     */
    fun loadHomeAds() {
        if(FirebaseHelper.admobInfo.soda_h.h == "Ban"){
            BannerAds.preloadBanner(AdLocation.HOME_BA)
        } else {
            NativeAdLoader.loadNativeAd(AdLocation.HOME_NA)
        }
    }

    /**
     * The same choice as loadHomeAds, read from soda_e for the result screen.
     */
    fun loadResultAds() {
        if(FirebaseHelper.admobInfo.soda_e.h == "Ban"){
            BannerAds.preloadBanner(AdLocation.RESULT_BA)
        } else {
            NativeAdLoader.loadNativeAd(AdLocation.RESULT_NA)
        }
    }

    // Loads what the screens after the splash show: the home and result ads and the connect
    // interstitial. The back interstitial loads when the screens that show it open, after the
    // install attribution may have changed the use type.
    fun preloadAds() {
        loadHomeAds()
        loadResultAds()
        InterstitialAdLoader.loadInterstitial(AdLocation.IN_CONNECT)
    }

    // The loaders report status 6 when the SDK has loaded an ad, which is a successful load; any
    // other status is only stored (4: idle, a new load may start).
    fun updateStatus(location: AdLocation, status: Int) {
        if (status == 6) {
            onLoadResult(location, true)
        } else {
            AdConfigRegistry.all()[location]!!.state.status = status
        }
    }

    fun recordClick(location: AdLocation) {
        val config = AdConfigRegistry.all()[location]!!
        val state = config.state
        // failureCount counts clicks, and shouldSkipLoad caps it against clickLimit and the global total
        // of 40.
        state.failureCount++
        logMessage("$location----->click--${state.failureCount}")
        // A clicked ad is not reused, so the next shouldSkipLoad call reloads it.
        state.loaded = false
        saveAdState(state)
        EventUploader.uploadTbaEvent(JniHelper.instance.oa_add_dianji(), mapOf(
            "sodayyu" to state.errorMessage
        ))
    }

    // Returns true when the slot should not request a new ad right now.
    fun shouldSkipLoad(location: AdLocation): Boolean {
        // Clicks and shows are summed over every slot except IN_GLOBAL and the two banner slots,
        // so those never count toward the 40 and 80 limits.
        val totalClicks = AdConfigRegistry.all()
            .filterKeys { it != AdLocation.IN_GLOBAL && it != AdLocation.HOME_BA && it != AdLocation.RESULT_BA  }
            .values.sumOf { it.state.failureCount }

        val totalShows = AdConfigRegistry.all()
            .filterKeys { it != AdLocation.IN_GLOBAL && it != AdLocation.HOME_BA && it != AdLocation.RESULT_BA }
            .values.sumOf { it.state.priority }

        if (totalClicks >= 40 || totalShows >= 80) {
            // Once either total is reached, every slot, the excluded ones included, is disabled,
            // and the method returns true while the totals stay at or above the limits.
            AdConfigRegistry.all().forEach { (_, config) ->
                config.state.disabled = true
            }
            return true
        }

        // A location missing from the registry returns false, so the caller may load it.
        val config = AdConfigRegistry.all()[location] ?: return false
        val state = config.state

        // IN_GLOBAL and IN_BACK stop once a use type is set, before their own limits are checked.
        if ((location == AdLocation.IN_GLOBAL || location == AdLocation.IN_BACK) && hasUseType()) {
            state.disabled = true
            return true
        }

        // A slot stops when its own click count reaches clickLimit or its show count reaches showLimit,
        // for example 5 clicks against a clickLimit of 5.
        if (state.failureCount >= config.clickLimit || state.priority >= config.showLimit) {
            state.disabled = true
            return true
        }

        // A loaded ad expires after 50 minutes (3,000,000 ms). A loadTimeMillis of 0 means no
        // recorded load and never counts as expired.
        val age = System.currentTimeMillis() - state.loadTimeMillis
        val expired = state.loaded && state.loadTimeMillis > 0L && age >= 50L * 60L * 1000L

        // A banner or native ad that onShowResult marked as shown is not reused; interstitial
        // states are exempt.
        val alreadyShown = state.loaded && state.paused && state !is InterstitialAdState

        // Expired, shown or failed (status 3) slots drop their ad and move to status 4, so the
        // return below allows a new request.
        if (expired || alreadyShown || state.status == 3) {
            state.loaded = false
            state.paused = false
            state.status = 4 // expired
        }

        // Skips while a request is in flight (status 1), when the slot has no ad ids, or while a
        // usable ad is loaded. For example, status 4, loaded false and two ids give false, so the
        // caller loads.
        return state.status == 1 || config.adIds.isEmpty() || state.loaded
    }


    /**
     * Reports one paid impression to the j0aa8188au_2 logger, Adjust, Firebase Analytics, a second
     * j0aa8188au_2 instance and the event uploader. Revenue arrives in micros, so 1,500 micros
     * becomes 0.0015, always sent as USD.
     */
    fun trackAdRevenue(location: AdLocation, adValue: AdValue, adRevenueNetwork: String) {
        val config = AdConfigRegistry.all()[location]!!
        val state = config.state
        val valueMicros = adValue.valueMicros

        val logger = j0aa8188au_2(application, null)
        // BigDecimal built from a double keeps its exact binary value, so 0.0015 is carried with
        // the double's rounding error.
        val amount = BigDecimal(valueMicros / 1000000.0)
        val currency = Currency.getInstance("USD")
        // The purchase log runs only when u11au18 returns false. Any Throwable is handed to jj10ju
        // instead of propagating, so the Adjust and Firebase reports below still run.
        if (!j88.jj10ju_2.u11au18(logger)) {
            try {
                if (!j88.jj10ju_2.u11au18(logger)) {
                    try {
                        if (j11j.u1_2.jj10ju()) {
                            Log.w(
                                j0aa8188au_2.uaj0,
                                "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events"
                            )
                        }
                        logger.u1(amount, currency, null, false)
                    } catch (e: Throwable) {
                        j88.jj10ju_2.jj10ju(logger, e)
                    }
                }
            } catch (e: Throwable) {
                j88.jj10ju_2.jj10ju(logger, e)
            }
        }

        val adRevenue = AdjustAdRevenue("admob_sdk")
        adRevenue.setRevenue(valueMicros / 1000000.0, "USD")
        adRevenue.adRevenueNetwork = adRevenueNetwork
        Adjust.trackAdRevenue(adRevenue)

        val revenueParams = Bundle().apply {
            putString("precisionType", adValue.precisionType.toString())
            putString("currency", "USD")
            putString("adNetwork", adRevenueNetwork)
            putDouble("value", adValue.valueMicros / 1000000.0)
        }
        FirebaseAnalytics.getInstance(application).logEvent("Ad_Impression_Revenue", revenueParams)

        j0aa8188au_2(application, null).j0j801(revenueParams, "Ad_Impression_Revenue")

        EventUploader.uploadEvent(
            eventKey = JniHelper.instance.getAdmob(),
            location = location,
            adValue = adValue,
            adUnit = config.adIds.first(),
        )
        state.fallbackHost = AdConstants.host
    }

    /**
     * updateStatus calls this with success when a loader reports status 6.
     */
    fun onLoadResult(location: AdLocation, success: Boolean = true, errorMsg: String = "") {
        if (success) {
            logMessage("$location----->LoadSuccess")
            val config = AdConfigRegistry.all()[location]!!
            val state = config.state
            // loadTimeMillis is set before saveAdState, so the saved state keeps the load time. The
            // status and loaded flags below are set after the save, so they are not part of what
            // is written.
            state.loadTimeMillis = System.currentTimeMillis()
            // The saved copy carries the new loadTimeMillis, which shouldSkipLoad uses for the
            // 50-minute expiry.
            saveAdState(state)
            state.status = 2 // loaded
            state.primaryHost = AdConstants.host
            state.loaded = true
            // Interstitial and native slots post an AdLocationEvent on success and on failure, so
            // EventBus subscribers learn of either outcome.
            if (state is InterstitialAdState || state is NativeAdSlot) {
                EventBus.getDefault().post(AdLocationEvent(location))
            }
            // Only these four locations upload the extra chazong event.
            if (location == AdLocation.IN_LOADING || location == AdLocation.IN_CONNECT
                || location == AdLocation.IN_BACK || location == AdLocation.IN_GLOBAL
            ) {
                EventUploader.uploadTbaEvent(JniHelper.instance.oa_add_qiu_chazong(), mapOf(
                    "sodayyu" to state.errorMessage
                ))
            }
            // sodagys is the load time. A request at 1,000 ms that succeeds at 3,500 ms sends
            // 2,500.
            EventUploader.uploadTbaEvent(JniHelper.instance.oa_add_qiu_suc(), mapOf(
                "sodahh" to config.adIds.first(),
                "sodayyu" to state.errorMessage,
                "sodagys" to (state.loadTimeMillis - state.expiresAt)
            ))
        } else {
            logMessage("$location----->LoadFailed")
            val config = AdConfigRegistry.all()[location]!!
            val state = config.state
            // Status 3 makes the next shouldSkipLoad reset the slot to 4 and allow a retry.
            state.status = 3 // failed
            state.loaded = false
            if (state is InterstitialAdState || state is NativeAdSlot) {
                EventBus.getDefault().post(AdLocationEvent(location))
            }
            EventUploader.uploadTbaEvent(JniHelper.instance.oa_add_qiu_nono(), mapOf(
                "sodahh" to config.adIds.first(),
                "sodayyu" to state.errorMessage,
                "sodagys" to (System.currentTimeMillis() - state.expiresAt),
                "sodaks" to errorMsg
            ))
        }
    }

    fun onShowResult(location: AdLocation, success: Boolean) {
        val config = AdConfigRegistry.all()[location]!!
        val state = config.state
        if (success) {
            // priority counts shows, and shouldSkipLoad caps it against showLimit and the global total of
            // 80.
            state.priority++
            logMessage("$location----->show--${state.priority}")
            // The saved copy carries the new show count; loadedAt, fallbackHost and paused are set
            // after the save, so they are not written with it.
            saveAdState(state)
            state.loadedAt = System.currentTimeMillis()
            state.fallbackHost = AdConstants.host
            // paused marks the ad as shown, so shouldSkipLoad drops it on the next call, except for
            // interstitials.
            state.paused = true
            EventUploader.uploadTbaEvent(JniHelper.instance.oa_add_qiu_chen(), mapOf(
                "sodahh" to config.adIds.first(),
                "sodayyu" to state.errorMessage
            ))
        } else {
            // A failed show discards the ad and sets status 4 so the slot can load again;
            // expiresAt is cleared as well.
            state.loaded = false
            state.paused = false
            state.status = 4 // expired
            state.expiresAt = 0L
            logMessage("$location----->show--failed")
        }
    }

    /**
     * Chooses by activity type. FiringAct shows the IN_LOADING interstitial and navigates in its
     * completion callback, while HomeAct and SodaResultAct show a banner or native ad in
     * bind.admobContainer, using the same remote switch as the preload methods. Any other activity
     * gets nothing.
     */
    fun loadAdsForScreen(activity: Activity) {
        if (activity is FiringAct) {
            InterstitialAdLoader.showInterstitial(
                activity,
                AdLocation.IN_LOADING
            ) {
                val isFirstLaunch = isFirstOpen()
                // A first launch without a use type goes to TipAct and any other launch goes to
                // HomeAct. finishAfterTransition closes the current screen so back does not return
                // to it.
                if (isFirstLaunch && !hasUseType()) {
                    if (activity is Activity) {
                        activity.startActivity(Intent(activity, TipAct::class.java))
                        activity.finishAfterTransition()
                    }
                } else {
                    if (activity is Activity) {
                        activity.startActivity(Intent(activity, HomeAct::class.java))
                        activity.finishAfterTransition()
                    }
                }
            }
        } else if (activity is HomeAct) {
            if(FirebaseHelper.admobInfo.soda_h.h == "Ban"){
                BannerAds.showBanner(activity, AdLocation.HOME_BA, activity.bind.admobContainer)
            } else {
                NativeAdLoader.showNativeAd(activity, AdLocation.HOME_NA, activity.bind.admobContainer)
            }
        } else if (activity is SodaResultAct) {
            if(FirebaseHelper.admobInfo.soda_e.h == "Ban"){
                BannerAds.showBanner(activity, AdLocation.RESULT_BA, activity.bind.admobContainer)
            } else {
                NativeAdLoader.showNativeAd(activity, AdLocation.RESULT_NA, activity.bind.admobContainer)
            }
        }
    }
}
