package app.net

import app.ads.AdLocation
import app.binding.AppPreferences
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
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import u0a8a.u1_2

private val scope by lazy { ScopeProvider() }
private val questApi by lazy { QuestApiProvider() }
private val clkApi by lazy { ClkApiProvider() }

fun tbaEventUpload(eventName: String, params: Map<String, Any>) {
    scope.launch {
        val tabMap = tabMap(eventName, params)
        try {
            questApi.forget(tabMap)
            logMessage("$eventName----<----uploadSuccess--")
        } catch (e: Exception) {
            saveTraffic(tabMap)
            logMessage("$eventName----<----uploadFailed")
        } finally {
            cancel()
        }
    }
}

fun baseEventUpload(eventName: String, adLocation: AdLocation?, adValue: u1_2?, adUnitId: String?) {
    val jniHelper = JniHelper.instance
    when (eventName) {
        jniHelper.getSession() -> {
            scope.launch {
                val sessionMap = sessionMap()
                try {
                    questApi.forget(sessionMap)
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
                            var awayinItem: FirebaseHelper.AwayInfoItem? = null
                            // The last item whose soddk matches and whose sodajno does not wins
                            FirebaseHelper.awayInfo.forEach { item ->
                                if (item.sodajno.none { de ->
                                        it.contains(de)
                                    } && item.soddk.any { de ->
                                        it.contains(de)
                                    }) {
                                    awayinItem = item
                                }
                            }
                            val name = awayinItem?.name ?: "nic"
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
                                    val result = submitEugenia.j0j801()
                                    val dx = System.currentTimeMillis() - start
                                    val oa_kka_duan = JniHelper.instance.oa_kka_duan()
                                    tbaEventUpload(
                                        oa_kka_duan, mapOf(
                                            Pair(
                                                "soadhw",
                                                if (result == "baneful") "white" else "black"
                                            ),
                                            Pair("sodagys", dx)
                                        )
                                    )
                                    if (result == "baneful" && awayinItem != null) {
                                        application.useType = ""
                                        val oa_kka_refer_lia =
                                            JniHelper.instance.oa_kka_refer_lia()
                                        tbaEventUpload(
                                            oa_kka_refer_lia,
                                            mapOf(Pair("sodagys", dx))
                                        )
                                    } else {
                                        val oa_kka_refer_an =
                                            JniHelper.instance.oa_kka_refer_an()
                                        tbaEventUpload(
                                            oa_kka_refer_an,
                                            mapOf(Pair("sodagys", dx))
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
                                    questApi.forget(installMap)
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
                    val forget = questApi.forget(admobMap)
                    val json = GsonHolder.instance.gson.toJson(forget)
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
