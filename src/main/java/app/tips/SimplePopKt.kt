/*
 * Adds an extension that, when the app is not restricted and a remote flag allows it, waits a
 * configured delay and then shows SimplePop. The pop is shown only if the connection is up and the
 * activity has window focus. The returned job is null when the initial gate fails.
 */
package app.tips

import android.app.Activity
import android.content.Intent
import config.AdConstants
import base.BaseActivity
import app.binding.CncContext
import app.net.EventUploader as EventFacade
import connection.ConnectState
import com.ixmevia.lib.helper.JniHelper
import com.alrivia.lemon.wine.being.BeingAct
import com.alrivia.lemon.wine.helper.FirebaseHelper
import com.alrivia.lemon.wine.result.SodaResultAct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun BaseActivity.showSimplePop(scope: CoroutineScope): Job? {


    return if (!CncContext.isRestricted() && FirebaseHelper.tagInfo.windopw) {
        scope.launch {
            // windme is taken as seconds; for example, 5 waits 5000 ms.
            delay(FirebaseHelper.tagInfo.windme * 1000L)
            if (AdConstants.currentState == ConnectState.CONNECTED && hasWindowFocus()) {// 已经开启VPN并且app是最前端
                SimplePop().apply {
                    onConfirmAction = {
                        JniHelper.JniHelperHolder.instance.oa_tan_an().let {
                            EventFacade.uploadTbaEvent(it, null)
                        }
                        val closeSrc = this@showSimplePop is SodaResultAct
                        when (val ctxt = this@showSimplePop) {
                            is Activity -> {
                                ctxt.startActivity(Intent(ctxt, BeingAct::class.java))
                                // Only a SodaResultAct source is finished after launching
                                // BeingAct; any other activity stays on the back stack.
                                if (closeSrc) ctxt.finishAfterTransition()
                            }
                            else -> {}
                        }
                    }
                    // A timeout schedules another pop on the same scope, so prompts repeat after
                    // each delay while the gate holds and the scope is active.
                    onTimeoutAction = {
                        showSimplePop(scope)
                    }
                }.let {
                    val fragmentManager = supportFragmentManager
                    // The time prefix keeps the tags of repeated pops distinct.
                    val tag = "${System.currentTimeMillis()}SimplePop"
                    // Skipped once state is saved, because show would throw an
                    // IllegalStateException after onSaveInstanceState.
                    if (!fragmentManager.isStateSaved) it.show(fragmentManager, tag)
                }
            }
            // This cancels only the launched coroutine's own scope, not the caller's scope.
            cancel()
        }
    } else null
}
