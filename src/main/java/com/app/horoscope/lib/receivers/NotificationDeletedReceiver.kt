/*
 * Records when the user dismisses a notification that carries the intent built by createIntent.
 * onReceive checks both the action and the key extra, so broadcasts built any other way log
 * nothing. The key passed to createIntent becomes the event's key parameter.
 */
package com.app.horoscope.lib.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics.AnalyticsTracker

/**
 * Logs "enticement_dismissed" for intents built by createIntent.
 */
class NotificationDeletedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_NOTIF_DISMISSED && intent.hasExtra(EXTRA_KEY)) {
            val tracker = AnalyticsTracker.getInstance(context)
            tracker.logEvent(
                "enticement_dismissed",
                mapOf(
                    Pair("key", intent.getStringExtra(EXTRA_KEY))
                ),
                null
            )
        }
    }

    companion object {
        const val ACTION_NOTIF_DISMISSED =
            "com.app.horoscope.home.intent.ACTION_NOTIF_DISMISSED"

        const val EXTRA_KEY = "key"

        /**
         * The action and extra set here are exactly what onReceive checks for.
         */
        fun createIntent(context: Context, key: String) =
            Intent(
                context,
                NotificationDeletedReceiver::class.java
            )
                .setAction(ACTION_NOTIF_DISMISSED)
                .putExtra(EXTRA_KEY, key)
    }
}
