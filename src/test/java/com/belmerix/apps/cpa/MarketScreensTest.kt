/*
 * Exercises the market screens against the stub server: the drawer list, the featured tab's
 * impression pixels, the games tab's category rows with their view-more link, and the offers list
 * with one offer's article. Server answers arrive off the main thread, so rowWith keeps running
 * frames until a row shows the wanted text, failing after 20 s. The texts helper flattens a row's
 * TextViews so a row can be found by any of its labels.
 */
package com.belmerix.apps.cpa

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.horoscope.home.AppStart
import com.belmerix.apps.ata.ui.AtaOfferActivity
import com.belmerix.apps.ata.ui.AtaOffersActivity
import com.belmerix.apps.cpa.ui.SingleCategoryActivity
import com.belmerix.apps.cpa.ui.TabbedMarketActivity
import com.belmerix.apps.cpa.ui.TabbedMarketMainFragment
import com.belmerix.spoco.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MarketScreensTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.startForTests()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Draws frames until [list] shows a row with [text] (answers come from the server thread). */
    private fun rowWith(activity: android.app.Activity, list: () -> RecyclerView?, text: String): View {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            AppStart.runFrames(activity, 32)
            val rv = list() ?: continue
            (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { row ->
                texts(row).contains(text)
            }?.let { return it }
        }
        throw AssertionError("no row with $text")
    }

    /**
     * Depth-first over nested ViewGroups; views that are neither TextView nor ViewGroup add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun marketDrawerListsTheOtherFeatureScreensAndATapOpensOne() {
        val market = Robolectric.buildActivity(TabbedMarketActivity::class.java).setup().get()
        val drawerList = market.findViewById<RecyclerView>(R.id.drawer_recycler_view)
        // The drawer has exactly one entry; measuring and laying it out at 800x1500 by hand
        // creates its row so it can be clicked.
        assertEquals(1, drawerList.adapter!!.itemCount)
        drawerList.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        drawerList.layout(0, 0, 800, 1500)
        drawerList.getChildAt(0).performClick()
        assertEquals(AtaOffersActivity::class.java.name, shadowOf(market).nextStartedActivity.component!!.className)
        // Opening the offers screen from the drawer also finishes the market activity.
        assertTrue(market.isFinishing)
    }

    @Test
    fun featuredTabPingsEachShownOffersPixelOnce() {
        // withAppLog collects the app's log lines into logged while the block runs.
        AppStart.withAppLog { logged ->
            val market = Robolectric.buildActivity(TabbedMarketActivity::class.java).setup().get()
            val featured = { market.findViewById<RecyclerView>(R.id.recycler_view) }
            rowWith(market, featured, "Block Match")
            val fired = "trackPixel: pixel impression fired, market_"
            val deadline = System.currentTimeMillis() + 20_000
            // Runs frames in small batches until a line starts with the fired prefix or 20 s pass;
            // the failure message prints the whole log.
            while (logged.none { it.startsWith(fired) } && System.currentTimeMillis() < deadline) AppStart.runFrames(market, 8)
            assertTrue(logged.toString(), logged.any { it.startsWith(fired) })

            // A row bound again after its pixel fired sends no second request.
            featured()!!.adapter!!.notifyDataSetChanged()
            AppStart.runFrames(market, 8)
            assertTrue(logged.any { it.startsWith("trackPixel: pixel impression exists") })
        }
    }

    @Test
    fun gamesTabListsCategoryRowsAndViewMoreOpensOneCategory() {
        val market = Robolectric.buildActivity(TabbedMarketActivity::class.java).setup().get()
        val pager = market.findViewById<ViewPager>(R.id.view_pager)
        AppStart.runFrames(market, 32)
        // Page 1 is the games tab. The list is taken from whichever TabbedMarketMainFragment is
        // resumed, because the pager also keeps a neighbouring tab's fragment.
        pager.currentItem = 1
        val gamesList = {
            market.supportFragmentManager.fragments.filterIsInstance<TabbedMarketMainFragment>()
                .firstOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        }
        // Top Games is moved before Puzzle.
        assertEquals("Top Games", texts(rowWith(market, gamesList, "Top Games")).first())
        rowWith(market, gamesList, "Puzzle").findViewById<View>(R.id.view_more).performClick()

        val opened = shadowOf(market).nextStartedActivity
        assertEquals(SingleCategoryActivity::class.java.name, opened.component!!.className)
        // The recorded intent is reused to build SingleCategoryActivity, so the screen receives
        // the category that was tapped.
        val category = Robolectric.buildActivity(SingleCategoryActivity::class.java, opened).setup().get()
        assertEquals("Puzzle", category.findViewById<TextView>(R.id.title).text.toString())
        rowWith(category, { category.findViewById(R.id.recycler_view) }, "Block Match")
    }

    @Test
    fun ataListShowsItsOffersAndATapShowsTheOffersArticle() {
        val list = Robolectric.buildActivity(AtaOffersActivity::class.java, AtaOffersActivity.createIntent(app)).setup().get()
        rowWith(list, { list.findViewById(R.id.recycler_view) }, "File Box").performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(AtaOfferActivity::class.java.name, opened.component!!.className)

        val detail = Robolectric.buildActivity(AtaOfferActivity::class.java, opened).setup().get()
        // The article body appears as a row of the detail list, while the offer's name is shown in
        // the title view.
        rowWith(detail, { detail.findViewById(R.id.recycler_view) }, "Keeps your files in tidy folders.")
        assertEquals("File Box", detail.findViewById<TextView>(R.id.title).text.toString())
    }
}
