/*
 * Restores the three daily notification alarms after the device restarts, since AlarmManager
 * alarms do not survive a reboot; other broadcasts are ignored.
 */
package com.app.horoscope.lib.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

class OnBootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("onReceive: action = ${intent.action}")

        val action = intent.action
        if (action == Intent.ACTION_BOOT_COMPLETED) {
            NotificationAlarmReceiver.scheduleAll(context)
        }
    }
}
