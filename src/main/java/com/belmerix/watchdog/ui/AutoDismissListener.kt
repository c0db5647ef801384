/*
 * Once the crash dialog is shown, waits AUTO_DISMISS_DELAY on the activity's main-looper handler,
 * then fires the restart intent, dismisses the dialog and finishes the task.
 */
package com.belmerix.watchdog.ui

import android.app.PendingIntent
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

internal class AutoDismissListener(
    private val dialog: AlertDialog,
    private val activity: CrashDialogActivity,
    private val intent: PendingIntent
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        activity.handler.postDelayed({
            intent.send()
            dialog.dismiss()
            activity.finishAndRemoveTask()
        }, CrashDialogActivity.AUTO_DISMISS_DELAY)
    }
}
