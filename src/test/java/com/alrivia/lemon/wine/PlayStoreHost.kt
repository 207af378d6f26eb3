package com.alrivia.lemon.wine

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import org.robolectric.Shadows.shadowOf

/**
 * Plays the Play Store's part under Robolectric, which has none: the store is installed and its
 * install-referrer service answers [referrer]. Google Play services' advertising-id service is not
 * on this host, so a bind to it is refused.
 */
class PlayStoreHost(referrer: String) {
    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"
        val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).apply {
            // Installs the store package, so a client checking whether it is present finds it.
            installPackage(PackageInfo().apply { packageName = service.packageName; longVersionCode = 80837300 })
            // The service is declared only if not already present, so a second host in one test
            // does not add it twice.
            addServiceIfNotPresent(service)
            addIntentFilterForService(service, IntentFilter(action))
        }
        val binder = object : IGetInstallReferrerService.Stub() {
            // attachInterface lets queryLocalInterface return this stub, so the client calls it
            // directly in process.
            init { attachInterface(this, IGetInstallReferrerService::class.java.name) }
            // Every call answers a new bundle holding the same referrer.
            override fun c(args: Bundle) = Bundle().apply { putString("install_referrer", referrer) }
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(action).setComponent(service), service, binder)
        // Binds to the advertising-id service fail at once instead of waiting for a service that
        // never connects.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
    }
}
