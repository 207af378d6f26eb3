/*
 * Tags wake locks weakly; an entry drops once its lock is collected.
 */
package system

import android.os.PowerManager

import java.util.WeakHashMap

object WakeLockTags {
    val wakeLockTags: WeakHashMap<PowerManager.WakeLock, String> = WeakHashMap()
}
