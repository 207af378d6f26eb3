/*
 * Builds the nested key/value maps that are sent as report payloads for sessions, installs, ad
 * revenue, custom events and clicks. Every builder starts from baseMap, which gathers device,
 * locale, network and app details into three sub-maps, and then adds its own top-level keys.
 * recentMaps instead reads stored records from the traffic table, passes them to the collector,
 * and decodes each record's JSON content into a map.
 */
package app.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import app.ads.AdLocation
import app.binding.DatabaseHolder
import app.binding.GsonHolder
import app.binding.application
import app.binding.formatDate
import app.binding.getAdState
import app.binding.getInstallId
import app.binding.parseDate
import com.google.android.gms.ads.AdValue
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.UUID

/**
 * 网络请求数据结构辅助类
 * 构建网络请求所需的数据结构
 */

/**
 * 构建会话上报数据
 */
suspend fun sessionMap(): Map<String, Any?> = baseMap().apply {
    // The "highball" value tags the payload type, so tabMap passes its own key through the same
    // slot.
    put("highball", "buildup")
}

/**
 * 构建安装上报数据
 */
suspend fun installMap(details: ReferrerDetails): MutableMap<String, Any?> = baseMap().apply {
    // AdvertisingIdClient.getAdvertisingIdInfo below blocks and throws when Play services are
    // unavailable, so this builder must run off the main thread, and any such failure propagates
    // to the caller.
    put("highball", "norwalk")
    putAll(
        mutableMapOf(
            "caviar" to details.referrerClickTimestampSeconds,
            "calorie" to details.installBeginTimestampSeconds,
            "pickford" to details.referrerClickTimestampServerSeconds,
            "cord" to details.installBeginTimestampServerSeconds,
            "comport" to NetDataHelper.getBuildId(),
            "kieffer" to details.installReferrer,
            "slat" to details.installVersion,
            "beatnik" to NetDataHelper.getUserAgentString(),
            "ablaze" to if (AdvertisingIdClient.getAdvertisingIdInfo(application).isLimitAdTrackingEnabled) "corduroy" else "roof",
            "bold" to NetDataHelper.getAppInfo().firstInstallTime,
            "paste" to NetDataHelper.getAppInfo().lastUpdateTime,
            "bruckner" to false,
        )
    )
}

/**
 * 构建广告上报数据
 */
suspend fun admobMap(
    location: AdLocation?,
    value: AdValue?,
    label: String?
): MutableMap<String, Any?> = baseMap().apply {
    // The ad fields go into one nested map under "wherere". A null value gives 0 micros and an
    // empty currency; a null location gives a null ad type and empty error and host strings,
    // because getAdState is only called when a location exists.
    put("wherere", mutableMapOf<String, Any?>().apply {
        put("bosom", value?.valueMicros ?: 0L)
        put("spiral", value?.currencyCode ?: "")
        put("avionic", "admob")
        put("caustic", "admob")
        put("dawdle", label ?: "")
        put("infect", location?.let { getAdState(it) }?.errorMessage ?: "")
        put("merck", "")
        put("earthen", "")
        put("berate", location?.adType)
        put("grovel", "USD")
        put("dormouse", location?.let { getAdState(it) }?.primaryHost ?: "")
        put("nascent", location?.let { getAdState(it) }?.fallbackHost ?: "")
        put("choir", "22.4.0")
    })
}

/**
 * 构建带自定义参数的上报数据
 */
suspend fun tabMap(
    key: String,
    extras: Map<String, Any?>?,
): MutableMap<String, Any?> = baseMap().apply {
    // A null extras map leaves out the "ostrich" key entirely rather than storing null.
    put("highball", key)
    extras?.let {
        put("ostrich", extras)
    }
}

/**
 * 构建基础上报数据
 */
internal suspend fun baseMap(): MutableMap<String, Any?> {
    // Each call creates fresh UUIDs for "anomie" and "sweetish", so no two payloads share them
    // even when built in the same millisecond.
    val styli = mutableMapOf(
        "plod" to NetDataHelper.getTimeZoneOffset(),
        "priggish" to NetDataHelper.getCountry(),
        "anomie" to UUID.randomUUID().toString(),
        "pomelo" to getInstallId(),
        "min" to NetDataHelper.getBrand(),
        "chenille" to NetDataHelper.getRelease(),
        "henequen" to NetDataHelper.getLocale(),
    )
    val tackle = mutableMapOf(
        "harvey" to "allison",
        "abduct" to NetDataHelper.getScreenSize(),
        "hanover" to System.currentTimeMillis(),
        "wabash" to NetDataHelper.getDefaultLazy(),
        "hatchway" to Settings.Secure.getString(
            application.contentResolver,
            Settings.Secure.ANDROID_ID
        ),
        "numeric" to "",
        "thankful" to NetDataHelper.getBoard(),
        "wiry" to run {
            // Resolves the connection type at build time: no active network or no capabilities
            // gives an empty string.
            val connectivityManager =
                application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                when {
                    capabilities == null -> ""
                    // Wi-Fi is checked first, so a network reporting both Wi-Fi and cellular
                    // transports is sent as "wifi".
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
                    else -> ""
                }
            } else {
                ""
            }
        }
    )
    val district = mutableMapOf(
        "adjoin" to NetDataHelper.getModel(),
        "red" to "",
        "sweetish" to UUID.randomUUID().toString(),
        "sturgeon" to 34,
        "edmund" to "",
        "spalding" to NetDataHelper.getAppInfo().versionName,
        "dewar" to "127.0.0.1",
        "teaspoon" to NetDataHelper.getAdvertisingId(),
        "parmesan" to "",
        "wield" to NetDataHelper.getNetworkOperator(),
    )
    // Only these three groups sit at the top level; the builders add their own keys beside them.
    return mutableMapOf(
        "styli" to styli,
        "tackle" to tackle,
        "district" to district,
    )
}

/**
 * 构建点击上报数据
 */
suspend fun clkMap(): Map<String, Any?> = baseMap().apply {
    // These keys are written at the top level beside the three nested groups, so the same fields
    // also appear inside "styli", "tackle" and "district", with values read again at this point.
    put("pomelo", getInstallId())
    put("hanover", System.currentTimeMillis())
    put("adjoin", NetDataHelper.getModel())
    put("wabash", NetDataHelper.getDefaultLazy())
    put("chenille", Build.VERSION.RELEASE)
    put("numeric", "")
    put("teaspoon", NetDataHelper.getAdvertisingId())
    put(
        "hatchway",
        Settings.Secure.getString(
            application.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    )
    put("harvey", "allison")
    put("red", "")
    put("spalding", NetDataHelper.getAppInfo().versionName)
    put("wield", NetDataHelper.getNetworkOperator())
}

/**
 * 读取近期记录并转换为上报数据列表
 */
suspend fun recentMaps(collector: UploadCollector): List<Map<String, Any?>> {
    // Both timestamps pass through formatDate and parseDate before subtracting, so the cutoff
    // keeps only the precision that format preserves.
    return mutableListOf<Map<String, Any?>>().apply {
        // The recent records are only read here; the upload removes them once it succeeds.
        val dao = DatabaseHolder.databaseLazy.value.trafficDaoLazy.value
        // 259200000 毫秒即三天
        val deletedList =
            dao.getRecordsSince(parseDate(formatDate(System.currentTimeMillis())) - parseDate(
                formatDate(259200000)
            ))
        // The collector receives the records before they are turned into maps.
        collector.collect(deletedList)
        // One map is added per record, in the order the DAO returned them, so the result lines up
        // with the list given to the collector.
        deletedList.forEach { item ->
            add(
                if (item.content.isEmpty()) {
                    // 内容为空时通过反射创建 Map 实例
                    @Suppress("UNCHECKED_CAST")
                    HashMap::class.java.getDeclaredConstructor().newInstance() as Map<String, Any?>
                } else {
                    // Malformed JSON makes Gson throw here, which ends the whole call without a
                    // partial list.
                    GsonHolder.gson.fromJson(
                        item.content,
                        MapTypeToken().type,
                    )
                }
            )
        }
    }
}
