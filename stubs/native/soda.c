/*
 * Stand-in for the native library libsoda behind com.ixmevia.lib.helper.JniHelper.
 * Each oa_* method answers its own name as the event name; the backend URLs, the decode key and
 * the session/install/admob event names come from settings of this machine (Java system
 * property, else environment variable, else a default pointing at the backend stand-in on
 * 127.0.0.1). Nothing here recovers the real library's values.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

/* A system property of the JVM, else the environment variable, else the default. */
static jstring setting(JNIEnv *env, const char *property, const char *variable, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get,
                                                             (*env)->NewStringUTF(env, property));
    if (value != NULL) return value;
    const char *fromEnv = getenv(variable);
    return (*env)->NewStringUTF(env, fromEnv != NULL && *fromEnv ? fromEnv : fallback);
}

/* The backend stand-in's base URL (setting soda.backend / SODA_BACKEND), ending in one '/'. */
static jstring backendUrl(JNIEnv *env) {
    jstring base = setting(env, "soda.backend", "SODA_BACKEND", "http://127.0.0.1:8790");
    const char *chars = (*env)->GetStringUTFChars(env, base, NULL);
    size_t length = strlen(chars);
    while (length > 0 && chars[length - 1] == '/') length--;
    char *url = malloc(length + 2);
    memcpy(url, chars, length);
    url[length] = '/';
    url[length + 1] = '\0';
    (*env)->ReleaseStringUTFChars(env, base, chars);
    jstring result = (*env)->NewStringUTF(env, url);
    free(url);
    return result;
}

#define METHOD(name) JNIEXPORT jstring JNICALL Java_com_ixmevia_lib_helper_JniHelper_##name

METHOD(getIpsUrl)(JNIEnv *env, jobject self, jboolean debug) { return backendUrl(env); }
METHOD(getQuestUrl)(JNIEnv *env, jobject self, jboolean debug) { return backendUrl(env); }
METHOD(getClkUrl)(JNIEnv *env, jobject self) { return backendUrl(env); }
METHOD(getKey)(JNIEnv *env, jobject self) { return setting(env, "soda.key", "SODA_KEY", "23"); }
METHOD(getSession)(JNIEnv *env, jobject self) { return setting(env, "soda.session", "SODA_SESSION", "session"); }
METHOD(getInstall)(JNIEnv *env, jobject self) { return setting(env, "soda.install", "SODA_INSTALL", "install"); }
METHOD(getAdmob)(JNIEnv *env, jobject self) { return setting(env, "soda.admob", "SODA_ADMOB", "admob"); }

/* An event name method: its JNI name (underscores written "_1") and the name it answers. */
#define EVENT(name, jniName) \
    METHOD(jniName)(JNIEnv *env, jobject self) { return (*env)->NewStringUTF(env, #name); }

EVENT(oa_add_qiu_sh, oa_1add_1qiu_1sh)
EVENT(oa_kka_refer_an, oa_1kka_1refer_1an)
EVENT(oa_kka_refer_lia, oa_1kka_1refer_1lia)
EVENT(oa_kka_refer_rrl, oa_1kka_1refer_1rrl)
EVENT(oa_kka_duan, oa_1kka_1duan)
EVENT(oa_oot_kai, oa_1oot_1kai)
EVENT(oa_oot_en_ch, oa_1oot_1en_1ch)
EVENT(oa_ccl_kai, oa_1ccl_1kai)
EVENT(oa_ccl_en_ch, oa_1ccl_1en_1ch)
EVENT(oa_yin_get, oa_1yin_1get)
EVENT(oa_tan_an, oa_1tan_1an)
EVENT(oa_one_qu_ong, oa_1one_1qu_1ong)
EVENT(oa_dier_qu_ong, oa_1dier_1qu_1ong)
EVENT(oa_one_qu_shu, oa_1one_1qu_1shu)
EVENT(oa_dier_qu_shu, oa_1dier_1qu_1shu)
EVENT(oa_one_qu_mei, oa_1one_1qu_1mei)
EVENT(oa_dier_qu_mei, oa_1dier_1qu_1mei)
EVENT(oa_one_oe, oa_1one_1oe)
EVENT(oa_ser_qie, oa_1ser_1qie)
EVENT(oa_add_qiu_suc, oa_1add_1qiu_1suc)
EVENT(oa_add_qiu_nono, oa_1add_1qiu_1nono)
EVENT(oa_add_qiu_chen, oa_1add_1qiu_1chen)
EVENT(oa_add_qiu_chashi, oa_1add_1qiu_1chashi)
EVENT(oa_add_qiu_chazong, oa_1add_1qiu_1chazong)
EVENT(oa_faie_qusuc, oa_1faie_1qusuc)
EVENT(oa_faie_qufail, oa_1faie_1qufail)
EVENT(oa_faie_ququ, oa_1faie_1ququ)
EVENT(oa_v_ye_zhan, oa_1v_1ye_1zhan)
EVENT(oa_ser_zhans, oa_1ser_1zhans)
EVENT(oa_lian_ong_ow, oa_1lian_1ong_1ow)
EVENT(oa_no_ong_ow, oa_1no_1ong_1ow)
EVENT(oa_lian_ong_yy, oa_1lian_1ong_1yy)
EVENT(oa_no_ong_yy, oa_1no_1ong_1yy)
EVENT(oa_lian_ong_jieguo, oa_1lian_1ong_1jieguo)
EVENT(oa_no_ong_jieguo, oa_1no_1ong_1jieguo)
EVENT(oa_lian_v_ci, oa_1lian_1v_1ci)
EVENT(oa_no_v_ci, oa_1no_1v_1ci)
EVENT(oa_jie_cis, oa_1jie_1cis)
EVENT(oa_jie_cis_shiji, oa_1jie_1cis_1shiji)
EVENT(oa_jie_mian_shu, oa_1jie_1mian_1shu)
EVENT(oa_jie_anniu, oa_1jie_1anniu)
EVENT(oa_jie_list_fast, oa_1jie_1list_1fast)
EVENT(oa_jie_list_an, oa_1jie_1list_1an)
EVENT(oa_add_dianji, oa_1add_1dianji)
