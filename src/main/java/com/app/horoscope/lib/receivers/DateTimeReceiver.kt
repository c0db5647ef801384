/*
 * Re-arms all daily notification alarms when the date, clock or time zone changes, because stored
 * alarm times may no longer fall at the intended local hour and minute.
 */
package com.app.horoscope.lib.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

class DateTimeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("onReceive: action = [${intent.action}]")
        if (
            intent.action == Intent.ACTION_DATE_CHANGED
            || intent.action == Intent.ACTION_TIME_CHANGED
            || intent.action == Intent.ACTION_TIMEZONE_CHANGED
        ) {
            NotificationAlarmReceiver.scheduleAll(context)
        }
    }
}
