/*
 * Bridges VpnHelper callbacks to screen callbacks. It maps service states to ConnectState and
 * records in preferences whether the last observed state was connected.
 */
package app.binding

import android.app.Activity
import com.alrivia.lemon.wine.being.BeingAct
import config.AdConstants
import service.ServiceState
import connection.ConnectState
import vpn.ConnectionService
import vpn.TrafficStats
import vpn.VpnHelper

/**
 * Forwards the connection states of [VpnHelper] to the given callbacks.
 */
class ConnectionStateListener(
    private val activity: Activity,
    private val vpnHelper: VpnHelper,
    private val onConnected: () -> Unit,
    private val onStateChanged: (ConnectState) -> Unit,
) : VpnHelper.Callback {
    /**
     * Rebinding passes this listener again, so later events still reach the same callbacks.
     */
    override fun onBinderDied() {
        vpnHelper.disconnect(activity)
        vpnHelper.connect(activity, this)
    }

    override fun stateChanged(state: ServiceState) {
        // The status key is cleared on every change, so only the Connected branch leaves "success"
        // stored.
        AppPreferences.instance.putValue("", "connectStatus")
        when (state) {
            ServiceState.Stopped -> {
                // Stopped resets the stored IP but does not call onStateChanged here, unlike
                // onServiceConnected.
                AdConstants.currentIp = "127.0.0.1"
            }
            ServiceState.Connected -> {
                onConnected()
                AppPreferences.instance.putValue("success", "connectStatus")
            }
            ServiceState.Connecting -> {
                // CONNECTING is forwarded only when no BeingAct instance is on the activity stack.
                val isInApp = ActivityStack.instance.activities.any { it.javaClass == BeingAct::class.java }
                if (!isInApp)
                    onStateChanged(ConnectState.CONNECTING)
            }
            else -> {}
        }
    }

    override fun trafficPersisted() {}

    override fun onServiceConnected(service: ConnectionService) {
        AppPreferences.instance.putValue("", "connectStatus")
        // service.state is used as an index into ServiceState.values(), so a value outside that
        // range throws ArrayIndexOutOfBoundsException.
        when (ServiceState.values()[service.state]) {
            ServiceState.Idle -> onStateChanged(ConnectState.IDLE)
            ServiceState.Connecting -> onStateChanged(ConnectState.CONNECTING)
            ServiceState.Connected -> {
                AppPreferences.instance.putValue("success", "connectStatus")
                onStateChanged(ConnectState.CONNECTED)
            }
            ServiceState.Stopping -> onStateChanged(ConnectState.DISCONNECTING)
            ServiceState.Stopped -> {
                AdConstants.currentIp = "127.0.0.1"
                onStateChanged(ConnectState.DISCONNECTED)
            }
            else -> {}
        }
    }

    override fun onServiceDisconnected() {}
    override fun trafficUpdated(stats: TrafficStats) {}
}
