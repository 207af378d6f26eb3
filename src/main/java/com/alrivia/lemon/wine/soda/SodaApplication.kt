/*
 * Sets up the application once per process. In the main process it configures Firebase Remote
 * Config, then rebuilds each registered ad slot's state from cached JSON in preferences or from a
 * new empty state. It also registers an activity tracker and starts Adjust. In every process it
 * starts a coroutine job on the main scope and initializes the splash manager with FiringAct.
 */
package com.alrivia.lemon.wine.soda

import android.app.Application

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.alrivia.lemon.wine.R
import com.alrivia.lemon.wine.firing.FiringAct
import com.alrivia.lemon.wine.helper.FirebaseHelper

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import app.ads.AdConfigRegistry
import app.ads.AdType
import app.ads.AdState
import app.ads.AdmobBannerAd
import app.ads.InterstitialAdState
import app.ads.NativeAdSlot

import app.binding.AppPreferences
import app.binding.GsonHolder
import app.binding.getInstallId
import app.binding.isMainProcess
import app.binding.logMessage

import app.splash.SplashManager

import app.lifecycle.FiringActivityTracker as ActivityTracker

class SodaApplication:Application(),CoroutineScope {
    companion object{
        /**
         * Assigned at the start of onCreate, so reading it before the Application is created
         * throws UninitializedPropertyAccessException.
         */
        lateinit var application:Application
    }
    /**
     * Backs coroutineContext below, so launch on this class runs on the main dispatcher.
     */
    val scopeHolder = MainScope()
    var adLoader: Job? = null

    override fun onCreate() {
        super.onCreate()
        application=this
        // The remote-config defaults below are read through the default FirebaseApp.
        FirebaseApp.initializeApp(this)

        // All remote-config, ad-cache and Adjust setup is skipped in secondary processes.
        if (isMainProcess()) {
            getInstallId()
            val awayInfo = FirebaseHelper.awayInfo
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // Remote values are fetched at most once every 3600 seconds.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            // In-app defaults come from the XML resource until a fetched config is activated.
            remoteConfig.setDefaultsAsync(R.xml.admob_config)
            FirebaseHelper.loadConfig()
            //缓存
            val adConfigMap = AdConfigRegistry.getConfigMap()
            adConfigMap.forEach { entry ->
                val key = entry.key.cacheKey
                // A missing key yields an empty string, which sends the slot to the fresh-state
                // branch.
                val cacheData = if (AppPreferences.instance.preferences.contains(key))
                    AppPreferences.instance.preferences.getString(key, "") as String else ""
                // Parsed as the base AdState only to read loadTimeMillis for the age check.
                val lastAdState =
                    if (cacheData.isEmpty()) AdState() else GsonHolder.gson.fromJson(
                        cacheData,
                        AdState::class.java
                    )
                logMessage("cache--->${cacheData}")
                //有数据并且在24小时内
                if (cacheData.isNotEmpty() && System.currentTimeMillis() - lastAdState.loadTimeMillis < 86400000) {
                    // The same JSON is parsed again as the concrete type for this slot's ad type,
                    // so the stored fields must match that class.
                    when (entry.key.adType) {
                        AdType.BA -> {
                            val state =
                                if (cacheData.isEmpty()) AdmobBannerAd() else GsonHolder.gson.fromJson(
                                    cacheData,
                                    AdmobBannerAd::class.java
                                )
                            entry.value.state = state
                        }

                        AdType.IN -> {
                            val state = if (cacheData.isEmpty()) InterstitialAdState() else
                                GsonHolder.gson.fromJson(
                                    cacheData,
                                    InterstitialAdState::class.java
                                )
                            entry.value.state = state
                        }

                        AdType.NA -> {
                            val stateNative =
                                if (cacheData.isEmpty()) NativeAdSlot() else GsonHolder.gson.fromJson(
                                    cacheData,
                                    NativeAdSlot::class.java
                                )
                            entry.value.state = stateNative
                        }
                    }

                } else {
                    // An empty or expired cache gives the slot a new default state of the matching
                    // type.
                    when (entry.key.adType) {
                        AdType.BA -> entry.value.state = AdmobBannerAd()
                        AdType.IN -> entry.value.state = InterstitialAdState()
                        AdType.NA -> entry.value.state = NativeAdSlot()
                    }
                }
                // Each slot saves its state under its own key.
                entry.value.state.id = key
            }
            registerActivityLifecycleCallbacks(ActivityTracker())

            // The session parameter is added before Adjust.onCreate, so it is in place when the
            // SDK starts.
            Adjust.addSessionCallbackParameter("customer_user_id", getInstallId())
            val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
            // Adjust delays its first session by 5.5 seconds.
            config.setDelayStart(5.5)
            Adjust.onCreate(config)
        }

        // The null check makes sure the job is launched only once per Application instance.
        if (adLoader == null) {
            adLoader = launch {
            }
        }
        // Runs in every process, after the main-process setup when that applies.
        SplashManager.init(this, FiringAct::class)
    }

    override val coroutineContext: CoroutineContext
        get() = scopeHolder.coroutineContext
}
