package app.ads.layout

import android.os.Looper
import app.analytics.AnalyticsTracker
import app.device.event.EventBase
import com.app.horoscope.home.app.MoPubInitializer
import com.mopub.common.MoPub
import com.mopub.network.ImpressionData
import com.mopub.network.ImpressionsEmitter
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImpressionTrackerTest {

    @Test
    fun anAdImpressionReportedByMoPubIsLoggedAsAnAnalyticsEvent() {
        val app = RuntimeEnvironment.getApplication()
        // MoPub keeps its start state per JVM, and an earlier test's start never finishes once that
        // test's looper is gone: start it afresh, as a new process would, through the app's initializer.
        for (name in listOf("sSdkInitializing", "sSdkInitialized")) {
            MoPub::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(null, false)
        }
        ImpressionTracker.instance = null
        MoPubInitializer().create(app)
        // MoPub registers the tracker when its start finishes.
        repeat(200) {
            if (ImpressionTracker.instance?.enabled != true) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(25)
            }
        }
        assertTrue(ImpressionTracker.instance!!.enabled)

        val seen = mutableListOf<String>()
        val listener = object : EventBase() {
            override fun onEvent(eventName: String) { seen.add(eventName) }
        }
        AnalyticsTracker.getInstance(app).listeners.add(listener)
        // What MoPub's ad network layer does when an ad is shown: both calls are package-private.
        val data = ImpressionData::class.java.getDeclaredMethod("create", JSONObject::class.java)
            .apply { isAccessible = true }
            .invoke(null, JSONObject().put("adunit_id", "unit-1").put("publisher_revenue", 0.002))
        ImpressionsEmitter::class.java.getDeclaredMethod("send", String::class.java, ImpressionData::class.java)
            .apply { isAccessible = true }.invoke(null, "unit-1", data)
        AnalyticsTracker.getInstance(app).listeners.remove(listener)
        assertTrue(seen.toString(), "mopub_impression_data" in seen)
    }
}
