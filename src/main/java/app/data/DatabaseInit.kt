package app.data

import com.github.shadowsocks.Core

object DatabaseInit {
    /** Runs after all profiles are wiped: the current profile id pointed at a deleted row. */
    fun init() {
        // Makes id 0 current, so no deleted profile id stays selected.
        Core.switchProfile(0L)
    }
}
