/*
 * Robolectric tests of install attribution. One feeds a URL-encoded referrer and an Adjust
 * attribution straight into InstallReferrerHandler, then reads the resulting user properties and
 * the app_open flag. The other pushes an attribution answer through the Adjust instance the app
 * set up at start, and waits until the app's analytics listeners see the change event.
 */
package app.adjust.tracking

import android.os.Looper
import app.analytics.AnalyticsTracker
import app.device.event.EventBase
import app.util.AppUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustInstance
import com.adjust.sdk.AttributionResponseData
import com.adjust.sdk.IActivityHandler
import com.adjust.sdk.ReferrerDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class InstallReferrerTest {

    @Test
    fun referrerAndAttributionBecomeUserPropertiesAndAppOpenIsStored() {
        val app = RuntimeEnvironment.getApplication()
        val attribution = AdjustAttribution().apply { network = "Organic" }

        // Decoding the referrer gives utm_source=play&flag, so utm_source should read play.
        InstallReferrerHandler(AttributionContext(app), attribution)
            .onInstallReferrerRead(ReferrerDetails("utm_source%3Dplay%26flag", 0L, 0L), "google")

        val tracker = AnalyticsTracker.getInstance(app)
        assertEquals("Organic", tracker.getUserProperty("attribution_network"))
        assertEquals("play", tracker.getUserProperty("utm_source"))
        assertTrue(AppUtils.getPreferences(app).getBoolean("app_open", false))
    }

    @Test
    fun attributionFromAdjustReachesTheAppsHandler() {
        val app = RuntimeEnvironment.getApplication()
        AppUtils.getPreferences(app).putBoolean("app_open", true)
        // A thread-safe list, since the event may be added from a thread other than the test's.
        val seen = CopyOnWriteArrayList<String>()
        AnalyticsTracker.getInstance(app).listeners.add(object : EventBase() {
            override fun onEvent(eventName: String) { seen.add(eventName) }
        })
        // Adjust as the app's start set it up; its attribution handler gives it each answer from Adjust's server.
        val adjust = AdjustInstance::class.java.getDeclaredField("activityHandler").apply { isAccessible = true }
            .get(Adjust.getDefaultInstance()) as IActivityHandler
        adjust.launchAttributionResponseTasks(AttributionResponseData().apply {
            // A fresh campaign name on each run keeps this attribution from matching one handled
            // earlier in the same JVM.
            attribution = AdjustAttribution().apply { network = "Campaign"; campaign = "c${System.nanoTime()}" }
        })

        val deadline = System.currentTimeMillis() + 10_000
        // The answer may reach the handler through other threads and then the main looper, so the
        // loop idles the main looper and sleeps 20 ms at a time until the event is seen or 10
        // seconds pass.
        while ("adjust_attribution_details_changes" !in seen && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // If the wait times out, the message lists every event that was seen.
        assertTrue(seen.toString(), "adjust_attribution_details_changes" in seen)
    }
}
