package app.articles

import app.feed.SortMode
import app.network2.ApiClients
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SponsoredArticlesTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.startForTests()
        }
    }

    private fun page(startFrom: Int, sort: String) = runBlocking {
        ApiClients.getMobileWebApi().fetchSponsoredArticles(
            query = "com.app.horoscope.home", startIndex = 1, userClass = "20240101", advertisingId = "gaid",
            startFrom = startFrom, internalSubpage = false, sort = sort, screenName = "zodiac_news")
    }

    @Test
    fun nextPageStartsAfterTheFirst() {
        val first = page(1, SortMode.NEW.label)
        val next = page(1 + first.articles.size, SortMode.NEW.label)
        assertTrue(first.articles.isNotEmpty() && next.articles.isNotEmpty())
        assertTrue(first.articles.map { it.uid }.intersect(next.articles.map { it.uid }.toSet()).isEmpty())
    }

    @Test
    fun hottestTabAsksForItsSort() {
        // The Hottest tab's argument is the label, which ZodiacNewsFragment matches against the name.
        val rpm = page(1, SortMode.RPM.label).articles.map { it.rpm }
        assertEquals(rpm.sortedDescending(), rpm)
    }
}
