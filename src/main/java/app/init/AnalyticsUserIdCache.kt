/*
 * Reads a user id from the default shared preferences at most once per process, using
 * double-checked locking. A volatile flag serves the fast path, and the write lock ensures only
 * one caller performs the read. Callers must call loadUserId before reading userId.
 */
package app.init

import android.content.Context
import android.preference.PreferenceManager
import app.sdk.SdkContext

import java.util.concurrent.locks.ReentrantReadWriteLock

object AnalyticsUserIdCache {

    val CLASS_NAME = AnalyticsUserIdCache::class.java.simpleName

    @JvmStatic
    @Volatile
    var loaded = false

    @JvmStatic
    var userId : String? = null

    @JvmStatic
    val lock = ReentrantReadWriteLock()

    /**
     * Call to ensure user id has been loaded.
     */
    @JvmStatic
    fun loadUserId(){
        if (loaded) {
            return
        }
        lock.writeLock().lock();
        try {
            if (!loaded) {
                val applicationContext: Context? = SdkContext.getApplicationContext();
                val sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(applicationContext);
                userId = sharedPreferences.getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null)
                // Set only after userId is assigned, so a caller that sees loaded as true through
                // the volatile read also sees the stored id.
                loaded = true
            }
        } finally {
            lock.writeLock().unlock();
        }
    }
}
