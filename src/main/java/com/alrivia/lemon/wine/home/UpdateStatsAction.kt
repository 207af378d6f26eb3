/*
 * Uploads how long the current state has lasted and then shows the connect interstitial.
 * OpenResultAction runs as the interstitial's callback, so the result screen opens after it.
 */
package com.alrivia.lemon.wine.home

import com.ixmevia.lib.helper.JniHelper

import app.ads.AdLocation
import app.ads.InterstitialAdLoader

import app.net.EventUploader

import connection.ConnectState

internal class UpdateStatsAction(private val activity: HomeAct) : Function0<Unit> {
    override fun invoke() {
        // Only one of the first two uploads can run, because the state is read at call time.
        // Example: stateChangedAt 10,000 and now 13,500 sends "sodagys" 3500.
        if (activity.getModel().connectState.value == ConnectState.CONNECTED) {
            EventUploader.uploadEvent(
                JniHelper.instance.oa_lian_ong_ow(),
                mapOf("sodagys" to System.currentTimeMillis() - activity.getModel().stateChangedAt)
            )
        }
        if (activity.getModel().connectState.value == ConnectState.DISCONNECTED) {
            EventUploader.uploadEvent(
                JniHelper.instance.oa_no_ong_ow(),
                mapOf("sodagys" to System.currentTimeMillis() - activity.getModel().stateChangedAt)
            )
        }
        // A connectStartMillis of 0 means it is unset or was cleared in onPause, and the upload is
        // skipped.
        if (HomeAct.connectStartMillis != 0L) {
            EventUploader.uploadEvent(
                JniHelper.instance.oa_jie_cis_shiji(),
                mapOf("sodagys" to System.currentTimeMillis() - HomeAct.connectStartMillis)
            )
        }
        InterstitialAdLoader.showInterstitial(activity, AdLocation.IN_CONNECT, OpenResultAction(activity))
    }
}
