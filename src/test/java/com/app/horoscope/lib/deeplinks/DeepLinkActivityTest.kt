package com.app.horoscope.lib.deeplinks

import android.content.Intent
import android.net.Uri
import com.app.horoscope.lib.custom.CustomContentActivity
import com.app.horoscope.lib.luckynumbers.LuckyMainActivity
import com.onesignal.openPush
import com.onesignal.testPush
import org.json.JSONObject
import org.junit.Assert.assertEquals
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

    /** Opens what the link intent resolves to and returns the screens it starts, top first. */
    private fun follow(link: Intent): List<String?> {
        val resolved = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(DeepLinkActivity::class.java.name, resolved)
        Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup()
        return generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
    }

    @Test
    fun webLinkOpensHomeThenTheNamedFeature() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://horoscope.example/os-push"))
            .putExtra("additional_data", feature.toString())
        assertEquals(listOf(LuckyMainActivity::class.java.name, CustomContentActivity::class.java.name), follow(link))
    }

    @Test
    fun tappedPushOpensItsFeatureInTheApp() {
        openPush(testPush("Lucky", "horoscope://com.app.horoscope.home/enticement", feature))
        val link = shadowOf(app).nextStartedActivity
        assertEquals(app.packageName, link.`package`)
        assertEquals(listOf(LuckyMainActivity::class.java.name, CustomContentActivity::class.java.name), follow(link))
    }
}
