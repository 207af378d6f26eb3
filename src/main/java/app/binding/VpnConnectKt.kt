/*
 * Extension helpers that start a VPN connection with a state listener, or switch the current
 * server profile and reload or start the service.
 */
package app.binding

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import config.AdConstants
import connection.ConnectState
import vpn.VpnHelper
import com.github.shadowsocks.Core
import com.github.shadowsocks.database.Profile

fun VpnHelper.connectVpn(
    context: Activity,
    startLodAdmob: () -> Unit,
    callBack: (ConnectState) -> Unit
) {
    // Both callbacks are wrapped in one ConnectionStateListener that connect receives.
    connect(context, ConnectionStateListener(context, this, startLodAdmob, callBack))
}


/**
 * With no profile given, a random profile is chosen and made current; with none to choose, nothing
 * starts.
 */
fun ActivityResultLauncher<Void?>.reconnect(profile: Profile?) {
    profile?.let {
        AdConstants.host = profile.host
        Core.switchProfile(profile.id)

    } ?: let {
        // return here leaves reconnect before any broadcast or launch.
        val p = randomProfile() ?: return
        AdConstants.host = p.host
        Core.switchProfile(p.id)
    }
    // When already connected, a RELOAD broadcast to this package applies the switched profile;
    // otherwise the launcher is started with null input.
    if (AdConstants.currentState == ConnectState.CONNECTED) {
        Core.app.sendBroadcast(
            Intent("com.github.shadowsocks.RELOAD")
                .setPackage(Core.app.packageName)
        )
    } else {
        launch(null)
    }
}
