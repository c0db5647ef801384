/*
 * Starts the shared StubServer once for the class and waits until the ad host resolves to the
 * server's address. The test then asks InHouseAdsViewModel for banners of two sizes and polls
 * until the LiveData holds a result. It checks that the banners come back in the order of the
 * sizes and checks the click URL of the second banner.
 */
package com.belmerix.launcher3.ads.inhouse

import android.os.Looper
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class InHouseAdsViewModelTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Keeps only the part before the first colon of the address the server reports.
            val ip = StubServer.startForTests().substringBefore(':')
            // The ad-block fetch at each app start may have resolved this host before the server
            // was up; the JVM keeps such an answer (a failed one for 10 s, as java.security sets).
            val deadline = System.currentTimeMillis() + 35_000
            // Retries every 500 ms until the lookup matches, for up to 35 s, which is longer than
            // the cached failure. A lookup that throws counts as no match. Once the deadline
            // passes, the test goes on regardless.
            while (runCatching { InetAddress.getByName("app.service.example").hostAddress }.getOrNull() != ip &&
                System.currentTimeMillis() < deadline) Thread.sleep(500)
        }
    }

    @Test
    fun oneBannerIsFetchedPerSizeInTheAskedOrder() {
        val banners = InHouseAdsViewModel(RuntimeEnvironment.getApplication())
            .getBanners("market", arrayOf("300x250", "320x50"))
        // An empty observer keeps the LiveData active, so work that starts on activation can
        // begin.
        banners.observeForever {}
        val deadline = System.currentTimeMillis() + 20_000
        // Each pass drains the main looper and then sleeps 20 ms. If no value arrives within 20 s,
        // the !! below throws.
        while (banners.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The adSize order must match the order of the array passed to getBanners.
        assertEquals(listOf("300x250", "320x50"), banners.value!!.getOrThrow().map { it!!.adSize })
        assertEquals("https://adserver.example/redirect?banner=market-320x50", banners.value!!.getOrThrow()[1]!!.clickUrl)
    }
}
