package vpn

import com.github.shadowsocks.aidl.IShadowsocksService

/** The bound VPN service, as the app's connection code sees it. */
typealias ConnectionService = IShadowsocksService
