/*
 * Shows the crash dialog in a cleared new task, passing it the exception and a one-shot
 * PendingIntent that restores the app, then finishes the activity. buildPendingIntent replays
 * activityStack when rebuilding is on, so that field must be set before a crash.
 */
package app.watchdog

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.belmerix.watchdog.ui.CrashDialogActivity
import timber.log.Timber
import java.util.Stack

/**
 * Shows the crash dialog for an activity, with an intent that brings the app back.
 */
class CrashHandler(private val activity: Activity,
                       private val rebuildStack: Boolean) :
    BaseExceptionHandler(
        activity.application) {

    /**
     * activities to rebuild the task stack from, set before a crash is handled
     */
    var activityStack: Stack<Activity>? = null

    override fun handleUncaughtException(
        thread: Thread,
        exception: Throwable
    ): Boolean {

        Timber.e(exception, "handleUncaughtException: thread = [$thread]")

        // This is built first because it reads the tracked stack and this activity's intent.
        val pendingIntent = buildPendingIntent()
        activity.startActivity(Intent(activity, CrashDialogActivity::class.java)
            .putExtra(PendingIntent::class.java.name, pendingIntent)
            .putExtra(Throwable::class.java.name, exception)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)).also {
            activity.finish()
        }
        // Always reports the exception as handled.
        return true
    }

    private fun buildPendingIntent(): PendingIntent? {
        // Removes this activity from the shared stack and rebuilds only if others remain. For
        // example, stack [Main, Detail] with Detail crashing leaves [Main], which gives Main and
        // then Detail.
        return if (rebuildStack && activityStack?.let { stack ->
                stack.remove(activity)
                stack.isNotEmpty()
            } == true) {
            val taskStackBuilder: TaskStackBuilder = TaskStackBuilder.create(activity).also {
                // Goes from bottom to top, so the oldest activity becomes the task root; each
                // activity's extras are copied.
                for (stackActivity: Activity in activityStack!!) {
                    val intent = Intent(activity, stackActivity::class.java)
                    stackActivity.intent?.extras?.let {
                        intent.putExtras(it)
                    }

                    it.addNextIntent(intent)
                }
            }

            // Added last so that the crashing activity ends up on top.
            val topActivityIntent = Intent(activity, activity::class.java)
            activity.intent?.extras?.let {
                topActivityIntent.putExtras(it)
            }
            taskStackBuilder.addNextIntent(topActivityIntent).let { builder ->
                builder.getPendingIntent(
                    0,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            }

        } else {
            // Without a rebuildable stack, a non-root activity is reopened on its own with its
            // extras.
            if (rebuildStack && !activity.isTaskRoot) {
                val intent = Intent(activity, activity::class.java)
                activity.intent?.extras?.let {
                    intent.putExtras(it)
                }
                intent
            } else {
                // Otherwise uses the launcher intent, or a bare ACTION_MAIN for the package if
                // there is none.
                activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                    ?: Intent(
                        Intent.ACTION_MAIN).setPackage(
                        activity.packageName)
            }.let { launchIntent ->
                PendingIntent.getActivity(
                    activity,
                    0,
                    launchIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            }
        }
    }
}
