/*
 * Writes a ClassName#step breadcrumb to the Crashlytics log for seven activity lifecycle
 * callbacks, so a later crash report shows the recent lifecycle order. Subclasses such as the
 * stack tracker override these methods and call super to keep the logging.
 */
package app.watchdog

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Logs the activity lifecycle steps to the crash report log.
 */
open class ActivityTimingCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        recordLifecycle(activity, "onCreate")
    }

    override fun onActivityDestroyed(activity: Activity) {
        recordLifecycle(activity, "onDestroy")
    }

    override fun onActivityPaused(activity: Activity) {
        recordLifecycle(activity, "onPause")
    }

    override fun onActivityResumed(activity: Activity) {
        recordLifecycle(activity, "onResume")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        recordLifecycle(activity, "onSaveInstanceState")
    }

    override fun onActivityStarted(activity: Activity) {
        recordLifecycle(activity, "onStart")
    }

    override fun onActivityStopped(activity: Activity) {
        recordLifecycle(activity, "onStop")
    }

    /**
     * runCatching stops any Crashlytics failure from breaking the lifecycle callback.
     */
    private fun recordLifecycle(activity: Activity, step: String) {
        runCatching {
            // For example, MainActivity resuming logs "MainActivity#onResume".
            FirebaseCrashlytics.getInstance().log("${activity.javaClass.simpleName}#${step}")
        }
    }
}
