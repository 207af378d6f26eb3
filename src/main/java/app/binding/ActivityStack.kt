/*
 * Holds one shared stack of activities, created lazily through a nested holder object.
 */
package app.binding

import android.app.Activity
import java.util.Stack

class ActivityStack {
    val activities: Stack<Activity> = Stack()

    private object Holder {
        val instance = ActivityStack()
    }

    companion object {
        val instance = Holder.instance
    }
}
