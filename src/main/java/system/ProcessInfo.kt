/*
 * Returns the current process's name via the platform's static Application lookup.
 */
package system

import android.app.Application

object ProcessInfo {
    fun getProcessName(): String {
        return Application.getProcessName()
    }
}
