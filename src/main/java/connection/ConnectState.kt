package connection

/**
 * The VPN connection state as the screens show it. The order is fixed: HomeAct switches on the ordinal.
 */
enum class ConnectState {
    IDLE, CONNECTED, DISCONNECTED, CONNECTING, DISCONNECTING
}
