/*
 * Waits in two-second steps for the connect ad to settle, then marks the state connected in the
 * model and AdConstants, stops the loading-dots job and calls onFinished.
 */
package lanberex

import config.AdConstants
import connection.ConnectState
import app.ads.AdState
import app.binding.BindingAdapterHelper
import com.alrivia.lemon.wine.home.HomeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Polls every two seconds until the ad state settles or eight attempts have passed
suspend fun waitForConnect(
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
            homeModel.connectState.value = ConnectState.CONNECTED
            AdConstants.currentState = ConnectState.CONNECTED
            BindingAdapterHelper.loadingDotsJob?.cancel(null)
            BindingAdapterHelper.loadingDotsJob = null
            onFinished()
            // Cancelling scope ends the loop after the first match.
            scope.cancel()
        }
    }
}
