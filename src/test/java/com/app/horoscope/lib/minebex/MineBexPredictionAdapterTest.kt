/*
 * Tests MineBexPredictionAdapter with a fixed three-day response. day builds a prediction whose
 * six texts each start with the day's name, so a row's text shows which day supplied it. The first
 * test selects tomorrow, lays out a real RecyclerView and checks the row layout, row texts and tap
 * callbacks. The second test checks that the item count holds under a Turkish default locale.
 */
package com.app.horoscope.lib.minebex

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.minebex.AdapterItem
import app.minebex.DayOffset
import com.app.horoscope.datalayer.network.models.response.MineBexPrediction
import com.app.horoscope.datalayer.network.models.response.MineBexPredictionResponse
import com.app.horoscope.datalayer.network.models.response.Prediction
import com.app.horoscope.lib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MineBexPredictionAdapterTest {

    /**
     * The six Prediction texts are prefixed with the name, so "tomorrow health" can only come from
     * tomorrow's entry.
     */
    private fun day(name: String) = MineBexPrediction(true, "leo", name, "01-01-2026",
        Prediction("$name health", "$name emotions", "$name profession", "$name luck", "$name personal", "$name travel"))

    @Test
    fun chosenDaysPredictionsAreListedBelowTheTrendsAndOpenOnTap() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicked = mutableListOf<AdapterItem>()
        // The click lambda records every item passed to the adapter's callback, in order.
        val adapter = MineBexPredictionAdapter(activity) { clicked.add(it) }
        // The day is chosen before the data arrives, so the adapter must apply it once the
        // response is set.
        adapter.setDay(DayOffset.TOMORROW)
        adapter.setMineBexPrediction(MineBexPredictionResponse("leo", day("yesterday"), day("today"), day("tomorrow")))

        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        // setContentView attaches the list to a window before it is measured and laid out, so the
        // tapped rows have view holders.
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1080, 4000) })
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)

        // Seven items are one trends row plus one row for each of the six prediction texts.
        assertEquals(7, adapter.itemCount)
        assertEquals(MineBexPredictionAdapter.TYPE_TRENDS, adapter.getItemViewType(0))
        val health = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Health", health.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("tomorrow health", health.findViewById<TextView>(R.id.content).text.toString())

        health.performClick()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The health row was tapped first and the trends row second, so they appear in that order.
        assertEquals("tomorrow health", (clicked[0] as AdapterItem.PredictionItem).pair.second)
        assertTrue(clicked[1] is AdapterItem.TrendsItem)
    }

    @Test
    fun aSignWithAnIListsItsPredictionsUnderATurkishLocale() {
        val defaultLocale = Locale.getDefault()
        // Under Turkish rules a lowercase i uppercases to a dotted capital, so any
        // locale-sensitive case change of "aries" differs from the default; the list must still
        // have seven items.
        Locale.setDefault(Locale("tr", "TR"))
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val adapter = MineBexPredictionAdapter(activity) {}
            adapter.setMineBexPrediction(MineBexPredictionResponse("aries", day("yesterday"), day("today"), day("tomorrow")))
            assertEquals(7, adapter.itemCount)
        } finally {
            // The locale is restored in finally so that later tests in the same JVM run under the
            // original default.
            Locale.setDefault(defaultLocale)
        }
    }
}
