/*
 * Checks how NotificationServiceExtension handles OneSignal pushes passed in through
 * RecordingReceivedEvent. A push whose launch URL is the enticement path comes back as an
 * OSMutableNotification whose extender sets the channel and a custom layout. A push with no launch
 * URL is handed on as the very same object.
 */
package com.app.horoscope.lib.push

import androidx.core.app.NotificationCompat
import com.app.horoscope.lib.R
import com.onesignal.OSMutableNotification
import com.onesignal.RecordingReceivedEvent
import com.onesignal.testPush
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationServiceExtensionTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun enticementPushGetsTheCustomLayout() {
        val push = testPush(
            "Tarot", "horoscope://com.app.horoscope.home/enticement",
            JSONObject().put("channel_id", "tarot").put("image_drawable", "tarot_coin")
        )
        val event = RecordingReceivedEvent(push)

        NotificationServiceExtension().remoteNotificationReceived(app, event)

        val extender = (event.await() as OSMutableNotification).notificationExtender
        // The builder starts on channel "other", so reading "tarot" afterwards proves the extender
        // took the channel from the push's channel_id.
        val built = extender.extend(NotificationCompat.Builder(app, "other")).build()
        assertEquals("tarot", built.channelId)
        assertEquals(R.layout.entice_notification, built.contentView.layoutId)
    }

    @Test
    fun pushWithoutLaunchUrlIsShownUnchanged() {
        val push = testPush("News", null, JSONObject())
        val event = RecordingReceivedEvent(push)

        NotificationServiceExtension().remoteNotificationReceived(app, event)

        // assertSame checks identity, not equality, so a rebuilt or copied notification would fail
        // here.
        assertSame(push, event.await())
    }
}
