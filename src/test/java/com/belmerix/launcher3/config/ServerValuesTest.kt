package com.belmerix.launcher3.config

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.WorkManager
import app.serverValues.ServerValuesCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/**
 * The server values work, enqueued as a caller does with SharedServerValues, runs through
 * WorkManager, fetches Remote Config from the stand-in and stores its values; a key the stand-in
 * leaves out keeps its default.
 */
@RunWith(RobolectricTestRunner::class)
class ServerValuesTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { StubServer.startForTests() }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** WorkManager outlives the test's application: no work (nor its constraint tracking) is left to the next test. */
    @After
    fun cancelWork() {
        WorkManager.getInstance(app).cancelAllWork()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun enqueuedWorkStoresTheFetchedValues() {
        // The work waits for a validated network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        ServerValuesWorker.enqueue(app, SharedServerValues(app))
        val prefs = ServerValuesCallback.getServerValuesPrefs(app)
        val deadline = System.currentTimeMillis() + 60_000
        while (!prefs.contains(SharedServerValues.LAST_UPDATED) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(SharedServerValues.isNativeAdsEnabled(app))
        assertTrue(SharedServerValues.isSearchAdSplitEnabled(app))
        assertTrue(SharedServerValues.isEmojiOfferwallEnabled(app))
        assertEquals(120L, SharedServerValues.getUpdateMinVersion(app))
        assertEquals(5L, SharedServerValues.getDaysBeforeInactive(app))
        assertTrue(SharedServerValues.getLastUpdated(app) > 0)
        // Not in the stand-in's data: getDefaultValues' true, where a key with no value reads false.
        assertTrue(prefs.getBoolean(SharedServerValues.TEST_NATIVE_ADS_ENABLED, false))
    }
}
