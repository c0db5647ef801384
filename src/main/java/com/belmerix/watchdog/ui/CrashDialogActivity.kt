/*
 * Shows a dialog that cannot be cancelled after a crash, then fires a restart PendingIntent.
 * onCreate reads the restart intent and the Throwable from extras keyed by class names, and falls
 * back to the app's launch intent. A debuggable app that has a throwable gets a stack-trace dialog
 * that restarts only when OK is pressed. Any other case gets a plain dialog, and
 * AutoDismissListener restarts it on its own after AUTO_DISMISS_DELAY.
 */
package com.belmerix.watchdog.ui

import android.app.Dialog
import android.app.PendingIntent
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.belmerix.watchdog.R
import java.io.PrintWriter
import java.io.StringWriter

class CrashDialogActivity : AppCompatActivity() {
    /**
     * A main-looper handler shared with AutoDismissListener, which posts the delayed restart on
     * it.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra key is the PendingIntent class name; FLAG_ONE_SHOT lets the fallback intent be
        // sent once.
        val restartIntent = intent?.getParcelableExtra<PendingIntent>(PendingIntent::class.java.name)
            ?: PendingIntent.getActivity(
                this, 0,
                packageManager.getLaunchIntentForPackage(packageName),
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        val throwable = intent
            ?.getSerializableExtra(Throwable::class.java.name) as? Throwable
        // Both conditions are needed for the debug dialog; a release build or a missing throwable
        // gets the auto-dismissing dialog.
        val dialog =
            if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 && throwable != null) {
                createDebugDialog(restartIntent, throwable)
            } else {
                createDialog(restartIntent)
            }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun createDebugDialog(
        restartIntent: PendingIntent,
        throwable: Throwable
    ): AlertDialog {
        val builder = AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(throwable.message)

        val view = View.inflate(this, R.layout.wd_activity_crash_dialog_debug, null)
        view.findViewById<TextView?>(android.R.id.text1)?.also {
            it.text = throwable.stackTraceToString()
        }

        return builder
            .setView(view)
            .setPositiveButton(android.R.string.ok) { di, _ ->
                restartIntent.send()
                // The restart is sent first, then the dialog closes and this task is removed.
                di.dismiss()
                finishAndRemoveTask()
            }
            .create()
    }

    private fun createDialog(intent: PendingIntent): AlertDialog {
        val builder = AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(R.string.an_error_occurred)
            .setView(View.inflate(this, R.layout.wd_activity_crash_dialog, null))

        val dialog = builder.create()
        dialog.setOnShowListener(AutoDismissListener(dialog, this, intent))
        return dialog
    }

    companion object {
        /**
         * Milliseconds, so the plain dialog stays up for 1.2 seconds before the restart.
         */
        const val AUTO_DISMISS_DELAY = 1200L
    }
}
