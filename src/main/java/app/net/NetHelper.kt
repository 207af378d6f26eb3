package app.net

import app.ads.AdLocation
import app.binding.AppPreferences
import app.binding.DatabaseHolder
import app.binding.GsonHolder
import app.binding.application
import app.binding.installUpload
import app.binding.logMessage
import app.binding.saveTraffic
import app.binding.useType
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.ixmevia.lib.helper.JniHelper
import com.alrivia.lemon.wine.helper.FirebaseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.google.android.gms.ads.AdValue
import app.traffic.TrafficRecord

private val scope by lazy { ScopeProvider() }
private val questApi by lazy { QuestApiProvider() }
private val clkApi by lazy { ClkApiProvider() }

fun tbaEventUpload(eventName: String, params: Map<String, Any?>?) {
    scope.launch {
        val tabMap = tabMap(eventName, params)
        try {
            questApi.uploadEvent(tabMap)
            logMessage("$eventName----<----uploadSuccess--")
        } catch (e: Exception) {
            saveTraffic(tabMap)
            logMessage("$eventName----<----uploadFailed")
        } finally {
            cancel()
        }
    }
}

fun baseEventUpload(eventName: String, adLocation: AdLocation?, adValue: AdValue?, adUnitId: String?) {
    val jniHelper = JniHelper.instance
    when (eventName) {
        jniHelper.getSession() -> {
            scope.launch {
                val sessionMap = sessionMap()
                try {
                    questApi.uploadEvent(sessionMap)
                    logMessage("$eventName----<----uploadSuccess")
                } catch (e: Exception) {
                    saveTraffic(sessionMap)
                    logMessage("$eventName----<----uploadFailed")
                } finally {
                    cancel()
                }
            }
        }

        jniHelper.getInstall() -> {
            val start = System.currentTimeMillis()
            //监听参数
            val referrerClient = InstallReferrerClient.newBuilder(application).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        val installReferrer = referrerClient.installReferrer.installReferrer
                        installReferrer.let {
                            AppPreferences.instance.putValue(it, "channelUrl")
                            var matchedItem: FirebaseHelper.AwayInfoItem? = null
                            // The last item whose soddk matches and whose sodajno does not wins
                            FirebaseHelper.awayInfo.forEach { item ->
                                if (item.sodajno.none { keyword ->
                                        it.contains(keyword)
                                    } && item.soddk.any { keyword ->
                                        it.contains(keyword)
                                    }) {
                                    matchedItem = item
                                }
                            }
                            val name = matchedItem?.name ?: "nic"
                            val oa_kka_refer_rrl = JniHelper.instance.oa_kka_refer_rrl()
                            tbaEventUpload(
                                oa_kka_refer_rrl, mapOf(
                                    Pair("soadhw", name),
                                    Pair(
                                        "sodagys",
                                        System.currentTimeMillis() - start,
                                    )
                                )
                            )
                            scope.launch {
                                val clkMap = clkMap()
                                try {
                                    val submitEugenia = clkApi.submitEugenia(clkMap)
                                    val result = submitEugenia.string()
                                    val elapsedMillis = System.currentTimeMillis() - start
                                    val oa_kka_duan = JniHelper.instance.oa_kka_duan()
                                    tbaEventUpload(
                                        oa_kka_duan, mapOf(
                                            Pair(
                                                "soadhw",
                                                if (result == "baneful") "white" else "black"
                                            ),
                                            Pair("sodagys", elapsedMillis)
                                        )
                                    )
                                    if (result == "baneful" && matchedItem != null) {
                                        application.useType = ""
                                        val oa_kka_refer_lia =
                                            JniHelper.instance.oa_kka_refer_lia()
                                        tbaEventUpload(
                                            oa_kka_refer_lia,
                                            mapOf(Pair("sodagys", elapsedMillis))
                                        )
                                    } else {
                                        val oa_kka_refer_an =
                                            JniHelper.instance.oa_kka_refer_an()
                                        tbaEventUpload(
                                            oa_kka_refer_an,
                                            mapOf(Pair("sodagys", elapsedMillis))
                                        )
                                    }
                                } catch (e: Exception) {
                                    saveTraffic(clkMap)
                                } finally {
                                    cancel()
                                }
                            }
                            scope.launch {
                                val installMap = installMap(referrerClient.installReferrer)
                                try {
                                    questApi.uploadEvent(installMap)
                                    application.installUpload = true
                                    logMessage("$eventName----<----uploadSuccess")
                                } catch (e: Exception) {
                                    saveTraffic(installMap)
                                    logMessage("$eventName----<----uploadFailed")
                                } finally {
                                    cancel()
                                }
                            }
                        }
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        }

        jniHelper.getAdmob() -> {
            scope.launch {
                val admobMap = admobMap(adLocation, adValue, adUnitId)
                try {
                    val response = questApi.uploadEvent(admobMap)
                    val json = GsonHolder.instance.gson.toJson(response)
                    logMessage("$adLocation----<----uploadSuccess--$json")
                } catch (e: Exception) {
                    saveTraffic(admobMap)
                    logMessage("$adLocation----<----uploadFailed-${e.message}")
                } finally {
                    cancel()
                }
            }
        }
    }
}

internal suspend fun CoroutineScope.sodaUploadRoomData() {
    try {
        val trafficInfos = kotlin.collections.ArrayList<TrafficRecord>()
        val maps = recentMaps {
            trafficInfos.addAll(it)
        }
        // With no recent maps nothing is uploaded and no traffic rows are removed.
        if (maps.isEmpty()) return
        EventUploader.api.uploadEvents(maps)
        val trafficDao =
            DatabaseHolder.databaseLazy.value.trafficDaoLazy.value
        // The uploaded records are removed (deleteRecords deletes) only after uploadEvents returns
        // without throwing, so a failed upload leaves them queued.
        trafficDao.deleteRecords(*trafficInfos.toTypedArray())
        logMessage("room--tba-->uploadSuccess")
    } catch (e: Exception) {
        logMessage("room---tba-->uploadFailed")
        cancel()
    } finally {
        // The scope is cancelled on every path, so this runs once per scope.
        cancel()
    }
}

/**
 * Uploads the events queued in soda_room_cache (those whose upload failed), in one list upload.
 * Runs in a child of the shared scope, which sodaUploadRoomData cancels when it is done.
 */
fun uploadPendingEvents() {
    scope.launch { sodaUploadRoomData() }
}

/** The app's entry to event upload: one object over the upload functions of this file. */
object EventUploader {
    val scope: CoroutineScope get() = app.net.scope
    val api get() = questApi

    @JvmStatic
    fun uploadTbaEvent(name: String, params: Map<String, Any?>?) = tbaEventUpload(name, params)

    @JvmName("uploadTbaEventNamed")
    fun String.uploadTbaEvent(params: Map<String, Any?>?) = uploadTbaEvent(this, params)

    fun uploadEvent(name: String, params: Map<String, Any?>?) = tbaEventUpload(name, params)

    fun uploadEvent(eventKey: String, location: AdLocation?, adValue: AdValue?, adUnit: String?) =
        baseEventUpload(eventKey, location, adValue, adUnit)

    @JvmName("uploadEventNamed")
    fun String.uploadEvent(location: AdLocation?, adValue: AdValue?, adUnit: String?) =
        uploadEvent(this, location, adValue, adUnit)

    /** The session event carries the base map only, so the parameters are not sent. */
    fun uploadSession(name: String, params: Map<String, Any?>?) = baseEventUpload(name, null, null, null)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun report(name: String, params: Any?) = tbaEventUpload(name, params as Map<String, Any?>?)
}
