package app.binding

import android.app.Activity
import androidx.preference.PreferenceDataStore as PreferenceStore
import app.keyvalue.KeyValueListener as OnDataStoreChangeListener
import vpn.VpnHelper

/**
 * Observes changes to the "serviceMode" preference key.
 *
 * When the service mode changes, the [vpnHelper] is
 * disconnected and handed to [connectVpn] again.
 */
data class ServiceModeListener(
    private val vpnHelper: VpnHelper,
    private val activity: Activity,
) : OnDataStoreChangeListener {
    /**
     * Any other key is ignored, and a null key is ignored as well.
     */
    override fun onValueChanged(store: PreferenceStore, key: String) {
        if (key == "serviceMode") {
            // The service is disconnected before reconnecting so the new mode takes effect.
            vpnHelper.disconnect(activity)
            vpnHelper.connectVpn(
                activity, UnitCallback,
                StateNoOpAction
            )
        }
    }
}
