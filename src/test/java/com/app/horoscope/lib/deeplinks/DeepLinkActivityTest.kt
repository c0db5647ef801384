package com.app.horoscope.lib.deeplinks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.horoscope.lib.custom.CustomContentActivity
import com.app.horoscope.lib.luckynumbers.LuckyMainActivity
import com.onesignal.openPush
import com.onesignal.testPush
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
    fun tappedPushOpensItsFeatureInTheApp() {
        openPush(testPush("Lucky", "horoscope://com.app.horoscope.home/enticement", feature))
        val link = shadowOf(app).nextStartedActivity
        assertEquals(app.packageName, link.`package`)
        assertEquals(listOf(LuckyMainActivity::class.java.name, CustomContentActivity::class.java.name), follow(link))
    }
}
