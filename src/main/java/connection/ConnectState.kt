package connection

/**
 * The VPN connection state as the screens show it.
 */
enum class ConnectState {
    /**
     * IDLE is the state before any connection and AdConstants' starting value.
     */
    IDLE, CONNECTED, DISCONNECTED, CONNECTING, DISCONNECTING
}
