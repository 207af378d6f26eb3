package vpn

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.github.shadowsocks.aidl.IShadowsocksServiceCallback
import com.github.shadowsocks.bg.VpnService
import service.ServiceState

/**
 * Binds the VPN service and forwards its state changes to a [Callback] until [disconnect].
 */
class VpnHelper {
    interface Callback {
        fun stateChanged(state: ServiceState)
        fun trafficUpdated(stats: TrafficStats)
        fun trafficPersisted()
        fun onServiceConnected(service: ConnectionService)
        fun onServiceDisconnected()
        fun onBinderDied()
    }

    private var callback: Callback? = null
    private var connectionActive = false

    var service: ConnectionService? = null
        private set

    val serviceCallback = object : IShadowsocksServiceCallback {
        override fun stateChanged(state: Int, profileName: String?, msg: String?) {
            callback?.stateChanged(ServiceState.values()[state])
        }
    }

    /** Traffic update interval in ms while listening; 0 stops listening. */
    var listenTimeout = 0L
        set(value) {
            service?.let { if (value > 0) it.startListening(serviceCallback, value) else it.stopListening(serviceCallback) }
            field = value
        }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
            val bound = binder as ConnectionService
            service = bound
            bound.registerCallback(serviceCallback)
            if (listenTimeout > 0) bound.startListening(serviceCallback, listenTimeout)
            callback?.onServiceConnected(bound)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
            callback?.onServiceDisconnected()
        }
    }

    fun connect(context: Context, callback: Callback) {
        if (connectionActive) return
        connectionActive = true
        this.callback = callback
        context.bindService(Intent(context, VpnService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    fun disconnect(context: Context) {
        service?.let {
            it.unregisterCallback(serviceCallback)
            if (listenTimeout > 0) it.stopListening(serviceCallback)
        }
        if (connectionActive) context.unbindService(connection)
        connectionActive = false
        service = null
        callback = null
    }
}
