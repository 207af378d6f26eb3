/*
 * Thin extensions forwarding to platform methods that read network capabilities and unregister
 * callbacks.
 */
package system

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * The member method outranks this same-named extension, so the call forwards rather than
 * recursing.
 */
fun ConnectivityManager.getNetworkCapabilities(network: Network?): NetworkCapabilities? {
    return getNetworkCapabilities(network)
}

fun NetworkCapabilities.hasCapability(capability: Int): Boolean {
    return hasCapability(capability)
}

fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    unregisterNetworkCallback(networkCallback)
}
