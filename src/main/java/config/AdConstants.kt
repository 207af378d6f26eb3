package config

import connection.ConnectState

/**
 * App-wide connection values shared by the screens, the ad code and the connection listeners.
 */
object AdConstants {
    /** The current VPN connection state. */
    var currentState: ConnectState = ConnectState.IDLE

    /** The address reported for the current connection. */
    var currentIp: String = ""

    /** The host of the server in use. */
    var host: String = ""
}
