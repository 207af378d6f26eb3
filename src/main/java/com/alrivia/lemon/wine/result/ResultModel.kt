/*
 * Holds the state behind the result screen: the connection state and a running duration text.
 * onCreate loads the result and back-press ads, copies AdConstants.currentState, and only when
 * that state is CONNECTED starts a once-a-second ticker. The ticker updates durationText for as
 * long as viewModelScope is active.
 */
package com.alrivia.lemon.wine.result

import app.ads.AdLocation
import app.ads.InterstitialAdLoader.loadInterstitial
import app.ads.AdManager.loadResultAds
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrivia.lemon.wine.soda.SodaModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import connection.ConnectState
import app.binding.AppPreferences
import app.binding.formatDuration
import config.AdConstants

class ResultModel : SodaModel() {
    val connectState = MutableLiveData<ConnectState>(ConnectState.CONNECTED)
    val durationText = MutableLiveData("00\t:\t00\t:\t00")

    override fun onCreate() {
        loadResultAds()
        loadInterstitial(AdLocation.IN_BACK)
        // Set once here; later changes to AdConstants.currentState do not reach this LiveData.
        connectState.value = AdConstants.currentState
        if (AdConstants.currentState == ConnectState.CONNECTED) {
            // the stored value is the time the connection started
            var durationMillis = AppPreferences.instance.getValue("connectDuration", 0L)
            // A stored 0 means no start time yet, so now is saved and counting begins at 0.
            // Otherwise a start saved 10_000 ms ago gives 10_000, and the first tick shows 11_000.
            if (durationMillis == 0L)
                AppPreferences.instance.putValue(System.currentTimeMillis(), "connectDuration")
            else durationMillis = System.currentTimeMillis() - durationMillis
            viewModelScope.launch {
                while (isActive) {
                    delay(1000)
                    // The count advances by a fixed 1000 per tick instead of re-reading the clock.
                    durationMillis += 1000
                    durationText.value = formatDuration(durationMillis)
                }
            }
        }
    }
}
