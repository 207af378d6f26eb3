package app.binding

import android.content.Context
import android.content.SharedPreferences

/**
 * Singleton wrapper for [SharedPreferences] of the application.
 *
 * Uses the `"SodaShared"` preferences file.
 */
class AppPreferences {
    /**
     * MODE_PRIVATE keeps the file readable by this app only.
     */
    val preferences: SharedPreferences =
        application.getSharedPreferences("SodaShared", Context.MODE_PRIVATE)

    /**
     * Value types other than String, Long, Boolean, Int and Float are dropped without an error.
     * apply() writes asynchronously.
     */
    fun putValue(value: Any, key: String) {
        when (value) {
            is String -> preferences.edit().putString(key, value).apply()
            is Long -> preferences.edit().putLong(key, value).apply()
            is Boolean -> preferences.edit().putBoolean(key, value).apply()
            is Int -> preferences.edit().putInt(key, value).apply()
            is Float -> preferences.edit().putFloat(key, value).apply()
        }
    }

    /** Reads a value stored by [putValue]; [default] when the key is absent. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = (preferences.all[key] ?: default) as T

    /** Reads a value stored by [putValue]; null when the key is absent. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? = preferences.all[key] as T?

    fun getValue(key: String, default: Long): Long = preferences.getLong(key, default)

    fun getLongValue(key: String, default: Long): Long = getValue(key, default)

    companion object {
        /** Thread-safe singleton holder. */
        @JvmField
        val instance: AppPreferences = AppPreferencesHolder.instance

        /**
         * Created when first accessed; after that the same instance is used.
         */
        private object AppPreferencesHolder {
            val instance = AppPreferences()
        }
    }
}
