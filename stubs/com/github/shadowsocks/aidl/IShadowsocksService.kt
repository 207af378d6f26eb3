// Stand-in for the shadowsocks core's service interface and its callback (the AIDL pair
// IShadowsocksService / IShadowsocksServiceCallback). The service stand-in runs in the app's own
// process, so its binder is handed over as a plain object implementing IShadowsocksService.
package com.github.shadowsocks.aidl

interface IShadowsocksService {
    /** The current state: 0 Idle, 1 Connecting, 2 Connected, 3 Stopping, 4 Stopped. */
    val state: Int

    fun registerCallback(cb: IShadowsocksServiceCallback)
    fun unregisterCallback(cb: IShadowsocksServiceCallback)

    /** Asks for traffic figures every [timeout] ms. */
    fun startListening(cb: IShadowsocksServiceCallback, timeout: Long)
    fun stopListening(cb: IShadowsocksServiceCallback)
}

interface IShadowsocksServiceCallback {
    fun stateChanged(state: Int, profileName: String?, msg: String?)
}
