/*
 * Gathers device, locale, screen and app package details as top-level values, most wrapped in lazy
 * so the system is queried only on first read, and NetDataHelper hands them out through plain
 * getters. The advertising id comes from binding a service and making one raw binder call, and the
 * user agent from a WebView built on the main dispatcher. All of this needs the application from
 * app.binding to be ready before first use.
 */
package app.net

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcel
import android.telephony.TelephonyManager
import android.webkit.WebView
import app.binding.application
import info.AppInfo
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Reading this forces appInfo, whose package-manager lookup runs once when the file's values are
 * first initialized.
 */
val defaultLazy = lazy { appInfo.packageName }

val cpuAbi = lazy {
    Build.SUPPORTED_ABIS.firstOrNull() ?: ""
}

val brand = Build.BRAND

val model = Build.MODEL

val board = Build.BOARD

val buildId = Build.ID

val release = Build.VERSION.RELEASE

val networkOperator = lazy {
    val manager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    manager.networkOperator ?: ""
}

val screenSize = lazy {
    val display = application.resources.displayMetrics
    // A 1080 by 2400 display gives "1080*2400", in the orientation current at first read.
    display.widthPixels.toString() + "*" + display.heightPixels.toString()
}

val country = lazy {
    Locale.getDefault().country ?: ""
}

/**
 * The value is in milliseconds and ignores daylight saving, so UTC+1 gives 3600000 even in summer.
 */
val timeZoneOffset = lazy {
    // The raw offset of the device zone.
    TimeZone.getDefault().getRawOffset()
}

/**
 * An empty country still keeps the separator, so English with no country gives "en_".
 */
val locale = lazy {
    "${Locale.getDefault().language}_${Locale.getDefault().country}"
}

val appInfo = AppInfo().apply {
    packageName = application.packageName
    @Suppress("DEPRECATION")
    val info = application.packageManager.getPackageInfo(packageName, 0)
    @Suppress("DEPRECATION")
    val versionCode = info.versionCode
    versionName = info.versionName
    firstInstallTime = info.firstInstallTime
    lastUpdateTime = info.lastUpdateTime
}


fun getAdvertisingId(): String {
    var adInfo = ""
    try {
        // throws when the Play Store is not installed
        application.packageManager.getPackageInfo("com.android.vending", 0)
        val connection = ServiceWaiter()
        val intent = Intent("com.google.android.gms.ads.identifier.service.START")
        intent.setPackage("com.google.android.gms")
        if (application.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            val id = try {
                // A connection that is already marked used makes check throw, which the outer
                // catch turns into an empty id.
                check(!connection.connected)
                connection.connected = true
                val binder = connection.binderQueue.take()
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                val result = try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                    // The interface token must be written first, and readException rethrows any
                    // remote failure before the string is read.
                    binder.transact(1, data, reply, 0)
                    reply.readException()
                    reply.readString()
                } finally {
                    data.recycle()
                    reply.recycle()
                }
                result ?: ""
            } finally {
                // This unbinds even when the transaction fails, so the binding is never left open.
                application.unbindService(connection)
            }
            adInfo = id
        }
    } catch (exception: Exception) {
        // any failure leaves the id empty
    }
    return adInfo
}

/**
 * A WebView must be created on the main thread, so construction and the settings read both run on
 * Dispatchers.Main.
 */
suspend fun getUserAgentString(): String = withContext(Dispatchers.Main) {
    async {
        WebView(application).settings.userAgentString
    }
}.await()

/** The device and app details above, as the upload maps and the menu screen read them. */
object NetDataHelper {
    // The JvmName keeps this getter from clashing on the JVM with getAppInfo below.
    @get:JvmName("appInfo")
    val appInfo: AppInfo get() = app.net.appInfo

    fun getAppInfo(): AppInfo = app.net.appInfo
    fun getTimeZoneOffset(): Int = timeZoneOffset.value
    fun getCountry(): String = country.value
    fun getBrand(): String = brand
    fun getRelease(): String = release
    fun getLocale(): String = locale.value
    fun getScreenSize(): String = screenSize.value
    fun getDefaultLazy(): String = defaultLazy.value
    fun getBoard(): String = board
    fun getModel(): String = model
    fun getBuildId(): String = buildId
    fun getNetworkOperator(): String = networkOperator.value
    fun getAdvertisingId(): String = app.net.getAdvertisingId()
    suspend fun getUserAgentString(): String = app.net.getUserAgentString()
}
