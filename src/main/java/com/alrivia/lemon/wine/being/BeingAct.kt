/*
 * Activity that, in startRotationAndLoad, resets the stored connectDuration to zero, cancels the
 * shared loading-dots job, calls reconnect on its result launcher, spins the icon and starts a
 * DoingCoroutine bound to this activity. The animator built there is shared with onPause and
 * onDestroy, which pause and cancel it. Because that field is lateinit, startRotationAndLoad has
 * to run before either lifecycle method. The back key is consumed, so this screen cannot be left
 * with it.
 */
package com.alrivia.lemon.wine.being

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Build
import android.view.KeyEvent
import android.view.animation.LinearInterpolator

import androidx.activity.result.ActivityResultCallback
import androidx.annotation.RequiresApi

import ui.binding.ImageBinding

import contract.StartVpnContract

import com.alrivia.lemon.wine.R
import com.alrivia.lemon.wine.soda.SodaModel

import app.binding.AppPreferences
import app.binding.BindingAdapterHelper
import app.binding.reconnect

import kotlinx.coroutines.launch

import mvvm.BaseVmActivity

import app.being.DoingCoroutine

import app.util2.ArgumentChecks

@RequiresApi(Build.VERSION_CODES.N)
class BeingAct : BaseVmActivity<SodaModel, ImageBinding>() {

    var elapsedSeconds = initialValue
    /**
     * Assigned only in startRotationAndLoad; reading it before then throws, since it is lateinit.
     */
    private lateinit var beingAnimator: ObjectAnimator

    override val layoutId = R.layout.act_being


    override fun initData() {}

    override fun onPause() {
        super.onPause()
        beingAnimator.pause()
    }

    override fun onDestroy() {
        beingAnimator.pause()
        beingAnimator.cancel()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back press, so it never closes this screen; every other key
        // falls through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    @SuppressLint("ObjectAnimatorBinding", "CommitPrefEdits")

    override fun startRotationAndLoad() {
        val appPreferences = AppPreferences.instance
        // Stores 0 as a Long under connectDuration, so the stored duration restarts from zero.
        appPreferences.putValue(initialValue.toLong(), "connectDuration")

        // Cancel and then clear the shared job, so no earlier loading-dots work keeps running and
        // later code finds no job set.
        BindingAdapterHelper.loadingDotsJob?.cancel(null)

        BindingAdapterHelper.loadingDotsJob = null
        resultLauncher.reconnect(null)


        // 0 to 1800 degrees is five full turns per cycle; at 4000 ms per cycle that is 450 degrees
        // per second, and repeatCount 100 gives 101 cycles, about 404 seconds in all, at constant
        // speed because of the linear interpolator.
        val rotationAnimator = ObjectAnimator.ofFloat(
            viewBinding().icon, "rotation",
            0f, 1800f  // 从0度开始旋转五圈
        )

        rotationAnimator.duration = 4000 // 旋转时间
        rotationAnimator.repeatCount = 100
        rotationAnimator.interpolator = LinearInterpolator()
        rotationAnimator.start()
        beingAnimator = rotationAnimator

        // Inside the launch lambda, this is the coroutine scope, so DoingCoroutine gets that scope
        // plus the activity.
        launch { DoingCoroutine(
            this, this@BeingAct
        ).run() }

    }
    /**
     * Registered in a property initializer, that is, during construction, which keeps it ahead of
     * the started state that registerForActivityResult requires; results go to the ArgumentChecks
     * callback.
     */
    val resultLauncher = registerForActivityResult(StartVpnContract(), ArgumentChecks() as ActivityResultCallback<Boolean>)

    companion object {
        // Zero, used both for elapsedSeconds and the reset duration.
        const val initialValue = 0
    }

}
