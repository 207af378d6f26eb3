package app.binding

import connection.ConnectState

/**
 * Singleton no-op for connection state dispatch.
 */
object StateNoOpAction : (ConnectState) -> Unit {
    /**
     * Used where a state callback is required but nothing needs to happen.
     */
    override fun invoke(state: ConnectState) = Unit
}
