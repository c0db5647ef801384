/*
 * Fetches today's prediction for the user's saved sign, stores it in the local database and,
 * unless the user has switched it off, posts one notification showing a randomly chosen section of
 * that prediction. doWork reads the sign from preferences, calls the API, inserts the body and
 * hands it to postNotification. postNotification asks selectRandomPrediction for a section name
 * and text pair and builds the notification around it. Any throwable along this path turns the run
 * into a retry, so WorkManager attempts a failed fetch or insert again.
 */
package com.app.horoscope.lib.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.app.horoscope.datalayer.db.HoroscopeDatabase
import app.network.ApiService
import com.app.horoscope.datalayer.network.models.response.MineBexPredictionResponse
import com.app.horoscope.lib.R
import com.app.horoscope.lib.custom.CustomContentActivity
import com.app.horoscope.lib.receivers.NotificationDeletedReceiver
import com.app.horoscope.lib.minebex.MineBexPredictionActivity
import app.util.HoroscopeUtils
import app.util.AppUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import java.util.Locale

/**
 * Built through Hilt's worker factory: WorkManager supplies the context and parameters at run
 * time, while the API service and database come from the dependency graph.
 */
@HiltWorker
class MineBexSyncAndNotifyWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val apiService: ApiService,
    private val database: HoroscopeDatabase,
) : CoroutineWorker(appContext, params) {

    companion object {
        /**
         * Channel id for every notification this worker posts; on Android O and later the channel
         * is created under this id before each post.
         */
        private const val NOTIFICATION_CHANNEL_ID = "content_updated"
        /**
         * Fixed id, so each new post replaces the previous one from this worker instead of
         * stacking; it is also the request code of both pending intents.
         */
        private const val NOTIFICATION_ID = 311
    }

    override suspend fun doWork(): Result =  try {
        Timber.d("doWork: ")
        // When no sign has been saved, the first entry of the zodiacs array is used, so the
        // request always carries a sign.
        val sunSigns = applicationContext.resources.getStringArray(R.array.zodiacs)
        val mineBex = AppUtils.getPreferences(applicationContext)
            .getString("horoscope_sign", null) ?: sunSigns[0]
        Timber.d("doWork: zodiac sign = $mineBex")
        // A null body skips both the insert and the notification but still ends in success.
        val response = apiService.getMineBexPrediction(mineBex).body()
        response?.let {
            // The response is stored before any notification is posted, so an insert failure jumps
            // to the catch and nothing is shown.
            database.mineBexPredictionDao().insert(it)

            // The preference defaults to true, so the notification is shown unless it has been
            // turned off explicitly.
            if (AppUtils.getPreferences(applicationContext)
                    .getBoolean("pref_show_user_enticement_notification", true)
            ) {
                // notify randomly display health, luck, emotions
                postNotification(it)
            }
        }

        Timber.d("doWork: success")
        Result.success()
    } catch (ex: Throwable) {
        // Catching Throwable means any failure, from network to database, asks WorkManager to run
        // the work again under its backoff policy rather than give up.
        Timber.e("doWork: error. ${ex.message}")
        Result.retry()
    }

    /**
     * Returns null when the response has no today block, that block has no prediction, or the
     * chosen section is null; otherwise the pair holds the localized section name first and its
     * text second.
     */
    private fun selectRandomPrediction(mineBexPredictionResponse: MineBexPredictionResponse): Pair<String?, String>? {

        val mineBexPredictionToday =
            mineBexPredictionResponse.today ?: return null
        val todayPrediction = mineBexPredictionToday.prediction ?: return null
        // Both ends are inclusive, giving six equally likely values that match the six branches
        // below; for example 3 picks personalLife with the personal life string as title.
        val randInt = (0..5).random()
        val prediction: String?
        val title: String
        todayPrediction.apply {
            when (randInt) {
                0 -> {
                    prediction = health
                    title = applicationContext.getString(R.string.health)
                }
                1 -> {
                    prediction = luck
                    title = applicationContext.getString(R.string.luck)
                }
                2 -> {
                    prediction = emotions
                    title = applicationContext.getString(R.string.emotions)
                }
                3 -> {
                    prediction = personalLife
                    title = applicationContext.getString(R.string.personal_life)
                }
                4 -> {
                    prediction = profession
                    title = applicationContext.getString(R.string.profession)
                }
                5 -> {
                    prediction = travel
                    title = applicationContext.getString(R.string.travel)
                }
                else -> {
                    return null
                }
            }
        }
        // The title is paired only when the chosen text exists, so a missing section makes the
        // caller fall back to the generic message.
        return prediction?.let { Pair(title, it) }
    }

    /**
     * Creates the channel if needed, builds title and body from a random section, wires tap and
     * dismiss intents, posts under the fixed id and logs the post.
     */
    private fun postNotification(mineBexPredictionResponse: MineBexPredictionResponse) {
        val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, applicationContext.getString(R.string.content_updated_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // enable LED lights
            mChannel.enableLights(true)

            mChannel.enableVibration(true)

            // Creating a channel that already exists keeps the settings the user chose, so calling
            // this on every run does not reset them.
            notificationManagerCompat.createNotificationChannel(mChannel)
        }

        val randomPrediction = selectRandomPrediction(mineBexPredictionResponse)

        // The sign is capitalized with the default locale, and the section name is appended only
        // for non-empty text: for sign aries and a luck section with text, the title is Aries, a
        // colon and the luck string; with no section it is just Aries.
        val title =
            StringBuilder(
                mineBexPredictionResponse.mineBex.capitalize(
                    Locale.getDefault()
                )
            ).apply {
                if (randomPrediction != null && randomPrediction.second.isNotEmpty()) {
                    append(": ${randomPrediction.first}")
                }
            }.toString()

        // Without a section the body falls back to a fixed invitation to open the app.
        val content = randomPrediction?.second
            ?: "Today's horoscope is ready, tap for your personalized predictions!"

        NotificationCompat.Builder(
            applicationContext,
            NOTIFICATION_CHANNEL_ID
        ).setAutoCancel(true)
            .setColorized(true)
            .setColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(
                with(TaskStackBuilder.create(applicationContext)) {
                    // CustomContentActivity sits beneath the prediction screen in the synthesized
                    // back stack, so pressing back from the opened prediction returns there
                    // instead of leaving the app.
                    addNextIntent(Intent(applicationContext, CustomContentActivity::class.java))
                    addNextIntent(
                        Intent(
                            applicationContext,
                            MineBexPredictionActivity::class.java
                        ).putExtra(
                            "action_key", "action_horoscope_horoscope"
                        ).putExtra(
                            "event_name", "enticement_clicked"
                        )
                    )
                    // FLAG_UPDATE_CURRENT refreshes the extras of an existing pending intent with
                    // the same request code, and FLAG_IMMUTABLE keeps the receiving side from
                    // changing them.
                    getPendingIntent(
                        NOTIFICATION_ID,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    )
                }
            )
            .setDeleteIntent(
                PendingIntent.getBroadcast(
                    applicationContext, NOTIFICATION_ID,
                    NotificationDeletedReceiver.createIntent(
                        applicationContext,
                        "action_horoscope_horoscope"
                    ),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            .apply {
                // The icon resource is looked up from the sign name, so each sign shows its own
                // small icon.
                setSmallIcon(
                    HoroscopeUtils.getDrawableIdByName(
                        applicationContext, mineBexPredictionResponse.mineBex
                    )
                )
            }
            .setAllowSystemGeneratedContextualActions(false)
            .setOnlyAlertOnce(true)
            .build()
            .let {
                // The analytics event is logged only after notify is called, with the same key
                // that the tap and delete intents carry.
                notificationManagerCompat.notify(NOTIFICATION_ID, it)
                AppUtils.logEvent(
                    applicationContext, "enticement_posted", mapOf(Pair("key", "action_horoscope_horoscope"))
                )
            }
    }
}
