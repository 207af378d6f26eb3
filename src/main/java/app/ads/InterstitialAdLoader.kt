package app.ads

import android.app.Activity
import app.binding.AppPreferences
import app.binding.AppUtilsKt
import app.net.EventUploader
import com.ixmevia.lib.helper.JniHelper
import com.alrivia.lemon.wine.helper.FirebaseHelper
import connection.ConnectionInfo
import lifecycle.ActivityCounter
import revenue.InterstitialAdPaidListener

object InterstitialAdLoader {
    fun loadInterstitial(location: AdLocation) {
        // Same guard as the native loader: only a slot that canShowAd reports false for is loaded.
        if (AdManager.canShowAd(location)) return

        val config = AdConfigRegistry.getConfigMap()[location]!!
        val state = config.state
        if (state !is AdmobIn) return

        AdManager.startLoad(location)


        aa018.jj10ju_2.u11au18(
            AppUtilsKt.getApplication(),
            jja8.u0juaa8a_2.u0j8aj0(config.adIds),
            u0a8a.uaj1u0j_2(u0a8a.uaj1u0j_2.jj10ju_2()),
            object :
                aa018.u11au18_2() {
                override fun a8aaa1(interstitialAd: aa018.jj10ju_2) {
                    state.interstitialAd = interstitialAd
                    AdManager.updateStatus(location, 6)
                }

                override fun j1008jj(loadAdError: u0a8a.a8ju8ja_2) {
                    // Clearing the ad and setting status 3 makes showInterstitial skip this slot
                    // until a later load succeeds.
                    state.interstitialAd = null
                    state.status = 3
                    state.loaded = false
                    if (location == AdLocation.IN_GLOBAL) {
                        // The global slot retries up to three times while a connection status is stored
                        ++state.retryCount
                        // The counter is bumped before the check, so there are at most two
                        // reloads: counts 1 and 2 retry, count 3 resets.
                        if (state.retryCount < 3) {
                            val storedValue =
                                AppPreferences.instance.get<String>("connectStatus")
                            // Only retries while connectStatus holds a non-empty value; otherwise
                            // the counter resets and status becomes 4.
                            if (!storedValue.isNullOrEmpty()) {
                                AppUtilsKt.log(
                                    location.toString() + "----->LoadFiled--" + state.retryCount + "---" + ConnectionInfo.currentState
                                )
                                loadInterstitial(location)
                                return
                            }
                        }
                        state.retryCount = 0
                        AdManager.updateStatus(location, 4)
                    } else {
                        // Other slots report the failure and never retry here.
                        AdManager.onLoadResult(location, false, loadAdError.uaj0 as String)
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
        // Without window focus nothing is shown and afterShowAction is not called either.
        if (!activity.hasWindowFocus()) return

        val config = AdConfigRegistry.getConfigMap()[location]!!
        val jniHelper = JniHelper.defaultValue
        val eventName = JniHelper.JniHelperHolder.instance.oa_add_qiu_chashi()
        // The event is sent on every call that has focus, before any cooldown or availability
        // check.
        EventUploader.uploadTbaEvent(eventName, mapOf("sodayyu" to location.configKey))

        val globalState =
            AdConfigRegistry.getConfigMap()[AdLocation.IN_GLOBAL]!!.state as AdmobIn
        val state = config.state as AdmobIn

        if (location == AdLocation.IN_GLOBAL) {
            // Elapsed milliseconds since loadedAt; inside the cooldown the ad is skipped and the
            // follow-up action runs at once.
            val currentTime = System.currentTimeMillis() - state.loadedAt
            val handleInfo = FirebaseHelper.getHandleInfo()
            val thresholdTime = handleInfo.soda_m * 1000
            if (currentTime < thresholdTime) {
                afterShowAction()
                return
            }
        }
        if (location == AdLocation.IN_LOADING) {
            val currentTime = System.currentTimeMillis() - state.loadedAt
            val handleInfo = FirebaseHelper.getHandleInfo()
            val thresholdTime = handleInfo.soda_o * 1000
            if (currentTime < thresholdTime) {
                afterShowAction()
                return
            }
        }
        if (location == AdLocation.IN_BACK) {
            val currentTime = System.currentTimeMillis() - state.loadedAt
            val handleInfo = FirebaseHelper.getHandleInfo()
            val thresholdTime = handleInfo.soda_b * 1000
            if (currentTime < thresholdTime) {
                afterShowAction()
                return
            }
        }

        if (state.disabled || config.adIds.isEmpty() || state.status == 3) {
            afterShowAction()
        } else {
            // The loading slot prefers the global ad when one is present, and falls back to its
            // own.
            if (location == AdLocation.IN_LOADING) {
                if (globalState.interstitialAd == null || state.disabled) {
                    if (state.interstitialAd != null) {
                        showAdmobInterstitial(activity, state, location, afterShowAction)
                    } else {
                        afterShowAction()
                    }
                } else {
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

    fun showAdmobInterstitial(
        activity: Activity,
        state: AdmobIn,
        location: AdLocation,
        afterShowAction: () -> Unit
    ) {
        // Read once so the callbacks keep the same ad even after state.interstitialAd is cleared.
        val interstitialAd = state.interstitialAd
        if (interstitialAd != null) {
            interstitialAd.uaj0(object : aj10.jj10ju_2() {
                override fun aaa() {
                    interstitialAd.uaj1u0j(InterstitialAdPaidListener(location, interstitialAd))
                }

                override fun au8a1110() {
                    AdManager.onShowResult(location, true)
                    // After the global ad shows, the next one is preloaded while connectStatus is
                    // stored.
                    if (location == AdLocation.IN_GLOBAL) {
                        val configValue = AppPreferences.instance.get<String>("connectStatus")
                        if (!configValue.isNullOrEmpty()) {
                            loadInterstitial(AdLocation.IN_GLOBAL)
                        }
                    }
                }

                override fun j18au100() {
                    // Dismissal clears the reference so one loaded ad is never shown twice.
                    state.interstitialAd = null
                    AdManager.onAdClosed(location)
                }

                override fun ja010j(adError: u0a8a.jj10ju_2) {
                    state.interstitialAd = null
                    AdManager.onShowResult(location, false)
                    // afterShowAction runs only while some activity is active, for both failure
                    // and dismissal.
                    if (ActivityCounter.activeCount != 0)
                        afterShowAction()
                }

                override fun u81() {
                    if (ActivityCounter.activeCount != 0)
                        afterShowAction()
                }
            })
            interstitialAd.aa010(activity)
        }
    }
}
