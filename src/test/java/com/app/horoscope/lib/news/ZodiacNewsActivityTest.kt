/*
 * Tests the zodiac news screen opened from the hub, using articles served by the stub server. list
 * waits until the newest article shows, which means the first page has loaded, then takes a tab's
 * RecyclerView from the pager adapter's fragments. The tests cover the newest and hottest tabs,
 * loading the next page on scroll without duplicates, the article reader, the logged click call,
 * and the redirect URL for web articles.
 */
package com.app.horoscope.lib.news

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.horoscope.home.AppStart
import com.app.horoscope.lib.R
import com.app.horoscope.home.AppStart.openFromHub
import com.app.horoscope.lib.compatibility.CompatibilityActivityTest.Companion.shownText
import com.app.horoscope.lib.compatibility.CompatibilityActivityTest.Companion.shownTextWith
import com.belmerix.spoco.articles.MobileWebArticlesAdapter
import com.belmerix.spoco.articles.ui.MobileWebArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * Runs under Robolectric's native graphics mode.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ZodiacNewsActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.startForTests()
        }
    }

    /**
     * Lazy, so the screen opens on first use in each test, and JUnit's fresh instance per test
     * gives each test its own screen.
     */
    private val news by lazy { openFromHub(R.string.zodiac_news, ZodiacNewsActivity::class.java) }

    private fun list(page: Int): RecyclerView {
        shownTextWith(news, "Virgo and love: what the month holds") // the newest article
        val pages = news.findViewById<ViewPager>(R.id.view_pager).adapter as ZodiacNewsPagerAdapter
        // Index 0 is the newest tab and index 1 the hottest; the !! fails the test if the pager
        // has not created that fragment.
        return pages.fragments[page]!!.requireView().findViewById(R.id.horoscope_recycler_view)
    }

    @Test
    fun newestAndHottestTabsThenTheNextPageOnScroll() {
        assertTrue(shownText(list(0).getChildAt(0)).contains("Virgo and love: what the month holds"))
        assertTrue(shownText(list(1).getChildAt(0)).contains("Cancer and career: what the month holds")) // top rpm

        val newest = list(0)
        val firstPage = newest.adapter!!.itemCount
        // Scrolls far past the end to trigger the next page, then runs 160 frames per pass until
        // the count grows or 20 seconds pass.
        newest.scrollBy(0, 100_000)
        val end = System.currentTimeMillis() + 20_000
        while (newest.adapter!!.itemCount == firstPage && System.currentTimeMillis() < end) AppStart.runFrames(news, 160)
        assertTrue(newest.adapter!!.itemCount > firstPage)
        // The next page starts after the first: no article is listed twice.
        val fragment = (news.findViewById<ViewPager>(R.id.view_pager).adapter as ZodiacNewsPagerAdapter).fragments[0]!!
        // The adapter is read through reflection from the fragment's private field, so it can be
        // compared article by article.
        val articles = ZodiacNewsFragment::class.java.getDeclaredField("articlesAdapter")
            .apply { isAccessible = true }.get(fragment) as MobileWebArticlesAdapter
        val uids = (0 until articles.itemCount).map { (articles.getItem(it) as MobileWebArticlesAdapter.ArticleItem).article.uid }
        // Equal sizes mean every uid is distinct, which is the no-duplicates rule.
        assertEquals(uids.size, uids.toSet().size)
    }

    @Test
    fun tapOnAnAppArticleSendsTheClickAndOpensTheReader() {
        // withAppLog collects app log lines while the block runs, so the click call's outcome can
        // be read afterwards.
        AppStart.withAppLog { logged ->
            list(0).getChildAt(0).performClick()
            val opened = shadowOf(news).nextStartedActivity
            // Tapping the newest article must start the reader with article id 111.
            assertEquals(111, opened.getIntExtra(MobileWebArticleActivity.EXTRA_ARTICLE_ID, 0))
            val reader = Robolectric.buildActivity(MobileWebArticleActivity::class.java, opened).setup().get()
            shownTextWith(reader, "Virgo and love: what the month holds") // its heading
            reader.findViewById<RecyclerView>(R.id.recycler_view).scrollBy(0, 2500) // past the images to the text
            shownTextWith(reader, "Each sign meets the season in its own way")

            val end = System.currentTimeMillis() + 20_000
            // Waits up to 20 seconds for any callClickUrl line, then requires the success line and
            // reports the whole log if it is absent.
            while (logged.none { it.startsWith("callClickUrl:") } && System.currentTimeMillis() < end) Thread.sleep(20)
            assertTrue(logged.toString(), logged.contains("callClickUrl: successfully called MWA click endpoint"))
        }
    }

    @Test
    fun theReaderShowsTheArticleToItsLastParagraph() {
        // Builds the reader's intent directly, without going through the list, with the same
        // article id 111.
        val intent = MobileWebArticleActivity.createIntentById(RuntimeEnvironment.getApplication(), 111, "news", false)
        val reader = Robolectric.buildActivity(MobileWebArticleActivity::class.java, intent).setup().get()
        shownTextWith(reader, "Virgo and love: what the month holds")
        // Scrolls further than the tap test's 2500 so that the last paragraph comes into view.
        reader.findViewById<RecyclerView>(R.id.recycler_view).scrollBy(0, 5000)
        shownTextWith(reader, "Keep an eye on the new moon")
    }

    @Test
    fun tapOnAWebArticleOpensItsClickRedirect() {
        val newest = list(0)
        // Scrolling and running frames gives position 4 a view holder; without them the !! on the
        // next line could fail.
        newest.scrollToPosition(4) // the fifth newest, a web article
        AppStart.runFrames(news, 160)
        newest.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val uri = shadowOf(news).nextStartedActivity.data!!
        // The query string is cut off so that only the redirect endpoint is compared, and the id
        // parameter must name article 109.
        assertEquals("https://adserver.example/redirect", uri.toString().substringBefore('?'))
        assertEquals("109", uri.getQueryParameter("id"))
    }
}
