/*
 * Drives the startup progress bar and the setup work behind it. onCreate moves a loading ad state
 * from status 3 to 4, loads pools and uploads an event. It then races the remote config fetch
 * against a 6-second fallback job, and whichever finishes first calls installIfNeeded. A second
 * coroutine raises progress by one per tick and calls onProgressComplete, which the activity sets,
 * at 100.
 */
package com.alrivia.lemon.wine.firing

import app.ads.AdLocation
import app.ads.AdManager
import app.ads.InterstitialAdLoader
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixmevia.lib.helper.JniHelper
import com.alrivia.lemon.wine.soda.SodaModel
import app.binding.getAdState
import app.binding.AppPreferences
import app.binding.PoolLoader
import app.binding.UpdateErrorCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.net.EventUploader.uploadEvent
import app.net.uploadPendingEvents
import app.net.EventUploader.uploadTbaEvent

class FiringModel : SodaModel() {

    private var fallbackJob: Job? = null
    private var countedMillis = 0L
    private var tickMillis = 180L
    val progress = MutableLiveData(0)

    override fun onCreate() {
        val loadingAdState = getAdState(AdLocation.IN_LOADING)
        if (loadingAdState.status == 3) {
            loadingAdState.status = 4
        }
        PoolLoader.loadPools("better")
        PoolLoader.loadPools(null)

        // Runs whether the fetch succeeds or fails, and cancels the 6-second fallback; once the
        // fallback has run, it does nothing.
        val onConfigFetched = {
            if (fallbackJob?.isActive != false) {
                fallbackJob?.cancel()
                installIfNeeded()
            }
        }

        JniHelper.instance.oa_faie_ququ().uploadTbaEvent(null)

        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnSuccessListener { onConfigFetched.invoke() }
            .addOnFailureListener(UpdateErrorCallback(onConfigFetched))

        // Fallback in case the remote config fetch takes too long
        fallbackJob = viewModelScope.launch {
            delay(6000)
            installIfNeeded()
            cancel()
        }

        // Each tick waits tickMillis ms; at 180 ms, 100 ticks take 18 s.
        viewModelScope.launch {
            if (!isActive) return@launch
            delay(tickMillis)
            while (true) {
                // A tick counts only while isResumed returns true; otherwise progress and countedMillis
                // stay unchanged.
                if (isResumed.invoke()) {
                    // Ticks speed up only after 2000 counted ms, and only once the loading ad is
                    // disabled, is loaded, or has status 3, or a global ad is loaded. At 180 ms
                    // per tick, countedMillis is 1980 after 11 ticks and 2160 after 12, so the
                    // earliest switch happens on tick 13; the remaining 88 ticks at 20 ms take
                    // about 1.8 s.
                    if (countedMillis >= 2000) {
                        if (getAdState(AdLocation.IN_LOADING).disabled
                            || getAdState(AdLocation.IN_LOADING).loaded
                            || getAdState(AdLocation.IN_GLOBAL).loaded
                            || getAdState(AdLocation.IN_LOADING).status == 3
                        ) {
                            tickMillis = 20
                        }
                    }
                    countedMillis += tickMillis
                    progress.value = progress.value!! + 1
                    if (progress.value!! >= 100) {
                        // cancel makes isActive false, so the loop exits at the check below
                        // instead of ticking past 100.
                        onProgressComplete.invoke()
                        cancel()
                    }
                }
                if (!isActive) break
                delay(tickMillis)
            }
        }
    }

    override fun onStop() {
        // If the tick loop is still running, progress counts again from 0 on return; tickMillis
        // keeps whatever value it last had.
        progress.value = 0
        countedMillis = 0
        uploadPendingEvents()
    }

    private fun installIfNeeded() {
        // The install event is skipped once the installUpload preference is true; this method
        // never sets that flag itself.
        if (!AppPreferences.instance.get("installUpload", false)) {
            JniHelper.instance.getInstall().uploadEvent(null, null, null)
        }
        InterstitialAdLoader.loadInterstitial(AdLocation.IN_LOADING)
        AdManager.preloadAds()
    }

    override fun onCleared() {
        super.onCleared()
        fallbackJob?.cancel()
    }
}
