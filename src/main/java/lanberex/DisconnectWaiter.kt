/*
 * Uses the same two-second wait as the connect path, but once the ad settles it broadcasts a close
 * intent, uploads an event, marks the state disconnected in the model and AdConstants, stops the
 * loading-dots job and calls onFinished.
 */
package lanberex

import config.AdConstants
import connection.ConnectState
import android.content.Intent
import app.ads.AdState
import app.binding.BindingAdapterHelper
import app.binding.application
import app.net.EventUploader
import com.ixmevia.lib.helper.JniHelper
import com.alrivia.lemon.wine.home.HomeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Polls every two seconds; once settled, closes the tunnel service and reports the disconnect
suspend fun waitForDisconnect(
    scope: CoroutineScope,
    connectAdState: AdState,
    homeModel: HomeModel,
    onFinished: () -> Unit,
) {
    var attempts = 0
    while (scope.isActive) {
        delay(2000L)
        attempts++
        if (connectAdState.loaded || connectAdState.disabled || connectAdState.status == 3 || attempts >= 8) {
            // setPackage limits delivery of the close broadcast to receivers in this app.
            application.sendBroadcast(
                Intent("com.github.shadowsocks.CLOSE")
                    .setPackage(application.packageName),
            )
            EventUploader.uploadTbaEvent(JniHelper.instance.oa_no_ong_yy(), null)
            homeModel.connectState.value = ConnectState.DISCONNECTED
            AdConstants.currentState = ConnectState.DISCONNECTED
            BindingAdapterHelper.loadingDotsJob?.cancel(null)
            BindingAdapterHelper.loadingDotsJob = null
            onFinished()
            // Cancelling scope ends the loop, so these steps run only once.
            scope.cancel()
        }
    }
}
