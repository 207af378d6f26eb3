package app.splash

import android.app.Activity
import android.app.Application
import android.os.Bundle
import state.AppState
import kotlin.reflect.KClass

/**
 * Marks a hot start: when the app comes back from the background onto a screen other than the
 * splash, the splash that then opens (FiringActivityTracker opens it) reports a hot start.
 */
object SplashManager {

    /**
     * Each call registers another callback, so call it once per process.
     */
    fun init(app: Application, splash: KClass<out Activity>) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Started minus stopped screens; 0 means the app is in the background.
            private var started = 0
            private var firstLaunch = true

            override fun onActivityStarted(activity: Activity) {
                if (++started == 1) {
                    // The first time the count reaches 1 is the cold start, which never marks a
                    // hot start.
                    if (firstLaunch) firstLaunch = false
                    else if (!splash.isInstance(activity)) AppState.hotStart = true
                }
            }

            override fun onActivityStopped(activity: Activity) {
                started--
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
