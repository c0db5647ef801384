package app.adjust.tracking

import app.analytics.AnalyticsTracker
import app.util.AppUtils
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.ReferrerDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InstallReferrerTest {

    @Test
    fun referrerAndAttributionBecomeUserPropertiesAndAppOpenIsStored() {
        val app = RuntimeEnvironment.getApplication()
        val attribution = AdjustAttribution().apply { network = "Organic" }

        InstallReferrerHandler(AttributionContext(app), attribution)
            .onInstallReferrerRead(ReferrerDetails("utm_source%3Dplay%26flag", 0L, 0L), "google")

        val tracker = AnalyticsTracker.getInstance(app)
        assertEquals("Organic", tracker.getUserProperty("attribution_network"))
        assertEquals("play", tracker.getUserProperty("utm_source"))
        assertTrue(AppUtils.getPreferences(app).getBoolean("app_open", false))
    }
}
