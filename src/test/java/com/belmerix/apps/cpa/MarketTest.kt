/*
 * Robolectric tests that page the featured offers through TabbedMarketViewModel and check where a
 * tapped offer leads. Each test waits for asynchronous loads by pumping the main looper until a
 * LiveData value or a view's text appears, or until 20 seconds pass. The second test reuses the
 * first page of offers. It sends one offer with target "app" and one with target "web" through
 * CpaClickHandler, then reads the intents that were started, in order.
 */
package com.belmerix.apps.cpa

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.LiveData
import app.cpa.CpaClickHandler
import com.app.horoscope.home.AppStart
import com.belmerix.apps.ata.ui.AtaOfferActivity
import com.belmerix.apps.cpa.ui.TabbedMarketViewModel
import com.belmerix.spoco.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MarketTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.startForTests()
        }
    }

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Treats a null value as "not loaded yet", so a LiveData that ends up holding null can't be
     * awaited. If the deadline passes, the `!!` throws NullPointerException rather than an
     * assertion error.
     */
    private fun <T> await(liveData: LiveData<T>): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (liveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return liveData.value!!
    }

    @Test
    fun featuredOffersArePagedFromTheServer() {
        val viewModel = TabbedMarketViewModel(context)
        // Asks for the first page, starting at item 1 with no result id, and expects five offers
        // with ids 101 to 105.
        val first = await(viewModel.getAppCpaSubCategory("ga", "uc", 0, 1, null)).getOrThrow().body()!!
        assertEquals(listOf(101, 102, 103, 104, 105), first.cpaOffers.map { it.id })
        // The fragment asks for the item after the last one reported, with the result id.
        val second = await(viewModel.getAppCpaSubCategory("ga", "uc", 0, first.endResult + 1, first.resultId))
            .getOrThrow().body()!!
        // The start index is endResult + 1, so an endResult of 5 gives a start of 6 and a first id
        // of 106. The total of 12 counts every page.
        assertEquals(106, second.cpaOffers.first().id)
        assertEquals(12, second.totalResults)
    }

    @Test
    fun offerTapOpensTheAtaDetailOrTheBrowserForAWebOffer() {
        val featured = await(TabbedMarketViewModel(context).getAppCpaSubCategory("ga", "uc", 0, 1, null))
            .getOrThrow().body()!!.cpaOffers
        val handler = CpaClickHandler(context)
        // first { } throws NoSuchElementException unless the featured page holds at least one
        // "app" offer, and later one "web" offer.
        val offer = featured.first { it.target == "app" }
        handler.handleClick(offer, 0, "market")
        // nextStartedActivity removes the intent it returns, so the read after the web tap sees
        // only the browser intent.
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(AtaOfferActivity::class.java.name, opened.component?.className)
        assertEquals(offer.id, opened.getIntExtra(AtaOfferActivity.EXTRA_OFFER_ID, 0))
        // The detail shows the offer's article from the server.
        val detail = Robolectric.buildActivity(AtaOfferActivity::class.java, opened).setup().get()
        val title = detail.findViewById<TextView>(R.id.title)
        val deadline = System.currentTimeMillis() + 20_000
        // Runs the detail's frames 32 at a time until the title is filled or 20 seconds pass, so
        // the article request has time to complete.
        while (title.text.isEmpty() && System.currentTimeMillis() < deadline) AppStart.runFrames(detail, 32)
        assertEquals(offer.appName, title.text.toString())

        handler.handleClick(featured.first { it.target == "web" }, 1, "market")
        val browser = shadowOf(context).nextStartedActivity
        // A web offer opens through a chooser rather than a direct view intent.
        assertEquals(Intent.ACTION_CHOOSER, browser.action)
    }
}
