package app.articles

import android.app.Activity
import android.os.Looper
import app.news.model.Article
import com.belmerix.spoco.articles.MobileWebArticlesAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ArticlesHelperTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.startForTests()
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun articles(adapter: MobileWebArticlesAdapter): List<Article> =
        (0 until adapter.itemCount).map { (adapter.getItem(it) as MobileWebArticlesAdapter.ArticleItem).article }

    @Test
    fun firstPageThenTheNextOnScroll() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = MobileWebArticlesAdapter(activity)
        val helper = ArticlesHelper(activity, adapter, "zodiac_news")

        helper.reload(15, null)
        waitFor { adapter.itemCount > 0 && !helper.loading }
        val first = articles(adapter)

        assertTrue(ArticlesScrollListener(helper).loadMore())
        waitFor { adapter.itemCount > first.size && !helper.loading }
        val all = articles(adapter)
        assertEquals(first, all.subList(0, first.size))
        assertEquals(all.size, all.map { it.uid }.toSet().size)
    }
}
