/*
 * Reads four values from Firebase Remote Config and passes each through decodeContent. Each
 * non-empty result is parsed with Gson, and an empty one yields a default-constructed instance.
 * The parsed objects are stored in the singleton's mutable fields. They are then used to rebuild
 * every ad slot's id list in AdConfigRegistry. hasUseType decides which of two variants in the
 * "sodaco1" payload supplies both the ad ids and the per-slot handle values.
 */
package com.alrivia.lemon.wine.helper

import app.ads.AdConfigRegistry
import app.ads.AdLocation
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as FieldName
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.binding.GsonHolder
import app.binding.decodeContent
import app.binding.hasUseType

object FirebaseHelper {
    /**
     * These hold their defaults until loadConfig runs, and each call replaces all four.
     */
    var awayInfo = AwayInfo()
    var admobInfo = AdmobInfo()
    var tagInfo = TagInfo()
    var handleInfo = HandleInfo()

    fun loadConfig() {
        val config = FirebaseRemoteConfig.getInstance()
        val awayJson = decodeContent(config.getString("SODAFROM"))
        // Gson throws on malformed JSON, which would stop loadConfig before the later fields and
        // the ad lists are updated.
        awayInfo = if (awayJson.isEmpty()) AwayInfo::class.java.getDeclaredConstructor().newInstance()
        else GsonHolder.gson.fromJson(
            awayJson,
            AwayInfo::class.java
        )
        val admobJson = decodeContent(config.getString("sodaco1"))
        val admobBean = if (admobJson.isEmpty()) AdmobBean::class.java.getDeclaredConstructor().newInstance()
        else GsonHolder.gson.fromJson(
            admobJson,
            AdmobBean::class.java
        )
        // When hasUseType is true the noc ids are used, otherwise the c ids.
        admobInfo = if (hasUseType()) admobBean.noc else admobBean.c

        // The same "sodaco1" payload is parsed again, this time to take its handle values; noc_so
        // pairs with noc and c_so with c, under the same hasUseType test.
        val handleJson = decodeContent(config.getString("sodaco1"))
        val admobBean2 = if (handleJson.isEmpty()) AdmobBean::class.java.getDeclaredConstructor().newInstance()
        else GsonHolder.gson.fromJson(
            handleJson,
            AdmobBean::class.java
        )
        handleInfo = if (hasUseType()) admobBean2.noc_so else admobBean2.c_so

        val tagJson = decodeContent(config.getString("SODA727"))
        tagInfo = if (tagJson.isEmpty()) TagInfo::class.java.getDeclaredConstructor().newInstance()
        else GsonHolder.gson.fromJson(
            tagJson,
            TagInfo::class.java
        )

        // Refill each ad slot's id list from the loaded config; a negative handle value disables the slot.
        AdConfigRegistry.getConfigMap().forEach {
            // Clearing first means a slot whose id is empty or whose handle is negative ends with
            // no ids, not with ids left from an earlier call.
            it.value.adIds.clear()
            when (it.key) {
                // Both HOME slots share soda_h, so a handle of -1 empties HOME_NA and HOME_BA
                // together.
                AdLocation.HOME_NA -> {
                    if (admobInfo.soda_h.id.isNotEmpty() && handleInfo.soda_h > -1) it.value.adIds.add(
                        admobInfo.soda_h.id
                    )
                }

                AdLocation.HOME_BA -> {
                    if (admobInfo.soda_h.id.isNotEmpty() && handleInfo.soda_h > -1) it.value.adIds.add(
                        admobInfo.soda_h.id
                    )
                }

                AdLocation.RESULT_NA -> {
                    if (admobInfo.soda_e.id.isNotEmpty() && handleInfo.soda_e > -1) it.value.adIds.add(
                        admobInfo.soda_e.id
                    )
                }

                AdLocation.RESULT_BA -> {
                    if (admobInfo.soda_e.id.isNotEmpty() && handleInfo.soda_e > -1) it.value.adIds.add(
                        admobInfo.soda_e.id
                    )
                }

                // These four slots read plain string ids, unlike the HOME and RESULT slots, which
                // read the id field of a nested object.
                AdLocation.IN_LOADING -> {
                    if (admobInfo.soda_o.isNotEmpty() && handleInfo.soda_o > -1) it.value.adIds.add(
                        admobInfo.soda_o
                    )
                }

                AdLocation.IN_BACK -> {
                    if (admobInfo.soda_b.isNotEmpty() && handleInfo.soda_b > -1) it.value.adIds.add(
                        admobInfo.soda_b
                    )
                }

                AdLocation.IN_CONNECT -> {
                    if (admobInfo.soda_c.isNotEmpty() && handleInfo.soda_c > -1) it.value.adIds.add(
                        admobInfo.soda_c
                    )
                }

                AdLocation.IN_GLOBAL -> {
                    if (admobInfo.soda_m.isNotEmpty() && handleInfo.soda_m > -1) it.value.adIds.add(
                        admobInfo.soda_m
                    )
                }

                else -> {}
            }
        }
    }

    @Keep
    class AwayInfo : ArrayList<AwayInfoItem>()

    @Keep
    data class AdmobInfo(
        var soda_b: String = "",
        var soda_c: String = "",
        var soda_e: SodaE = SodaE(),
        var soda_h: SodaH = SodaH(),
        var soda_m: String = "",
        var soda_o: String = ""
    )

    @Keep
    data class AdmobBean(
        var c: AdmobInfo = AdmobInfo(),
        var c_so: HandleInfo = HandleInfo(),
        var noc: AdmobInfo = AdmobInfo(),
        var noc_so: HandleInfo = HandleInfo()
    )

    @Keep
    data class SodaE(
        var h: String = "",
        var id: String = ""
    )

    @Keep
    data class HandleInfo(
        var soda_b: Int = 0,
        var soda_c: Int = 0,
        var soda_e: Int = 0,
        var soda_h: Int = 0,
        var soda_m: Int = 0,
        var soda_o: Int = 0
    )

    @Keep
    data class SodaH(
        var h: String = "",
        var id: String = ""
    )

    @Keep
    data class TagInfo(
        var dadahsu: Boolean = true,
        var sodahhj: Int = 120,
        var windopw: Boolean = false,
        var windme: Int = 2
    )

    @Keep
    data class AwayInfoItem(
        var sodajno: List<String> = emptyList(),
        @FieldName(
            "sodawhere"
        )
        var name: String = "",
        var soddk: List<String> = emptyList()
    )
}
