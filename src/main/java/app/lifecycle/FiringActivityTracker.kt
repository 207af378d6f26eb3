package app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.binding.ActivityStack
import com.adjust.sdk.Adjust
import com.google.android.gms.ads.AdActivity
import com.ixmevia.lib.helper.JniHelper
import com.alrivia.lemon.wine.firing.FiringAct
import app.net.EventUploader

/**
 * Counts started activities across the app to tell a first launch from a return out of the
 * background.
 */
class FiringActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * 是否第一次打开
     */
    @JvmField
    var firstLaunch = true

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityStarted(activity: Activity) {

        // 如果当前界面是重启注入界面
        if (activity is FiringAct) {
            val activityStack = ActivityStack.instance

            // 保持在栈的注入界面
            val stayedOfFiringActs = ArrayList<String>()
            // Classes are matched by simpleName, so any activity with the same simple name is kept
            // too.
            for (stayedClass in listOf<Class<*>>(FiringAct::class.java)) {
                stayedOfFiringActs.add(stayedClass.simpleName)
            }

            // 结束栈中其余界面，并移出界面栈
            val finishedActivities = ArrayList<Activity>()
            val activities = activityStack.activities
            for (stacked in activities) {
                if (!stayedOfFiringActs.contains(stacked.javaClass.simpleName)) {
                    finishedActivities.add(stacked)
                    stacked.finishAfterTransition()
                }
            }
            // The list is changed only after the loop, never while it is being iterated.
            activities.removeAll(finishedActivities)

            EventUploader.uploadSession(JniHelper.instance.getSession(), null)
        }

        // The count reaches 1 only when the app comes to the foreground. A move between activities
        // keeps it at 1 or more, because the next activity starts before the previous one stops.
        if (++startedCount == 1) {
            // The first foreground entry only clears the flag. Every later one opens FiringAct.
            if (firstLaunch) {
                firstLaunch = false
            } else {
                //由后台返回，自动弹出注入界面
                Intent(activity, FiringAct::class.java)
                        .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                        .also { activity.startActivity(it) }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        --startedCount
        // Ad screens are closed once hidden, so none is showing when the user comes back.
        if (activity is AdActivity) {
            activity.finishAfterTransition()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.instance.activities.remove(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.instance.activities.push(activity)
    }

    companion object {

        /**
         * 启动的 activity 的次数，用于判断是否是第一次，和 切后台之后返回
         */
        @JvmField
        var startedCount = 0
    }
}
