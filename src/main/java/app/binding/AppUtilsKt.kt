/*
 * Shared top-level helpers: logging, duration and date formatting, system bar sizes, the install
 * id, traffic records, ad state storage, and loading VPN server profiles. Profile loading clears
 * the profile table, fills it from the first non-empty source (second pool, first pool, or a
 * remote config string run through decodeContent), then reads the table back. randomProfile and
 * the reconnect helper build on that path. Several values are computed once, when this file's
 * class initializes, from the application's resources.
 */
@file:JvmName("AppUtilsKt")

package app.binding

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.os.Process
import android.util.Base64
import app.ads.AdConfigRegistry
import app.ads.AdLocation
import app.ads.AdState
import app.data.DatabaseInit
import app.net.EventUploader
import app.traffic.TrafficRecord
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.reflect.TypeToken
import com.ixmevia.lib.helper.JniHelper
import com.alrivia.lemon.wine.helper.SodaDatabase
import com.alrivia.lemon.wine.soda.SodaApplication
import timber.log.Timber
import java.io.IOException
import java.nio.charset.Charset
import java.sql.SQLException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

fun logMessage(message: String) {
    Timber.tag("app").d(message)
}

/**
 * Read once at class initialization; statusBarHeight and navigationBarHeight both depend on it.
 */
@JvmField
val application: Application = SodaApplication.application

/**
 * Splits ms into whole hours, leftover minutes and leftover seconds, zero-padding each below 10;
 * e.g. 3,725,000 ms is 1 h 2 min 5 s, giving "01\t:\t02\t:\t05". Hours are not capped, so 100
 * hours prints as "100".
 */
fun formatDuration(ms: Long): String {
    // Anything under one second, negatives included, returns this string, which has no tabs,
    // unlike the formatted result.
    if (ms < 1000) return "00:00:00"
    val hours = TimeUnit.MILLISECONDS.toHours(ms)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(ms - 1000 * 60 * 60 * hours)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(ms - 1000 * 60 * 60 * hours - 1000 * 60 * minutes)
    val hourStr = if (hours <= 9) "0$hours" else "$hours"
    val minuteStr = if (minutes <= 9) "0$minutes" else "$minutes"
    val secondStr = if (seconds <= 9) "0$seconds" else "$seconds"
    return "$hourStr\t:\t$minuteStr\t:\t$secondStr"
}

@SuppressLint("DiscouragedApi", "InternalInsetResource")
val statusBarHeight = run {
    // The dimen is looked up by name; an id of 0 means it does not exist, and the height is then
    // 0.
    val resId = application.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resId > 0) application.resources.getDimensionPixelSize(resId) else 0
}

@SuppressLint("DiscouragedApi", "InternalInsetResource")
val navigationBarHeight = if (application.resources.getIdentifier("config_showNavigationBar", "bool", "android").let { it != 0 && application.resources.getBoolean(it) }) {
    val resId = application.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    application.resources.getDimensionPixelSize(resId)
} else {
    0
}

suspend fun saveTraffic(map: Map<String, Any?>) {
    val roomDao = DatabaseHolder.databaseLazy.value.trafficDaoLazy.value
    roomDao.insertAndGetIds(
        TrafficRecord().apply {
            // Formatting to a day string and parsing it back drops the time of day, so every
            // record from one day gets the same createTime, the value getRecordsSince compares
            // against.
            createTime = parseDate(formatDate(System.currentTimeMillis()))
            content = GsonHolder.instance.gson.toJson(map)
        }
    )
}

fun parseDate(date: String): Long {
    // Uses the default time zone; text that does not match the pattern throws ParseException
    // rather than giving 0.
    return SimpleDateFormat("yyy-MM-dd").parse(date)?.time ?: 0
}

fun formatDate(time: Long): String {
    val sdf = SimpleDateFormat("yyy-MM-dd")
    return sdf.format(Date(time))
}


fun getInstallId(): String {
    // putValue takes the value first and the key second. A stored empty id is treated like a
    // missing one.
    var installId = if (AppPreferences.instance.preferences.contains("installId")) AppPreferences.instance.preferences.getString("installId", "") as String else ""
    if (installId.isEmpty()) {
        installId = UUID.randomUUID().toString()
        AppPreferences.instance.putValue(installId, "installId")
        // The event is uploaded only when a new id is created, so only once unless the stored id
        // is lost.
        EventUploader.uploadTbaEvent(JniHelper.instance.oa_one_oe(), null)
    }
    return installId
}


/**
 * Every call rebuilds the profile table: it clears it, runs DatabaseInit.init, then inserts the
 * first non-empty source. With random true the order is second pool, first pool, remote config;
 * with false the second pool is skipped. A database that can't be opened is rethrown as
 * IOException; other SQL errors give an empty list.
 */
fun loadProfiles(random: Boolean): List<Profile> {
    PrivateDatabase.profileDao.deleteAll()
    DatabaseInit.init()

    if (random) {
        val secondPool = PoolLoader.secondProfiles
        if (secondPool.isNotEmpty()) {
            insertProfiles(secondPool)
        } else {
            val firstPool = PoolLoader.firstProfiles
            if (firstPool.isNotEmpty()) {
                insertProfiles(firstPool)
            } else {
                insertProfiles(loadRemoteConfigProfiles())
            }
        }
    } else {
        val firstPool = PoolLoader.firstProfiles
        if (firstPool.isNotEmpty()) {
            insertProfiles(firstPool)
        } else {
            insertProfiles(loadRemoteConfigProfiles())
        }
    }

    return try {
        PrivateDatabase.profileDao.list() ?: emptyList()
    } catch (ex: SQLiteCantOpenDatabaseException) {
        throw IOException(ex)
    } catch (ex: SQLException) {
        Timber.w(ex)
        emptyList()
    }
}

fun randomProfile(): Profile? {
    // Always passes false, so the second pool is never used here, and each call clears and
    // rewrites the profile table.
    val list = loadProfiles(false)
    // An empty profile list gives null.
    return list.randomOrNull()
}


/**
 * Resetting id to 0 makes create insert a new row. userOrder is the dao's next order, or 0 when
 * that is null, and the id returned by the insert is written back onto the profile.
 */
private fun insertProfiles(profiles: Iterable<Profile>) {
    profiles.forEach {
        it.id = 0
        it.userOrder = PrivateDatabase.profileDao.nextOrder() ?: 0
        it.id = PrivateDatabase.profileDao.create(it)
    }
}

// Falls back to the encoded profile list from remote config.
private fun loadRemoteConfigProfiles(): Iterable<Profile> {
    val str = decodeContent(
        Firebase.remoteConfig.getString("Soda226")
    )
    // An empty remote value gives an empty list; otherwise the decoded text must be a JSON array
    // of Profile.
    return if (str.isEmpty()) ArrayList() else GsonHolder.instance.gson.fromJson(str, object : TypeToken<ArrayList<Profile>>() {}.type)
}

fun hasUseType(): Boolean {
    // True unless useType was stored as an empty string; a missing key defaults to normal, which
    // also gives true.
    return AppPreferences.instance.preferences.getString("useType", "normal")!!.isNotEmpty()
}

/**
 * Finds this process's entry by pid and compares its name with the package name. It is false when
 * the process list is null, when no entry matches, or when the matching name is null.
 */
fun Context.isMainProcess(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val processes = manager.runningAppProcesses ?: return false
    val myPid = Process.myPid()
    for (process in processes) {
        if (process?.pid == myPid) {
            val processName = process!!.processName ?: continue
            return processName == application.packageName
        }
    }
    return false
}

// Base64-decodes the content and XORs every byte with the native key.
fun decodeContent(content: String): String {
    // Empty input returns an empty string before Base64 is touched.
    if (content.isEmpty()) return ""
    val byteArray = Base64.decode(content, Base64.DEFAULT)
    val str = String(byteArray, charset = Charset.forName("utf-8"))
    val mutableList = mutableListOf<Byte>()
    // The XOR runs over the UTF-8 re-encoding of the decoded text, not directly over the Base64
    // output bytes.
    for (raw in str.toByteArray()) {
        // getKey is called once for each byte, and toByte keeps only the low 8 bits of the result.
        mutableList.add((raw.toInt() xor JniHelper.instance.getKey().toInt()).toByte())
    }
    val byteArray2 = ByteArray(mutableList.size)
    var index = 0
    for (raw in mutableList) {
        byteArray2[index++] = raw
    }
    return String(byteArray2, charset = Charset.forName("utf-8"))
}

/**
 * logger is created on first use as a Timber.DebugTree from LogFactory. logDelegate is public, so
 * its isInitialized can be checked without creating the tree.
 */
val logDelegate = lazy(LogFactory)
val logger by logDelegate


fun saveAdState(adState: AdState) {
    val key = adState.id
    // Only id, failureCount, priority and loadTimeMillis are copied, so any other AdState fields
    // are left out of the saved JSON, which is stored under the ad's id.
    val nativeAdState = AdState().apply {
        id = adState.id
        failureCount = adState.failureCount
        priority = adState.priority
        loadTimeMillis = adState.loadTimeMillis
    }
    AppPreferences.instance.putValue(GsonHolder.instance.gson.toJson(nativeAdState), key)
}


/**
 * Defaults to true when firstOpen has never been written.
 */
fun isFirstOpen() = AppPreferences.instance.preferences.getBoolean("firstOpen", true)

fun getAdState(location: AdLocation): AdState {
    // Throws NullPointerException when the registry has no config for the location.
    return AdConfigRegistry.getConfigMap()[location]!!.state
}
