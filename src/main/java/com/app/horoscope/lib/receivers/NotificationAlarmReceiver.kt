/*
 * Drives three daily local notifications by pairing exact alarms with WorkManager jobs. Each alarm
 * broadcasts a package-prefixed action back to this receiver; onReceive enqueues the matching
 * worker and then sets the next day's alarm, so each firing continues the chain.
 * scheduleNotification stores each alarm's time in preferences under the same action name and
 * reuses it while it is still valid. Because of that, scheduleAll can be called from boot,
 * clock-change and enable paths without shifting alarms that are already correct.
 */
package com.app.horoscope.lib.receivers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.util.AppUtils
import com.app.horoscope.lib.worker.FortuneCookieNotifyWorker
import com.app.horoscope.lib.worker.LuckyNumbersNotifyWorker
import com.app.horoscope.lib.worker.MineBexSyncAndNotifyWorker
import java.util.Calendar
import java.util.concurrent.TimeUnit
import timber.log.Timber

class NotificationAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("onReceive: action = ${intent.action}")
        val action = intent.action
        // Actions are compared after the package prefix is added, matching the actions set in
        // scheduleNotification; any other action is ignored.
        if (action == context.actionName(ACTION_NOTIFY_FORTUNE_COOKIE)) {
            Timber.d("onReceive: notify fortune cookie")
            try {
                // The work starts 15 seconds after the alarm and retries with exponential backoff
                // from 15 seconds. No network, battery, storage or charging condition is required,
                // so it can run offline.
                val request = OneTimeWorkRequest.Builder(FortuneCookieNotifyWorker::class.java)
                    .addTag(FortuneCookieNotifyWorker::class.java.simpleName)
                    .setInitialDelay(15, TimeUnit.SECONDS)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15, TimeUnit.SECONDS)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                            .setRequiresBatteryNotLow(false)
                            .setRequiresStorageNotLow(false)
                            .setRequiresCharging(false)
                            .apply {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    setRequiresDeviceIdle(false)
                                }
                            }.build()
                    )
                    .build()
                // The work is unique under the worker's class name with REPLACE, so a still-queued
                // earlier fortune cookie request is replaced and at most one such request waits at
                // a time.
                WorkManager.getInstance(context.applicationContext)
                    .enqueueUniqueWork(
                        FortuneCookieNotifyWorker::class.java.simpleName,
                        ExistingWorkPolicy.REPLACE,
                        request
                    )
                Timber.d("enqueue: enqueued")
            } catch (t: Exception) {
                Timber.e(t, "enqueue: error. ${t.message}")
                AppUtils.reportError(t)
            }
            // This call sits after the try/catch, so the next day's alarm is set even if enqueuing
            // failed.
            scheduleFortuneCookie(context)
        } else if (action == context.actionName(ACTION_NOTIFY_LUCKY_NUMBERS)) {
            Timber.d("onReceive: notify lucky number")
            try {
                // init worker to generate and notify
                val request = OneTimeWorkRequest.Builder(LuckyNumbersNotifyWorker::class.java)
                    .addTag(LuckyNumbersNotifyWorker::class.java.simpleName)
                    .setInitialDelay(15, TimeUnit.SECONDS)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15, TimeUnit.SECONDS)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                            .setRequiresBatteryNotLow(false)
                            .setRequiresStorageNotLow(false)
                            .setRequiresCharging(false)
                            .apply {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    setRequiresDeviceIdle(false)
                                }
                            }.build()
                    )
                    .build()
                WorkManager.getInstance(context.applicationContext)
                    .enqueueUniqueWork(
                        LuckyNumbersNotifyWorker::class.java.simpleName,
                        ExistingWorkPolicy.REPLACE,
                        request
                    )
                Timber.d("enqueue: work enqueued")
            } catch (t: Exception) {
                Timber.e(t, "enqueue: error. ${t.message}")
                AppUtils.reportError(t)
            }

            // schedule the next lucky numbers notification
            scheduleLuckyNumbers(context)
        } else if (action == context.actionName(ACTION_NOTIFY_SUN_SIGN)) {
            Timber.d("onReceive: notify sun sign")
            try {
                // Unlike the other two workers, this one waits for a network connection, battery
                // not low and storage not low, so it may run well after the 15 second delay.
                val request = OneTimeWorkRequest.Builder(MineBexSyncAndNotifyWorker::class.java)
                    .addTag(MineBexSyncAndNotifyWorker::class.java.simpleName)
                    .setInitialDelay(15, TimeUnit.SECONDS)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15, TimeUnit.SECONDS)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .setRequiresBatteryNotLow(true)
                            .setRequiresStorageNotLow(true)
                            .setRequiresCharging(false)
                            .apply {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    setRequiresDeviceIdle(false)
                                }
                            }.build()
                    )
                    .build()
                WorkManager.getInstance(context)
                    .enqueueUniqueWork(
                        MineBexSyncAndNotifyWorker::class.java.simpleName,
                        ExistingWorkPolicy.REPLACE,
                        request
                    )
                Timber.d("enqueue: work enqueued")
            } catch (t: Exception) {
                Timber.e(t, "enqueue: error. ${t.message}")
                AppUtils.reportError(t)
            }

            // schedule the next sun sign notification
            scheduleMineBex(context)
        }
    }

    companion object {
        /**
         * These are suffixes only; actionName prefixes the package name, so a package p yields
         * p.intent.action.ENTICE_USER_FORTUNE_COOKIE.
         */
        private const val ACTION_NOTIFY_FORTUNE_COOKIE = ".intent.action.ENTICE_USER_FORTUNE_COOKIE"
        private const val ACTION_NOTIFY_LUCKY_NUMBERS = ".intent.action.ENTICE_USER_LUCKY_NUMBERS"
        private const val ACTION_NOTIFY_SUN_SIGN = ".intent.action.ENTICE_USER_SUN_SIGN"

        /**
         * OnBootReceiver is declared disabled; enabling it lets the alarms come back after a
         * reboot. Nothing else sets the first alarms after install, so this also starts the chain
         * (stored times still ahead are kept, so a start does not postpone them).
         */
        fun enableBootReceiver(context: Context) {
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context, OnBootReceiver::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            scheduleAll(context)
        }

        /**
         * This can be called repeatedly, because each call keeps a still-valid stored time instead
         * of moving the alarm.
         */
        fun scheduleAll(context: Context) {
            scheduleFortuneCookie(context = context)
            scheduleLuckyNumbers(context = context)
            scheduleMineBex(context = context)
        }

        /**
         * Sets or keeps one daily alarm for the given action. A stored time is reused only if it
         * lies in the future, no more than scheduleAtMostIn ahead, and still falls at
         * expectedHour:expectedMinute local time; otherwise the next occurrence of
         * expectedHour:expectedMinute is used.
         */
        fun scheduleNotification(context: Context, action: String, expectedHour: Int, expectedMinute: Int, scheduleAtMostIn: Long) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, NotificationAlarmReceiver::class.java).apply {
                setAction(context.actionName(action))
            }
            // Every action uses request code 1337, but PendingIntent matching also compares the
            // intent action. The three actions therefore get separate PendingIntents and alarms
            // rather than overwriting each other.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                1337,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // set or update the alarm
            alarmManager.cancel(pendingIntent)
            // A missing entry reads as 0, which lies in the past and so forces a fresh time.
            val lastScheduledTime = AppUtils.getPreferences(context).getLong(
                context.actionName(action),
                0L
            )
            // Example for the 19:15 slot: at 20:00 with nothing stored, today's 19:15 has passed,
            // so tomorrow at 19:15 is chosen and saved. A later call at 22:00 finds that time in
            // the future, within one day and at 19:15, so it is kept. After a time zone change the
            // stored instant may read 20:15 locally; it then fails the hour check and is
            // recomputed to the next local 19:15.
            val finalCal = if (
                lastScheduledTime < System.currentTimeMillis() || lastScheduledTime > System.currentTimeMillis() + scheduleAtMostIn ||
                Calendar.getInstance().apply { timeInMillis = lastScheduledTime }.let {
                    it.get(Calendar.HOUR_OF_DAY) != expectedHour || it.get(Calendar.MINUTE) != expectedMinute
                }
            ) {
                // The calendar starts from now with only the hour and minute replaced, so seconds
                // and milliseconds come from the current time.
                Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, expectedHour)
                    set(Calendar.MINUTE, expectedMinute)

                    // This rolls forward one day when today's slot has passed; adding to
                    // DAY_OF_MONTH carries over month and year ends.
                    if (before(Calendar.getInstance())) {
                        add(Calendar.DAY_OF_MONTH, 1)
                    }
                }
            } else {
                Calendar.getInstance().apply {
                    timeInMillis = lastScheduledTime
                }
            }
            // The chosen time is saved before the alarm is set, so the next call can recognize and
            // reuse it.
            AppUtils.getPreferences(context).putLong(
                context.actionName(action),
                finalCal.timeInMillis
            )

            when {
                // RTC alarms follow wall-clock time and do not wake a sleeping device; they are
                // delivered when it next wakes. setExactAndAllowWhileIdle also lets the alarm fire
                // during Doze on Android M and later.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC,
                        finalCal.timeInMillis,
                        pendingIntent
                    )
                }
                else -> {
                    // Older versions get a five-minute delivery window starting at the target
                    // time.
                    alarmManager.setWindow(
                        AlarmManager.RTC,
                        finalCal.timeInMillis,
                        TimeUnit.MINUTES.toMillis(5),
                        pendingIntent
                    )
                }
            }
            Timber.d("scheduleNotification: notification $action scheduled for ${finalCal.time}")
        }

        /**
         * The three schedule functions differ only in action and local time: fortune cookie at
         * 19:15, lucky numbers at 14:20 and sun sign at 9:40. Each accepts a stored time up to one
         * day ahead.
         */
        fun scheduleFortuneCookie(context: Context) {
            scheduleNotification(
                context, action = ACTION_NOTIFY_FORTUNE_COOKIE,
                expectedHour = 19, expectedMinute = 15,
                scheduleAtMostIn = TimeUnit.DAYS.toMillis(1)
            )
        }

        fun scheduleLuckyNumbers(context: Context) {
            scheduleNotification(
                context, action = ACTION_NOTIFY_LUCKY_NUMBERS,
                expectedHour = 14, expectedMinute = 20,
                scheduleAtMostIn = TimeUnit.DAYS.toMillis(1)
            )
        }

        fun scheduleMineBex(context: Context) {
            scheduleNotification(
                context, action = ACTION_NOTIFY_SUN_SIGN,
                expectedHour = 9, expectedMinute = 40,
                scheduleAtMostIn = TimeUnit.DAYS.toMillis(1)
            )
        }

        /**
         * The same string is also the preferences key for the action's stored alarm time, which
         * keeps each alarm action paired with its saved time.
         */
        fun Context.actionName(action: String) = packageName + action
    }
}
