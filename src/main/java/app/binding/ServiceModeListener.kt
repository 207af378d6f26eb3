package app.binding

import android.app.Activity
import datastore.PreferenceStore
import preference.OnDataStoreChangeListener
import vpn.VpnHelper

/**
 * Observes changes to the "serviceMode" preference key.
 *
 * When the service mode changes, the [vpnHelper] is
 * disconnected and handed to [JumpExecution] again.
 */
class ServiceModeListener(
    private val vpnHelper: VpnHelper,
    private val activity: Activity,
) : OnDataStoreChangeListener {
    /**
     * Any other key is ignored, and a null key is ignored as well.
     */
    override fun onDataStoreChanged(store: PreferenceStore, key: String?) {
        if (key == "serviceMode") {
            // The service is disconnected before reconnecting so the new mode takes effect.
            vpnHelper.disconnect(activity)
            JumpExecution.startConnect(
                activity, vpnHelper, ConnectedAction.connectedVpn,
                StateNoOpAction
            )
        }
    }
}
