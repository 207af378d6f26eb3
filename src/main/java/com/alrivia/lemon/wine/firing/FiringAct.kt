/*
 * Runs the startup progress screen. setupViews uploads a start event chosen by AppState.hotStart,
 * binds FiringModel to the layout, and registers a completion callback. That callback reports the
 * time elapsed since setup and asks AdManager to load ads for this screen. The back key is
 * consumed, and onStop clears hotStart, so later runs take the else branch unless something sets
 * it true again.
 */
package com.alrivia.lemon.wine.firing

import app.ads.AdManager
import android.view.KeyEvent
import app.ui.BaseActivity
import ui.binding.FiringBinding
import com.ixmevia.lib.helper.JniHelper
import com.alrivia.lemon.wine.R
import state.AppState
import app.net.EventUploader.uploadTbaEvent

class FiringAct : BaseActivity<FiringModel, FiringBinding>() {

    override val layoutId = R.layout.act_firing

    override val modelClass = FiringModel::class.java

    override fun setupViews() {
        val startTime = System.currentTimeMillis()

        if (AppState.hotStart) {
            JniHelper.instance.oa_ccl_kai().uploadTbaEvent(null)
        } else {
            JniHelper.instance.oa_oot_kai().uploadTbaEvent(null)
        }

        val model = getModel()
        binding.firingModel = model
        // startTime is captured before the callback is registered, so timeDiff covers the whole
        // run from setup until progress reaches 100.
        model.onProgressComplete = {
            val timeDiff = System.currentTimeMillis() - startTime
            if (AppState.hotStart) {
                JniHelper.instance.oa_ccl_en_ch().uploadTbaEvent(
                    mapOf("sodagys" to timeDiff)
                )
            } else {
                JniHelper.instance.oa_oot_en_ch().uploadTbaEvent(
                    mapOf("sodagys" to timeDiff)
                )
            }
            AdManager.loadAdsForScreen(this)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes every back press, so it never reaches super.onKeyDown.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onStop() {
        super.onStop()
        AppState.hotStart = false
    }
}
