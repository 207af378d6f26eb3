/*
 * Result screen shown after a connect or disconnect, bound to ResultModel. Its title and the first
 * upload depend on AdConstants.currentState, and ads load on setup and again on each
 * AdLocationEvent while the window has focus. The back key and handleBack either finish at once or
 * first show the back-press interstitial. immediate() stores a random profile and a start time in
 * HomeAct, then closes the screen.
 */
package com.alrivia.lemon.wine.result

import app.ads.AdLocation
import app.ads.AdManager.loadAdsForScreen
import app.ads.InterstitialAdLoader.loadInterstitial
import app.ads.InterstitialAdLoader.showInterstitial
import android.view.KeyEvent
import android.view.View
import app.ui.BaseActivity
import ui.binding.ResultBinding
import com.ixmevia.lib.helper.JniHelper
import com.alrivia.lemon.wine.R
import com.alrivia.lemon.wine.home.HomeAct
import app.event.AdLocationEvent
import app.event.BaseEvent
import app.net.EventUploader.uploadTbaEvent
import connection.ConnectState
import app.tips.showSimplePop
import app.binding.hasUseType
import app.binding.randomProfile
import config.AdConstants

class SodaResultAct : BaseActivity<ResultModel, ResultBinding>() {
    override val layoutId: Int = R.layout.act_result

    /**
     * Any state other than CONNECTED, not only DISCONNECTED, gets the disconnected title.
     */
    override fun pageTitle() =
        if (AdConstants.currentState == ConnectState.CONNECTED) "VPN Connected" else "VPN Disconnected"

    override fun setupView() {
        binding.result = model
        showSimplePop(this)
        loadAdsForScreen(this)

        // States other than CONNECTED and DISCONNECTED upload neither of these two events, but the
        // event below is always uploaded.
        if (AdConstants.currentState == ConnectState.CONNECTED) {
            JniHelper.instance.apply { uploadTbaEvent(oa_lian_ong_jieguo(), null) }
        }
        if (AdConstants.currentState == ConnectState.DISCONNECTED) {
            JniHelper.instance.apply { uploadTbaEvent(oa_no_ong_jieguo(), null) }
        }
        JniHelper.instance.apply { uploadTbaEvent(oa_jie_mian_shu(), null) }
    }

    override val modelClass = ResultModel::class.java

    override fun onEvent(event: BaseEvent) {
        super.onEvent(event)
        if (event is AdLocationEvent) {
            // Ad events that arrive while another window has focus are ignored, so ads are not
            // reloaded behind a dialog.
            if (!hasWindowFocus()) return
            loadAdsForScreen(this)
        }
    }

    fun immediate(v: View) {
        JniHelper.instance.apply { uploadTbaEvent(oa_jie_cis(), null) }
        HomeAct.profile = randomProfile()
        // The start time is recorded together with the new profile, just before the screen closes.
        HomeAct.connectStartMillis = System.currentTimeMillis()
        finishAfterTransition()
    }

    override fun handleBack() {
        // When hasUseType() is true the screen closes with no ad. Otherwise the interstitial is
        // loaded, then shown, and the screen finishes only from afterShowAction.
        if (hasUseType())
            finishAfterTransition()
        else {
            val location = AdLocation.IN_BACK
            loadInterstitial(location)
            showInterstitial(
                this,
                location,
                afterShowAction = {
                    finishAfterTransition()
                })
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed here so that only handleBack decides how the screen closes.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            true
        } else super.onKeyDown(keyCode, event)
    }
}
