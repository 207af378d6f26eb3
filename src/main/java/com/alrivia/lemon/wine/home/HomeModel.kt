/*
 * Holds the home screen's connection state and timer text. onStop is called once a second by
 * HomeAct's ticker while connected. It keeps a start timestamp in the "connectDuration" preference
 * and formats the time elapsed since then.
 */
package com.alrivia.lemon.wine.home

import androidx.lifecycle.MutableLiveData

import com.alrivia.lemon.wine.soda.SodaModel

import config.AdConstants

import connection.ConnectState

import kotlinx.coroutines.Job

import app.binding.AppPreferences
import app.binding.formatDuration

class HomeModel : SodaModel() {
    /**
     * After onStop runs, this holds the elapsed milliseconds rather than a start time.
     */
    @JvmField var startTime: Long = 0L
    @JvmField val connectState: MutableLiveData<ConnectState> = MutableLiveData(ConnectState.IDLE)
    @JvmField val durationText: MutableLiveData<String> = MutableLiveData("00\t:\t00\t:\t00")
    @JvmField var connectJob: Job? = null

    @JvmField var stateChangedAt: Long = 0L

    override fun onStop() {
        if (AdConstants.currentState == ConnectState.CONNECTED) {
            val prefs = AppPreferences.instance
            startTime = prefs.getLongValue("connectDuration", 0L)
            // A stored 0 means no start is recorded: now is saved and formatDuration(0) is shown.
            // Example: stored 1,000,000 and now 1,005,000 gives startTime 5000.
            if (startTime == 0L) {
                prefs.putValue(System.currentTimeMillis(), "connectDuration")
            } else {
                startTime = System.currentTimeMillis() - startTime
            }
            durationText.value = formatDuration(startTime)
        }
    }
}
