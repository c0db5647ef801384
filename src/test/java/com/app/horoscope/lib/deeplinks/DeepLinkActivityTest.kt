/*
 * Tests that web links and push notifications reach the expected screens through DeepLinkActivity.
 * follow first checks that the link resolves to DeepLinkActivity, then listens for the deep-link
 * library's result broadcast, runs the activity and collects every activity it started.
 * deliverAndTap imitates an FCM delivery by broadcasting to the app's receiver, waits for the
 * notification that appears, then opens its content intent. The feature JSON names
 * LuckyMainActivity as the class a link or push asks to open.
 */
package com.app.horoscope.lib.deeplinks

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.horoscope.lib.R
import com.app.horoscope.lib.custom.CustomContentActivity
import com.app.horoscope.lib.luckynumbers.LuckyMainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Payload naming the screen to open; it is sent as the link's "additional_data" extra and
     * inside the push payload.
     */
    private val feature = JSONObject().put("class", LuckyMainActivity::class.java.name)
    /**
     * Set by the receiver registered in follow; it stays null if no result broadcast arrives, and
     * the !! in the tests then fails.
     */
    private var result: Intent? = null

    /**
     * Opens what the link intent resolves to and returns the screens it starts, top first;
     * [result] is the result it broadcasts.
     */
    private fun follow(link: Intent): List<String?> {
        // Checks the manifest route: the link must resolve to DeepLinkActivity before the activity
        // is driven directly.
        val resolved = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(DeepLinkActivity::class.java.name, resolved)
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { result = intent }
        }, IntentFilter("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION"))
        Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes one recorded intent per call and returns null when none are
        // left, which ends the sequence.
        return generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
    }

    @Test
    fun webLinkOpensHomeThenTheNamedFeature() {
        // A known path whose extra carries the feature, so both the routed screen and the named
        // screen are expected to start.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://horoscope.example/os-push"))
            .putExtra("additional_data", feature.toString())
        assertEquals(listOf(LuckyMainActivity::class.java.name, CustomContentActivity::class.java.name), follow(link))
        // The template in the result broadcast is the route that matched, which here is the full
        // URL.
        val template = result!!.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_URI_TEMPLATE")
        assertEquals("https://horoscope.example/os-push", template)
    }

    @Test
    fun unmatchedLinkOpensNothingAndBroadcastsTheFailure() {
        // No route matches this path, so nothing may start and the broadcast must report the
        // failure.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://horoscope.example/tarot"))
        assertEquals(emptyList<String>(), follow(link))
        // The default is true, so this passes only if the broadcast carries the flag explicitly
        // set to false.
        assertFalse(result!!.getBooleanExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", true))
        assertFalse(result!!.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE").isNullOrEmpty())
    }

    @Test
    fun pushDeliveredByFcmIsCustomisedAndItsTapOpensItsFeatureInTheApp() {
        val url = "horoscope://com.app.horoscope.home/enticement"
        // The check requires the custom entice layout, and the filter keeps only the started
        // intents whose data is the launch URL.
        val links = deliverAndTap(url) { assertEquals(R.layout.entice_notification, it.contentView.layoutId) }.filter { it.data == Uri.parse(url) }
        // The app's handler alone opens the launch URL, inside the app.
        assertEquals(listOf(app.packageName), links.map { it.`package` })
        assertEquals(listOf(LuckyMainActivity::class.java.name, CustomContentActivity::class.java.name), follow(links.single()))
    }

    @Test
    fun tapOfAPushWhoseUrlNoAppOpensShowsTheToast() {
        // With this on, starting an intent no activity handles throws, so the app's fallback path
        // that shows the toast runs.
        shadowOf(app).checkActivities(true) // as Android: starting an intent no activity handles throws
        deliverAndTap("unknownscheme://nowhere/x")
        assertEquals(app.getString(com.belmerix.common_library.R.string.toast_activity_not_found), ShadowToast.getTextOfLatestToast())
    }

    /** Delivers a push with launch URL [url] as FCM does, checks and taps its notification, returns the intents started. */
    private fun deliverAndTap(url: String, check: (Notification) -> Unit = {}): List<Intent> {
        // The push as FCM delivers it: the broadcast to the app's receiver, whose work WorkManager runs.
        val payload = JSONObject().put("i", "push-${url.hashCode()}").put("u", url).put("a", feature)
        // setPackage confines the broadcast to this app's receiver; an ordered broadcast is used
        // as FCM's delivery is ordered.
        app.sendOrderedBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("title", "Lucky").putExtra("alert", "body").putExtra("custom", payload.toString()), null)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Waits until the notification manager holds a notification and takes the first one.
        val shown = await { notifications.allNotifications.firstOrNull() }
        check(shown)

        // The tap: the notification's content intent opens the activity it resolves to.
        val tap = shadowOf(shown.contentIntent).savedIntent
        // The activity class is looked up from the manifest and built reflectively, so whichever
        // activity handles the tap is the one that runs.
        val opener = Class.forName(app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
        Robolectric.buildActivity(opener.asSubclass(Activity::class.java), tap).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }

    /**
     * Idles the main looper, returns the first non-null value, and sleeps 20 ms between tries;
     * after 20 seconds it throws an AssertionError.
     */
    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
