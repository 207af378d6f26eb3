package com.alrivia.lemon.wine

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.github.shadowsocks.bg.VpnService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import java.util.concurrent.TimeUnit

/**
 * Plays the platform's part for the VPN service under Robolectric, which by itself neither binds
 * nor starts services: the VPN permission is held, binds get the service's binder, and started
 * intents reach its onStartCommand. Create it before the screen that binds.
 */
class VpnServiceHost {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val controller = Robolectric.buildService(VpnService::class.java).create()
    val service: VpnService get() = controller.get()

    init {
        // A null prepare result means the VPN permission counts as held, so connecting opens no
        // consent screen.
        ShadowVpnService.setPrepareResult(null)
        val bind = Intent(app, VpnService::class.java).setAction(VpnService.ACTION_BIND)
        // Only a bind intent that filter-equals this one, ACTION_BIND included, is answered with
        // the binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            bind, ComponentName(app, VpnService::class.java), controller.get().onBind(bind)
        )
    }

    /** Delivers the started intents, then lets [seconds] of the main clock pass, one at a time. */
    fun run(seconds: Int = 0) {
        deliver()
        repeat(seconds) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            deliver()
        }
    }

    private fun deliver() {
        ShadowLooper.idleMainLooper()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            // Other started intents are still taken off the queue and dropped.
            if (intent.component?.className == VpnService::class.java.name && intent.action == null) {
                controller.withIntent(intent).startCommand(0, 1)
                // Runs what each start posts before the queue is read again.
                ShadowLooper.idleMainLooper()
            }
        }
    }
}
