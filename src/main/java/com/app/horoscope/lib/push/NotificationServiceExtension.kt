/*
 * Intercepts each remote push before it is shown, logs a receive event, and restyles pushes whose
 * launch URL path ends in "enticement" with a custom layout. remoteNotificationReceived starts two
 * independent coroutines: one on Dispatchers.Default for analytics, and one on Dispatchers.IO that
 * builds the notification and hands it back through event.complete. createFeatureNotification
 * reads channel, image and background settings from the push's additional data and registers the
 * channel. It then attaches an extender that colors the notification and, on Android O and later,
 * swaps in the entice_notification layout.
 */
package com.app.horoscope.lib.push

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.annotation.Keep
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.util.AppUtils
import com.app.horoscope.lib.R
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import core.json.optStringOrNull
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@Keep
class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {
    override fun remoteNotificationReceived(context: Context, event: OSNotificationReceivedEvent) {
        Timber.d("remoteNotificationReceived:")
        val notification = event.notification
        // A push without a launch URL has no uri; it is tracked and shown unchanged.
        val uri = notification.launchURL?.let { Uri.parse(it) }

        // track event
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // The launch URL's id query parameter wins; with no URL or no such parameter, the
                // push's own notification id is logged instead. For example, a launch URL carrying
                // id=42 logs id 42.
                val id = uri?.getQueryParameter("id") ?: notification.notificationId
                AppUtils.logEvent(
                    context, "push_notification_receive", mapOf(
                        "id" to id
                    )
                )
            } catch (t: Throwable) {
                // tracking failures are ignored
            }
        }

        // customize notification
        CoroutineScope(Dispatchers.IO).launch {
            // This work runs on Dispatchers.IO because createFeatureNotification may download an
            // image over the network. event.complete is called on both the success and the failure
            // path, so an error still hands the unmodified push back for display.
            try {

                // Only the last path segment chooses the style. A push whose URL path ends in
                // enticement gets the feature layout; anything else, including a push with no
                // launch URL, is passed through as received.
                val mutableNotification = when (uri?.lastPathSegment) {
                    "enticement" -> {
                        createFeatureNotification(context, notification)
                    }
                    else -> {
                        notification
                    }
                }
                event.complete(mutableNotification)
            } catch (t: Throwable) {
                Timber.e("remoteNotificationReceived: error customizing notification, ${t.message}")

                // even if there is an error, we should show the notification
                event.complete(notification)
            }

        }
    }

    private fun createFeatureNotification(context: Context, notification: OSNotification): OSNotification {
        val data = notification.additionalData
        Timber.d("createFeatureNotification started with data: %s", data.toString())
        // Changes go onto a mutable copy, so the original notification stays untouched and the
        // caller can still complete with it on error.
        val mutableNotification = notification.mutableCopy()

        // When the keys are missing, the nova defaults are used, so pushes without channel
        // settings share one channel.
        val channelId = data.optString(EXTRA_CHANNEL_ID, DEFAULT_CHANNEL_ID)
        val channelName = data.optString(EXTRA_CHANNEL_NAME, DEFAULT_CHANNEL_NAME)

        // The channel is registered before the extender sets this channel id on the builder. Below
        // Android O, channel creation does nothing. On later versions, re-creating an existing id
        // updates its name but not its importance or sound.
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(channelName)
                .setSound(null, null)
                .setShowBadge(false)
                .build()
        )

        Timber.d("createFeatureNotification adding extender")
        // The extender is given the notification's builder and must return it; the trailing
        // builder at the end of the lambda is that return value.
        mutableNotification.setExtender(NotificationCompat.Extender {
            val builder = it.setColorized(true)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setChannelId(channelId)

            // customize feature notification layout on Oreo and later
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Any failure here, such as a malformed image URL or a failed download, is only
                // logged. The builder keeps its color and channel but uses the standard layout,
                // because the custom views are set last.
                try {
                    val imageUrl = data.optStringOrNull(EXTRA_IMAGE_URL)
                    val imageDrawable = data.optStringOrNull(EXTRA_IMAGE_DRAWABLE)
                    val backgroundDrawable =
                        data.optStringOrNull(EXTRA_BACKGROUND_DRAWABLE)

                    // An empty or missing image_url skips the download. decodeStream can yield
                    // null for data that is not an image, which leads to the drawable fallback
                    // below.
                    val bitmap = imageUrl.takeIf { it.isNullOrEmpty().not() }?.let {
                        URL(it).openStream().use { stream -> BitmapFactory.decodeStream(stream) }
                    }

                    val contentView = RemoteViews(context.packageName, R.layout.entice_notification)

                    // Image precedence is the downloaded bitmap first, then a drawable named by
                    // image_drawable, and otherwise whatever the layout itself shows in
                    // R.id.image.
                    if (bitmap != null) {
                        contentView.setImageViewBitmap(R.id.image, bitmap)
                    } else if (imageDrawable.isNullOrEmpty().not()) {
                        context.resources?.let {
                            // If an invalid bitmap was provided, then load the drawable
                            val featureDrawableId = it.getIdentifier(
                                imageDrawable,
                                "drawable",
                                context.packageName
                            )
                            // getIdentifier returns 0 when no drawable has that name, so an
                            // unknown name leaves the image unchanged.
                            if (featureDrawableId != 0) {
                                contentView.setImageViewResource(R.id.image, featureDrawableId)
                            }
                        }
                    }

                    // The background can only come from a bundled drawable, looked up by name in
                    // the same way as the image.
                    if (backgroundDrawable.isNullOrEmpty().not()) {
                        context.resources?.let {
                            val backgroundDrawableId = it.getIdentifier(
                                backgroundDrawable,
                                "drawable",
                                context.packageName
                            )
                            if (backgroundDrawableId != 0) {
                                contentView.setImageViewResource(R.id.background_image, backgroundDrawableId)
                            }
                        }
                    }

                    contentView.setTextViewText(R.id.entice_title, notification.title)
                    contentView.setTextViewText(R.id.entice_text, notification.body)

                    // The same RemoteViews serves as the collapsed, expanded and heads-up view, so
                    // all three look identical.
                    builder.setCustomContentView(contentView)
                    builder.setCustomBigContentView(contentView)
                    builder.setCustomHeadsUpContentView(contentView)
                } catch (t: Throwable) {
                    Timber.e("remoteNotificationReceived: error customizing feature notification, ${t.message}")
                }
            }
            builder
        })
        return mutableNotification
    }


    /**
     * These are the keys read from the push's additional data, plus the channel defaults used when
     * those keys are absent.
     */
    companion object {
        const val DEFAULT_CHANNEL_ID = "nova"
        const val DEFAULT_CHANNEL_NAME = "Nova"


        const val EXTRA_CHANNEL_ID = "channel_id"
        const val EXTRA_CHANNEL_NAME = "channel_name"
        const val EXTRA_IMAGE_URL = "image_url"
        const val EXTRA_IMAGE_DRAWABLE = "image_drawable"
        const val EXTRA_BACKGROUND_DRAWABLE = "background_drawable"
    }
}
