/*
 * Returns the system default active network, or null when none exists.
 */
package system

import android.net.ConnectivityManager
import android.net.Network

fun ConnectivityManager.getActiveNetwork(): Network? {
    return activeNetwork
}
