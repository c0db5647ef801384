package app.watchdog

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import timber.log.Timber

/**
 * Catches uncaught exceptions and hands them to the crash handler of the current activity,
 * which shows the crash dialog. If there is none or it fails, the app is relaunched.
 *
 * Installs the activity callbacks that track the activities for the crash handler.
 */
class ExceptionWatchDog(private val application: Application,
                        rebuildStack: Boolean) :
    BaseExceptionHandler(
        application) {

    private val activityTracker: ActivityStackTracker = ActivityStackTracker(
        rebuildStack)

    init {
        // Registered at construction, so activities are tracked only from this point on.
        application.registerActivityLifecycleCallbacks(activityTracker)
    }

    override fun handleUncaughtException(
        thread: Thread,
        exception: Throwable
    ): Boolean {

        Timber.e(exception, "handleUncaughtException: thread = [$thread]")

        // Success when a handler exists and does not throw, its Boolean ignored; otherwise the
        // relaunch is tried, and false is returned only if both fail.
        return runCatching {
            // The tracked stack is handed over just before use, since the handler removes the
            // crashed activity from it.
            activityTracker.crashHandler?.let { handler ->
                handler.activityStack = activityTracker.activityStack
                // let the current activity's handler show the crash dialog
                handler.handleUncaughtException(thread, exception)
                true
            }
        }.getOrNull() != null || runCatching {
            // fall back to relaunching the app
            Intent(
                Intent.ACTION_MAIN).setPackage(application.packageName).let { intent ->
                PendingIntent.getActivity(
                    application,
                    0,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
                    .send()
            }
        }.getOrNull() != null
    }
}
