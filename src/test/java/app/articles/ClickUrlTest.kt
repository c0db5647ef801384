package app.articles

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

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
        val logged = CopyOnWriteArrayList<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logged.add(message)
            }
        }
        Timber.plant(tree)
        try {
            ClickUrlCoroutine(RuntimeEnvironment.getApplication(), "https://articles.example/read/101", "101",
                "zodiac_news", 3, "spoco").run()
            val end = System.currentTimeMillis() + 20000
            while (logged.none { it.startsWith("callClickUrl:") } && System.currentTimeMillis() < end) Thread.sleep(20)
            assertTrue(logged.toString(), logged.contains("callClickUrl: successfully called MWA click endpoint"))
        } finally {
            Timber.uproot(tree)
        }
    }
}
