/*
 * Loads and shows full-screen interstitial ads for the interstitial slots held in
 * AdConfigRegistry. loadInterstitial asks AdManager whether to skip, then marks the load started
 * and stores the returned ad in the slot's InterstitialAdState, with extra retries for IN_GLOBAL.
 * showInterstitial applies per-slot cooldowns, then picks the slot's own ad or the IN_GLOBAL ad
 * and hands it to showAdmobInterstitial, whose callbacks report to AdManager and clear the stored
 * ad. afterShowAction runs at once on each path that shows no ad, except a window without focus;
 * after a shown ad it runs from the dismiss or failure callback.
 */
package app.ads

import android.app.Activity
import app.binding.AppPreferences
import app.binding.application
import app.binding.logMessage
import app.net.EventUploader
import com.ixmevia.lib.helper.JniHelper
import com.alrivia.lemon.wine.helper.FirebaseHelper
import config.AdConstants
import app.lifecycle.FiringActivityTracker
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import revenue.InterstitialAdPaidListener

object InterstitialAdLoader {
    fun loadInterstitial(location: AdLocation) {
        // Same guard as the native loader: only a slot that shouldSkipLoad reports false for is loaded.
        if (AdManager.shouldSkipLoad(location)) return

        // The !! holds because the registry builds an entry for every AdLocation on first access.
        val config = AdConfigRegistry.getConfigMap()[location]!!
        val state = config.state
        // Slots whose state is not an InterstitialAdState return before AdManager.startLoad; the
        // smart cast lets the callbacks write interstitialAd.
        if (state !is InterstitialAdState) return

        AdManager.startLoad(location)


        // config.adIds must be non-empty here, since first() throws on an empty list.
        InterstitialAd.load(
            application,
            config.adIds.first(),
            AdRequest.Builder().build(),
            object :
                InterstitialAdLoadCallback() {
                // The ad is kept on the slot state for showInterstitial to find, and status 6 is
                // passed to AdManager.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    state.interstitialAd = interstitialAd
                    AdManager.updateStatus(location, 6)
                }

                // Every failure first clears the stored ad and sets status 3 and loaded false,
                // before any retry decision.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    state.interstitialAd = null
                    state.status = 3
                    state.loaded = false
                    if (location == AdLocation.IN_GLOBAL) {
                        // The global slot retries up to three times while a connection status is stored
                        ++state.retryCount
                        // Trace: the first failure makes retryCount 1 and reloads, the second
                        // makes it 2 and reloads, the third makes it 3, which fails this check, so
                        // at most three loads run before the count is reset and status 4 is
                        // reported.
                        if (state.retryCount < 3) {
                            val connectStatus =
                                AppPreferences.instance.get<String>("connectStatus")
                            // Retries happen only while a non-empty connectStatus string is
                            // stored; with none, the count is reset at once.
                            if (!connectStatus.isNullOrEmpty()) {
                                logMessage(
                                    location.toString() + "----->LoadFiled--" + state.retryCount + "---" + AdConstants.currentState
                                )
                                // The retry goes through loadInterstitial again, so shouldSkipLoad
                                // can still stop it; the return skips the reset below.
                                loadInterstitial(location)
                                return
                            }
                        }
                        state.retryCount = 0
                        AdManager.updateStatus(location, 4)
                    } else {
                        // Slots other than IN_GLOBAL get no retry; the failure and the SDK message
                        // go to AdManager.onLoadResult.
                        AdManager.onLoadResult(location, false, loadAdError.message)
                    }
                }
            }
        )
    }

    fun showInterstitial(
        activity: Activity,
        location: AdLocation,
        afterShowAction: () -> Unit
    ) {
        // Without window focus the method returns without running afterShowAction, so the caller's
        // continuation is not invoked on this path.
        if (!activity.hasWindowFocus()) return

        val config = AdConfigRegistry.getConfigMap()[location]!!
        val jniHelper = JniHelper.defaultValue
        val eventName = JniHelper.JniHelperHolder.instance.oa_add_qiu_chashi()
        // The event is uploaded with the slot's configKey before any cooldown or availability
        // check, so it is sent even when no ad appears.
        EventUploader.uploadTbaEvent(eventName, mapOf("sodayyu" to location.configKey))

        // The IN_GLOBAL state serves as the fallback ad source; both casts throw
        // ClassCastException if a slot's state is not an InterstitialAdState.
        val globalState =
            AdConfigRegistry.getConfigMap()[AdLocation.IN_GLOBAL]!!.state as InterstitialAdState
        val state = config.state as InterstitialAdState

        // Cooldown: soda_m is in seconds and compared with the time since state.loadedAt; e.g.
        // soda_m 30 gives 30000 ms, so a slot stamped 10000 ms ago skips the ad and runs
        // afterShowAction at once.
        if (location == AdLocation.IN_GLOBAL) {
            val sinceLastShowMillis = System.currentTimeMillis() - state.loadedAt
            val handleInfo = FirebaseHelper.handleInfo
            val cooldownMillis = handleInfo.soda_m * 1000
            if (sinceLastShowMillis < cooldownMillis) {
                afterShowAction()
                return
            }
        }
        // IN_LOADING uses the same check with soda_o, and IN_BACK below with soda_b; IN_CONNECT
        // has no cooldown here.
        if (location == AdLocation.IN_LOADING) {
            val sinceLastShowMillis = System.currentTimeMillis() - state.loadedAt
            val handleInfo = FirebaseHelper.handleInfo
            val cooldownMillis = handleInfo.soda_o * 1000
            if (sinceLastShowMillis < cooldownMillis) {
                afterShowAction()
                return
            }
        }
        if (location == AdLocation.IN_BACK) {
            val sinceLastShowMillis = System.currentTimeMillis() - state.loadedAt
            val handleInfo = FirebaseHelper.handleInfo
            val cooldownMillis = handleInfo.soda_b * 1000
            if (sinceLastShowMillis < cooldownMillis) {
                afterShowAction()
                return
            }
        }

        // A disabled slot, one with no ad ids, or one with status 3 continues to afterShowAction
        // without showing anything.
        if (state.disabled || config.adIds.isEmpty() || state.status == 3) {
            afterShowAction()
        } else {
            // IN_LOADING prefers the stored IN_GLOBAL ad and only falls back to its own ad; other
            // slots below prefer their own ad and fall back to IN_GLOBAL.
            if (location == AdLocation.IN_LOADING) {
                if (globalState.interstitialAd == null || state.disabled) {
                    if (state.interstitialAd != null) {
                        showAdmobInterstitial(activity, state, location, afterShowAction)
                    } else {
                        afterShowAction()
                    }
                } else {
                    // The global ad is shown under IN_GLOBAL, so its callbacks clear globalState
                    // and report to AdManager for IN_GLOBAL, not for the requesting slot.
                    showAdmobInterstitial(
                        activity,
                        globalState,
                        AdLocation.IN_GLOBAL,
                        afterShowAction
                    )
                }
            } else if (state.interstitialAd != null) {
                showAdmobInterstitial(activity, state, location, afterShowAction)
            } else if (globalState.interstitialAd == null || state.disabled) {
                // Neither ad is available, so the caller continues without an ad.
                afterShowAction()
            } else {
                showAdmobInterstitial(
                    activity,
                    globalState,
                    AdLocation.IN_GLOBAL,
                    afterShowAction
                )
            }
        }
    }

    /**
     * Expects state.interstitialAd to be non-null; with a null ad it does nothing, not even
     * afterShowAction, so every caller in this object checks first.
     */
    fun showAdmobInterstitial(
        activity: Activity,
        state: InterstitialAdState,
        location: AdLocation,
        afterShowAction: () -> Unit
    ) {
        val interstitialAd = state.interstitialAd
        if (interstitialAd != null) {
            // The callback is set before show() so every full-screen event of this ad is routed to
            // the given state and location.
            interstitialAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdImpression() {
                    // The paid listener is attached only once an impression is recorded, and is
                    // given this location and ad.
                    interstitialAd.setOnPaidEventListener(InterstitialAdPaidListener(location, interstitialAd))
                }

                override fun onAdShowedFullScreenContent() {
                    AdManager.onShowResult(location, true)
                    // After a global ad appears, the next IN_GLOBAL load starts at once while
                    // connectStatus is stored, still subject to shouldSkipLoad.
                    if (location == AdLocation.IN_GLOBAL) {
                        val connectStatus = AppPreferences.instance.get<String>("connectStatus")
                        if (!connectStatus.isNullOrEmpty()) {
                            loadInterstitial(AdLocation.IN_GLOBAL)
                        }
                    }
                }

                override fun onAdClicked() {
                    // A clicked ad is not reused, so the reference is cleared.
                    state.interstitialAd = null
                    AdManager.recordClick(location)
                }

                // A failed show clears the ad and reports false; afterShowAction runs only when
                // FiringActivityTracker.startedCount is nonzero.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    state.interstitialAd = null
                    AdManager.onShowResult(location, false)
                    if (FiringActivityTracker.startedCount != 0)
                        afterShowAction()
                }

                override fun onAdDismissedFullScreenContent() {
                    // A shown ad is not shown again: the slot is cleared so the next load can start.
                    state.interstitialAd = null
                    state.loaded = false
                    // Same startedCount condition as the failure path: when it is zero,
                    // afterShowAction is not run.
                    if (FiringActivityTracker.startedCount != 0)
                        afterShowAction()
                }
            })
            interstitialAd.show(activity)
        }
    }
}
