// Stand-in for the shadowsocks core's server profile (com.github.shadowsocks.database.Profile):
// only the fields this app reads and writes. Every field has a default, so Gson can build one
// from JSON (the remote-config profile list) through the no-argument constructor.
package com.github.shadowsocks.database

data class Profile(
    var id: Long = 0L,
    var name: String? = "",
    var host: String = "",
    var remotePort: Int = 8388,
    var password: String = "",
    var method: String = "chacha20-ietf-poly1305",
    var userOrder: Long = 0L,
)
