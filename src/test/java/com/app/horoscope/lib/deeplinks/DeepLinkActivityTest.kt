package com.app.horoscope.lib.deeplinks

import android.app.Activity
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

@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val feature = JSONObject().put("class", LuckyMainActivity::class.java.name)
    private var result: Intent? = null

    /**
     * Opens what the link intent resolves to and returns the screens it starts, top first;
     * [result] is the result it broadcasts.
     */
    private fun follow(link: Intent): List<String?> {
        val resolved = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(DeepLinkActivity::class.java.name, resolved)
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { result = intent }
        }, IntentFilter("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION"))
        Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
    }

    @Test
    fun webLinkOpensHomeThenTheNamedFeature() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://horoscope.example/os-push"))
            .putExtra("additional_data", feature.toString())
        assertEquals(listOf(LuckyMainActivity::class.java.name, CustomContentActivity::class.java.name), follow(link))
        val template = result!!.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_URI_TEMPLATE")
        assertEquals("https://horoscope.example/os-push", template)
    }

    @Test
    fun unmatchedLinkOpensNothingAndBroadcastsTheFailure() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://horoscope.example/tarot"))
        assertEquals(emptyList<String>(), follow(link))
        assertFalse(result!!.getBooleanExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", true))
        assertFalse(result!!.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE").isNullOrEmpty())
    }

    @Test
    fun pushDeliveredByFcmIsCustomisedAndItsTapOpensItsFeatureInTheApp() {
        // The push as FCM delivers it: the broadcast to the app's receiver, whose work WorkManager runs.
        val payload = JSONObject().put("i", "push-fcm").put("u", "horoscope://com.app.horoscope.home/enticement").put("a", feature)
        app.sendOrderedBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("title", "Lucky").putExtra("alert", "body").putExtra("custom", payload.toString()), null)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val shown = await { notifications.allNotifications.firstOrNull() }
        assertEquals(R.layout.entice_notification, shown.contentView.layoutId)

        // The tap: the notification's content intent opens the activity it resolves to.
        val tap = shadowOf(shown.contentIntent).savedIntent
        val opener = Class.forName(app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
        Robolectric.buildActivity(opener.asSubclass(Activity::class.java), tap).setup()
        val link = generateSequence { shadowOf(app).nextStartedActivity }.toList().first { it.`package` == app.packageName }
        assertEquals(listOf(LuckyMainActivity::class.java.name, CustomContentActivity::class.java.name), follow(link))
    }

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
