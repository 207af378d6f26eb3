package app.being

import connection.ConnectState
import config.AdConstants
import android.content.Intent
import com.alrivia.lemon.wine.being.BeingAct
import com.alrivia.lemon.wine.result.SodaResultAct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class DoingCoroutine(
    private val scope: CoroutineScope,
    private val beingAct: BeingAct,
) {
    suspend fun run() {
        if (!scope.isActive) return
        // The first tick is counted before the loop, so the earliest hand-off comes after at least
        // three one-second delays.
        beingAct.elapsedSeconds++
        delay(1000L)
        while (true) {
            // After three ticks with window focus, move on to the result screen
            if (beingAct.hasWindowFocus() && beingAct.elapsedSeconds >= 3) {
                // The state is marked connected before the result screen opens so that screen
                // reads the new value.
                AdConstants.currentState = ConnectState.CONNECTED
                val intent = Intent(beingAct, SodaResultAct::class.java)
                beingAct.startActivity(intent)
                beingAct.finishAfterTransition()
                // Cancelling the scope makes the isActive check below return, so the result screen
                // starts only once.
                scope.cancel()
            }
            if (!scope.isActive) return
            beingAct.elapsedSeconds++
            delay(1000L)
        }

    }
}
