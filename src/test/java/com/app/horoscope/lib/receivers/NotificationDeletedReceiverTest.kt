/*
 * Adds a listener to AnalyticsTracker's shared listener list and broadcasts the delete intent
 * built for a tarot reminder. It then checks that exactly one "enticement_dismissed" event was
 * reported.
 */
package com.app.horoscope.lib.receivers

import android.os.Looper
import app.analytics.AnalyticsTracker
import app.device.event.EventBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationDeletedReceiverTest {

    @Test
    fun dismissedReminderIsCounted() {
        val app = RuntimeEnvironment.getApplication()
        val events = mutableListOf<String>()
        AnalyticsTracker.getInstance(app).listeners.add(object : EventBase() {
            override fun onEvent(eventName: String) {
                events.add(eventName)
            }
        })

        // The delete intent the reminder workers attach reaches the manifest's receiver.
        app.sendBroadcast(NotificationDeletedReceiver.createIntent(app, "action_horoscope_TAROT"))
        // Delivery waits for the main looper, so the event list is read only after idling it.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("enticement_dismissed"), events)
    }
}
