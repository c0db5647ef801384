/*
 * Checks DefaultInterstitialService when the repository has no interstitial stored: the blocked
 * code must run exactly once and no activity may be started. The fake repository returns null for
 * every ad unit and ignores updates. The fake config enables interstitials on every screen with a
 * zero threshold and a zero wait.
 */
package com.belmerix.utilities.ads.services

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ads.repository.InterstitialRepository
import com.app.horoscope.datalayer.db.entities.InterstitialEntity
import com.app.horoscope.lib.model.remoteconfig.ScreenConfig
import com.app.horoscope.lib.services.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class DefaultInterstitialServiceTest {

    @Test
    fun withNoAdLoadedTheBlockedCodeRunsAtOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val emptyRepository = object : InterstitialRepository {
            override suspend fun getInterstitial(adUnitId: String): InterstitialEntity? = null
            override suspend fun updateInterstitial(adUnitId: String, count: Int, showTime: OffsetDateTime) {}
        }
        val config = object : AppConfig {
            override fun areInterstitialsEnabledForScreen(screenName: String) = true
            override fun getScreenConfig(screenName: String) = ScreenConfig(true, 0, 0)
            override fun interstitialThreshold(screenName: String) = 0
            override fun minTimeToWaitBetweenInterstitial(screenName: String) = 0
        }
        val service = DefaultInterstitialService(activity, emptyRepository, config)
        var runs = 0

        service.showInterstitialAndRunBlockedCode("news") { runs++ }
        // Up to 100 passes drain the main looper, sleeping 20 ms only while runs is still 0, so
        // the wait is about 2 s at most. Passes after the first run keep draining, so a second run
        // would still be counted.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runs == 0) Thread.sleep(20)
        }

        // Exactly one run: the code ran once and was not repeated.
        assertEquals(1, runs)
        // No ad screen or other activity was launched.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
