/*
 * Posts a fortune cookie reminder notification from a Hilt-injected WorkManager coroutine worker.
 * doWork runs postNotification inside runCatching and maps a normal return to Result.success and
 * any thrown exception to Result.failure. postNotification creates the channel on Android O and
 * later and builds the notification from a custom RemoteViews layout. It attaches a tap intent
 * that opens FortuneCookieActivity above CustomContentActivity and a delete intent for
 * NotificationDeletedReceiver. It then posts under id 313 and logs an enticement_posted analytics
 * event.
 */
package com.app.horoscope.lib.worker

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.util.AppUtils
import com.app.horoscope.lib.R
import com.app.horoscope.lib.custom.CustomContentActivity
import com.app.horoscope.lib.fortune.FortuneCookieActivity
import com.app.horoscope.lib.receivers.NotificationDeletedReceiver
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

@HiltWorker
class FortuneCookieNotifyWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    companion object

    /**
     * The lint check for NewApi is suppressed; the only channel calls sit behind the SDK_INT check
     * below.
     */
    @SuppressLint("NewApi")
    private fun postNotification() {
        Timber.d("postNotification: ")
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // The same id names the channel created below and the builder's channel, so the two must
        // match.
        val channelId: String = "fortune_cookie_updated"

        // Channels exist only from Android O; creating one on every run is allowed, because the
        // system keeps an existing channel with the same id instead of adding another.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            Timber.d("postNotification: create channel")
            val name = applicationContext.getString(R.string.fortune_cookie_channel_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(channelId, name, importance)
            mChannel.enableLights(true)
            mChannel.enableVibration(true)
            notificationManager.createNotificationChannel(mChannel)
        }

        Timber.d("postNotification: create remote views")
        val custom = RemoteViews(
            applicationContext.packageName,
            R.layout.entice_fortune_cookie_notification
        )
        // setOnlyAlertOnce stops a repeated post under the same id from sounding again, and
        // setPriority only matters below Android O, where channel importance does not apply.
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(
            applicationContext,
            channelId
        ).setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setContent(custom)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setSmallIcon(R.drawable.fortune_icon)
            .setPriority(Notification.PRIORITY_HIGH)

        // The stack puts CustomContentActivity beneath FortuneCookieActivity, so Back from the
        // opened screen goes there. Request code 313 with FLAG_UPDATE_CURRENT reuses one
        // PendingIntent across runs and refreshes its extras. FLAG_IMMUTABLE is required on
        // Android 12 and later.
        val resultIntent = TaskStackBuilder.create(applicationContext).run {
            // Add the intent, which inflates the back stack
            addNextIntent(Intent(applicationContext, CustomContentActivity::class.java))
            // The extras carry the action key, which the delete intent below also carries, and the
            // click event name.
            addNextIntent(
                Intent(applicationContext, FortuneCookieActivity::class.java)
                    .putExtra("action_key", "action_horoscope_fortune_cookie")
                    .putExtra("event_name", "enticement_clicked")
            )
            // Get the PendingIntent containing the entire back stack
            getPendingIntent(
                313,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // The delete intent carries the same action key; it uses request code 313 too, but as a
        // broadcast it is a separate PendingIntent from the activity one.
        val notification = builder.setContentIntent(resultIntent).setDeleteIntent(
            PendingIntent.getBroadcast(
                applicationContext,
                313,
                NotificationDeletedReceiver.createIntent(
                    applicationContext,
                    "action_horoscope_fortune_cookie"
                ),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        ).build()
        // The fixed id 313 means each run replaces the previous fortune cookie notification rather
        // than adding another.
        notificationManager.notify(313, notification)
        Timber.d("postNotification: notification posted")

        // The event is logged only after notify returns, so an exception earlier in this method
        // skips it.
        AppUtils.logEvent(
            applicationContext,
            "enticement_posted",
            mapOf(
                Pair(
                    "key",
                    "action_horoscope_fortune_cookie"
                )
            )
        )
    }

    /**
     * Any exception thrown while posting ends in Result.failure, which WorkManager does not retry;
     * a normal return ends in Result.success.
     */
    override suspend fun doWork(): Result {
        runCatching {
            Timber.d("doWork: ")
            postNotification()
        }.apply {
            when (isSuccess) {
                true -> {
                    Timber.d("doWork: success")
                    return Result.success()
                }
                else -> {
                    Timber.d("doWork: failure")
                    return Result.failure()
                }
            }
        }
    }
}
