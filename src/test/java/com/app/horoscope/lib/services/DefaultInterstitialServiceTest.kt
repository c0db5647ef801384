/*
 * Drives DefaultInterstitialService with an in-memory InterstitialRepository, a fixed AppConfig
 * (threshold 2, minimum wait 60) and a fake ad that always reports itself loaded. Three calls to
 * showInterstitialAndRunBlockedCode follow. The first runs the code at once. The second reaches
 * the threshold, starts HubInterstitialActivity, stores the count as 0 and holds the code until
 * the activity resumes. The third runs the code without an ad, because the last showing was just
 * stored.
 */
package com.app.horoscope.lib.services

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.ads.loader.AdLoader
import app.ads.loader.LoadableAd
import app.ads.wrapper.AdListener2
import app.data.repository.InterstitialRepository
import com.app.horoscope.datalayer.db.entities.InterstitialEntity
import com.app.horoscope.lib.model.remoteconfig.ScreenConfig
import com.belmerix.utilities.ads.ui.HubInterstitialActivity
import app.ads.wrapper.InterstitialAdWrapper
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

    /**
     * Holds one entity in memory. Each getIncrementedEvent call adds one to its count, and
     * insertEvent replaces it with the given count and date, so the test can read and set the
     * stored state directly.
     */
    private class MemoryRepository : InterstitialRepository {
        var entity = InterstitialEntity("tarot", 0, null)
        override suspend fun getIncrementedEvent(eventName: String): InterstitialEntity {
            entity = entity.copy(event_cnt = entity.event_cnt + 1)
            return entity
        }
        override suspend fun insertEvent(eventName: String, count: Int, date: OffsetDateTime) {
            entity = InterstitialEntity(eventName, count, date)
        }
    }

    /**
     * Stands in as the interstitial's delegate, so the service finds an ad ready without loading
     * anything.
     */
    private class LoadedAd : LoadableAd {
        override fun isLoaded() = true
        override fun show() {}
        override fun destroy() {}
        override fun addListener(adListener: AdListener2?): AdLoader = this
        override fun getScreenName() = "tarot"
        override fun isLoading() = false
        override fun loadAd(): AdLoader = this
        override fun loadAd(lifecycle: Lifecycle?): AdLoader = this
    }

    /**
     * Each try idles the main looper, checks the condition and sleeps 20 ms, for up to 100 tries.
     * It never fails by itself; the assertions that follow catch a condition that never became
     * true.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun interstitialShowsEveryThresholdEventsAndHoldsTheCodeUntilResume() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val repo = MemoryRepository()
        val config = object : AppConfig {
            override fun areInterstitialsEnabledForScreen(screenName: String) = true
            override fun getScreenConfig(screenName: String) = ScreenConfig(true, 2, 60)
            override fun interstitialThreshold(screenName: String) = 2
            override fun minTimeToWaitBetweenInterstitial(screenName: String) = 60
        }
        val service = DefaultInterstitialService(activity, repo, config)
        service.loadInterstitial("", "tarot")
        // The static sInterstitial is set by hand so the service sees this wrapper, with the fake
        // loaded delegate, as its ad.
        HubInterstitialActivity.sInterstitial = InterstitialAdWrapper(activity, "ca-app-pub-0/1", "tarot")
        HubInterstitialActivity.sInterstitial.delegate = LoadedAd()
        var runs = 0

        service.showInterstitialAndRunBlockedCode("tarot") { runs++ }
        waitFor { runs == 1 }
        assertEquals(1, runs)
        // First call: the count goes from 0 to 1, below the threshold of 2, so the code runs and
        // no activity starts.
        assertNull(shadowOf(activity).nextStartedActivity)

        service.showInterstitialAndRunBlockedCode("tarot") { runs++ }
        // Second call: the count reaches 2, so instead of running the code the service starts
        // HubInterstitialActivity and stores the count back as 0.
        waitFor { repo.entity.event_cnt == 0 }
        assertEquals(0, repo.entity.event_cnt)
        assertEquals(HubInterstitialActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(1, runs)

        // Pausing and resuming the activity is what releases the held code, so runs becomes 2 only
        // at this point.
        controller.pause().resume()
        assertEquals(2, runs)

        // Shown just now: the counter is back at the threshold but not enough time has passed.
        repo.entity = repo.entity.copy(event_cnt = 1)
        // The count goes from 1 to 2 here, which would show an ad by count alone; the stored date
        // is what blocks it.
        service.showInterstitialAndRunBlockedCode("tarot") { runs++ }
        waitFor { runs == 3 }
        assertEquals(3, runs)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
