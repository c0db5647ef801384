package app.articles

import com.app.horoscope.home.AppStart
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ClickUrlTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.startForTests()
        }
    }

    @Test
    fun articleClickReachesTheRedirect() {
        AppStart.withAppLog { logged ->
            ClickUrlCoroutine(RuntimeEnvironment.getApplication(), "https://articles.example/read/101", "101",
                "zodiac_news", 3, "spoco").run()
            val end = System.currentTimeMillis() + 20000
            while (logged.none { it.startsWith("callClickUrl:") } && System.currentTimeMillis() < end) Thread.sleep(20)
            assertTrue(logged.toString(), logged.contains("callClickUrl: successfully called MWA click endpoint"))
        }
    }
}
