package app.watchdog

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import java.util.Stack

/**
 * tracks activities and also sets the custom error handler in {@link #onActivityPreCreated(Activity, Bundle)}.
 * The reason why we set the custom error handler here is because it needs the reference to the activity
 */
class ActivityStackTracker(val rebuildStack: Boolean) : ActivityTimingCallbacks() {
    private val mainThread: Thread
    /**
     * Created and not yet destroyed activities, in creation order.
     */
    val activityStack: Stack<Activity> = Stack()

    var crashHandler: CrashHandler? = null
    init {

        // get main thread
        mainThread = Looper.getMainLooper().thread
    }

    /**
     * A new handler is made before each activity is created, so the main thread's handler follows
     * the most recently created activity.
     */
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityPreCreated(activity, savedInstanceState)
        crashHandler = CrashHandler(activity,
            rebuildStack)
            .also {
                // The main thread calls this handler directly, so it gets the tracked stack here.
                it.activityStack = activityStack
                // Replaces the main thread's own handler, which takes precedence over the process
                // default.
                mainThread.uncaughtExceptionHandler = it
            }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        activityStack.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        activityStack.remove(activity)
    }
}
