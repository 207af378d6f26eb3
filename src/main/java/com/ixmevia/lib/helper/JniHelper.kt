/*
 * Kotlin bridge to the native library soda, in which every external method returns a string
 * produced on the native side. The companion loads the library, and callers reach the methods
 * through instance, which returns the single object held by JniHelperHolder. Only getIpsUrl and
 * getQuestUrl take an argument, an install flag passed through to native code.
 */
package com.ixmevia.lib.helper

/**
 * 原生库 soda 的接口，各方法返回原生层提供的字符串
 */
class JniHelper {
    companion object {
        init {
            // Runs in JniHelper's static initialization, which happens before any JniHelper is
            // constructed, so the library is loaded before any external method can be called; if
            // it cannot be found, loadLibrary throws UnsatisfiedLinkError.
            System.loadLibrary("soda")
        }

        const val defaultValue = 0

        /** The shared instance, so callers write JniHelper.instance.x(). */
        val instance: JniHelper get() = JniHelperHolder.instance
    }

    object JniHelperHolder {
        @JvmField
        val instance = JniHelper()
    }

    /**
     * JNI resolves each external method to a function in soda by name; calling one whose native
     * symbol is absent throws UnsatisfiedLinkError.
     */
    external fun getClkUrl(): String
    external fun getIpsUrl(install:Boolean): String
    external fun getQuestUrl(install:Boolean): String
    external fun getSession(): String
    external fun getKey(): String
    external fun getInstall(): String
    external fun getAdmob(): String
    external fun oa_add_qiu_sh(): String
    external fun oa_kka_refer_an(): String
    external fun oa_kka_refer_lia(): String
    external fun oa_kka_refer_rrl(): String
    external fun oa_kka_duan(): String
    external fun oa_oot_kai(): String
    external fun oa_oot_en_ch(): String
    external fun oa_ccl_kai(): String
    external fun oa_ccl_en_ch(): String
    external fun oa_yin_get(): String
    external fun oa_tan_an(): String
    external fun oa_one_qu_ong(): String
    external fun oa_dier_qu_ong(): String
    external fun oa_one_qu_shu(): String
    external fun oa_dier_qu_shu(): String
    external fun oa_one_qu_mei(): String
    external fun oa_dier_qu_mei(): String
    external fun oa_one_oe(): String
    external fun oa_ser_qie(): String
    external fun oa_add_qiu_suc(): String
    external fun oa_add_qiu_nono(): String
    external fun oa_add_qiu_chen(): String
    external fun oa_add_qiu_chashi(): String
    external fun oa_add_qiu_chazong(): String
    external fun oa_faie_qusuc(): String
    external fun oa_faie_qufail(): String
    external fun oa_faie_ququ(): String
    external fun oa_v_ye_zhan(): String
    external fun oa_ser_zhans(): String
    external fun oa_lian_ong_ow(): String
    external fun oa_no_ong_ow(): String
    external fun oa_lian_ong_yy(): String
    external fun oa_no_ong_yy(): String
    external fun oa_lian_ong_jieguo(): String
    external fun oa_no_ong_jieguo(): String
    external fun oa_lian_v_ci(): String
    external fun oa_no_v_ci(): String
    external fun oa_jie_cis(): String
    external fun oa_jie_cis_shiji(): String
    external fun oa_jie_mian_shu(): String
    external fun oa_jie_anniu(): String
    external fun oa_jie_list_fast(): String
    external fun oa_jie_list_an(): String
    external fun oa_add_dianji(): String
}
