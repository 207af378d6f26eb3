// Stand-in for the shadowsocks core's VPN service (com.github.shadowsocks.bg.VpnService). No tunnel
// is built: the service runs the states Idle -> Connecting -> Connected and Stopping -> Stopped for
// the current profile (Core.currentProfile), tells every registered client each state, and answers
// the com.github.shadowsocks.CLOSE (stop) and RELOAD (reconnect with the current profile)
// broadcasts sent to the app's package.
package com.github.shadowsocks.bg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.github.shadowsocks.Core
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.IShadowsocksServiceCallback
import com.github.shadowsocks.database.Profile

class VpnService : android.net.VpnService() {
    companion object {
        const val IDLE = 0
        const val CONNECTING = 1
        const val CONNECTED = 2
        const val STOPPING = 3
        const val STOPPED = 4
        const val ACTION_CLOSE = "com.github.shadowsocks.CLOSE"
        const val ACTION_RELOAD = "com.github.shadowsocks.RELOAD"
    }

    private val handler = Handler(Looper.getMainLooper())
    private val callbacks = LinkedHashSet<IShadowsocksServiceCallback>()
    var state = IDLE
        private set

    /** The profile of the running connection. */
    var profile: Profile? = null
        private set

    private val binder = object : Binder(), IShadowsocksService {
        override val state get() = this@VpnService.state
        override fun registerCallback(cb: IShadowsocksServiceCallback) {
            callbacks.add(cb)
        }

        override fun unregisterCallback(cb: IShadowsocksServiceCallback) {
            callbacks.remove(cb)
        }

        // Without a tunnel no traffic flows, so there are no figures to send.
        override fun startListening(cb: IShadowsocksServiceCallback, timeout: Long) {}
        override fun stopListening(cb: IShadowsocksServiceCallback) {}
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ACTION_CLOSE -> stopRunner(false)
                ACTION_RELOAD -> stopRunner(true)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter(ACTION_CLOSE).apply { addAction(ACTION_RELOAD) }
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED)
        else registerReceiver(receiver, filter)
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? =
        if (intent.action == SERVICE_INTERFACE) super.onBind(intent) else binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (state == IDLE || state == STOPPED) startRunner()
        return START_NOT_STICKY
    }

    private fun startRunner() {
        val current = Core.currentProfile
        if (current == null) {
            changeState(STOPPED, "no profile ${Core.profileId}")
            stopSelf()
            return
        }
        profile = current
        changeState(CONNECTING)
        handler.post { if (state == CONNECTING) changeState(CONNECTED) }
    }

    /** Stops a running connection; with [restart], connects again with the current profile. */
    private fun stopRunner(restart: Boolean) {
        if (state != CONNECTING && state != CONNECTED) return
        changeState(STOPPING)
        handler.post {
            if (restart) {
                startRunner()
            } else {
                profile = null
                changeState(STOPPED)
                stopSelf()
            }
        }
    }

    private fun changeState(newState: Int, msg: String? = null) {
        state = newState
        callbacks.toList().forEach { it.stateChanged(newState, profile?.name, msg) }
    }
}
