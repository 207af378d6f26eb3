package app.lanvomex

import android.os.ext.SdkExtensions

object ExtensionVersion {

    fun extensionVersion(): Int {
        // Queries the extension level for the ad services module; this call needs a platform that
        // ships SdkExtensions.
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
    }
}
