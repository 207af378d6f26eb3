// Stand-in for the shadowsocks core's entry object (com.github.shadowsocks.Core): the application,
// the current profile, and starting the VPN service stand-in.
package com.github.shadowsocks

import android.app.Application
import android.content.Intent
import com.github.shadowsocks.bg.VpnService
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile

object Core {
    /** The application of this process, as the platform knows it (the app never hands it over). */
    val app: Application by lazy {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }

    /** Id of the profile the service connects with. */
    @Volatile
    var profileId = 0L
        private set

    val currentProfile: Profile? get() = PrivateDatabase.profileDao.getById(profileId)

    fun switchProfile(id: Long) {
        profileId = id
    }

    fun startService() {
        app.startService(Intent(app, VpnService::class.java))
    }
}
