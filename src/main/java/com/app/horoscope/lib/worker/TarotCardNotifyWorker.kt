/*
 * Posts a tarot reminder notification with a custom layout and keeps a three-day chain running.
 * enqueue schedules one delayed run of this worker under a unique name, and each successful run
 * posts the notification and then calls enqueue again. Because the work is unique with REPLACE,
 * calling enqueue from elsewhere restarts the countdown instead of adding a second pending run.
 * Tapping opens the tarot screen over CustomContentActivity, and a dismissal is sent as a
 * broadcast to NotificationDeletedReceiver.
 */
package com.app.horoscope.lib.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.os.bundleOf
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.app.horoscope.lib.R
import com.app.horoscope.lib.custom.CustomContentActivity
import com.app.horoscope.lib.receivers.NotificationDeletedReceiver
import com.app.horoscope.lib.tarot.MainTarotActivity
import app.util.AppUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Needs nothing beyond the context and parameters that WorkManager supplies.
 */
@HiltWorker
class TarotCardNotifyWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    companion object {
        /**
         * Fixed id, so a new reminder replaces an earlier one still showing; it is also the
         * request code of both pending intents.
         */
        private const val NOTIFICATION_ID = 314
        private const val NOTIFICATION_CHANNEL_ID = "reminders"
        /**
         * Counted in calendar days rather than a fixed number of hours.
         */
        private const val DAYS_DELAY = 3

        fun enqueue(context: Context) {
            try {
                val calendar = Calendar.getInstance()
                // Adding days on the calendar keeps the wall-clock time. Called at 10:00, it
                // targets 10:00 three days later, normally 259,200,000 ms away, though a
                // daylight-saving change in between shifts that by an hour.
                calendar.add(Calendar.DAY_OF_MONTH, DAYS_DELAY)
                val calDelay = calendar.timeInMillis - System.currentTimeMillis()

                // Every constraint is relaxed, so the run waits only for the delay and not for
                // network, battery, storage, charging or idle state; the idle setting exists only
                // from Android M.
                val notifyWorkRequest =
                    OneTimeWorkRequest.Builder(TarotCardNotifyWorker::class.java)
                        .setInitialDelay(calDelay, TimeUnit.MILLISECONDS)
                        // Constraints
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
                                }
                                .build()
                        )
                        .build()
                // The unique name is the class's simple name, and REPLACE drops any pending
                // request under that name, so only one reminder waits at a time.
                WorkManager.getInstance(context.applicationContext).enqueueUniqueWork(
                    TarotCardNotifyWorker::class.java.simpleName,
                    ExistingWorkPolicy.REPLACE,
                    notifyWorkRequest
                )
                Timber.d("enqueue: work delayed for $calDelay milliseconds")
            } catch (ex: Exception) {
                // Scheduling errors are logged and reported but not rethrown, so callers, doWork
                // included, carry on and doWork still returns success.
                Timber.e(ex, "enqueue: error. ${ex.message}")
                AppUtils.reportError(ex)
            }
        }
    }

    /**
     * Rescheduling happens only after posting succeeds. If posting throws, the run fails and the
     * chain stops until enqueue is called again.
     */
    override suspend fun doWork(): Result = try {
        postNotification()
        enqueue(applicationContext)
        Result.success()
    } catch (e: Throwable) {
        Result.failure()
    }

    /**
     * Creates the reminders channel, builds a notification from the custom layout with tap and
     * dismiss intents, posts it under the fixed id and logs the post.
     */
    private fun postNotification() {
        val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)

        // The channel has lights and vibration off; before Android O the priority set on the
        // builder governs how the reminder appears instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, applicationContext.getString(R.string.reminders_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // disable LED lights
            mChannel.enableLights(false)

            mChannel.enableVibration(false)

            notificationManagerCompat.createNotificationChannel(mChannel)
        }
        val packageName = applicationContext.packageName

        // The custom layout supplies the visible content, and the builder sets no title or text of
        // its own.
        val smallLayout =
            RemoteViews(packageName, R.layout.entice_tarot_notification)

        NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setContent(smallLayout)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setSmallIcon(R.drawable.tarot_coin)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(
                with(TaskStackBuilder.create(applicationContext)) {
                    // Adds the back stack
                    addNextIntent(Intent(applicationContext, CustomContentActivity::class.java))
                    // Adds the Intent that starts the Activity to the top of the stack
                    addNextIntent(
                        Intent(
                            applicationContext,
                            MainTarotActivity::class.java
                        ).putExtra(
                            "action_key", "action_horoscope_TAROT"
                        ).putExtra(
                            "event_name", "enticement_clicked"
                        )
                    )
                    // With request code 314 and FLAG_UPDATE_CURRENT, a later post refreshes the
                    // existing pending intent rather than creating another, and FLAG_IMMUTABLE
                    // keeps the receiver from altering it.
                    getPendingIntent(
                        NOTIFICATION_ID,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    )
                }
            )
            .setDeleteIntent(
                PendingIntent.getBroadcast(
                    applicationContext, NOTIFICATION_ID,
                    NotificationDeletedReceiver.createIntent(applicationContext, "action_horoscope_TAROT"),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            .build()
            .let {
                // The enticement event is logged with the tarot key only after notify is called,
                // the same key the tap and delete intents carry.
                notificationManagerCompat.notify(NOTIFICATION_ID, it)
                AppUtils.logEvent(
                    applicationContext, "enticement_posted", mapOf(Pair("key", "action_horoscope_TAROT"))
                )
            }
    }


}
