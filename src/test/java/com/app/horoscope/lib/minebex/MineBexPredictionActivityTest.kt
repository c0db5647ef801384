/*
 * Drives the daily prediction screen, opened from the hub, against the stub server. The server
 * helper fetches the same response the screen gets, so the expected texts come from live data
 * rather than being written into the test. health waits until a day's tab shows the expected
 * health text, re-laying out the window on each pass. The tests cover the three day tabs, picking
 * another sign, offline reading, row and trend dialogs, sharing, and overflow items that must not
 * be duplicated.
 */
package com.app.horoscope.lib.minebex

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.horoscope.data.DataModule
import app.minebex.BiorhythmDialog
import app.minebex.DayOffset
import app.minebex.HoroscopeExpandDialog
import app.network.DefaultApiService
import app.settings.PreferencesManager
import com.app.horoscope.home.AppStart
import com.app.horoscope.datalayer.network.models.response.MineBexPredictionResponse
import com.app.horoscope.lib.R
import com.app.horoscope.lib.minebex.view.RatingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class MineBexPredictionActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.startForTests()
        }
    }

    /**
     * The also block runs when the test instance is built, before each test, so every screen opens
     * with a real clock and Leo as the chosen sign; commit() makes the sign readable at once.
     */
    private val app = RuntimeEnvironment.getApplication().also {
        // The repository tells today's stored entry by Robolectric's clock, which starts in 1970.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        PreferencesManager.getInstance(it).edit().putString("horoscope_sign", "Leo").commit()
    }

    /**
     * The call runs on the IO dispatcher and blocks; body()!! fails the test if the server returns
     * no body.
     */
    private fun server(sign: String): MineBexPredictionResponse = runBlocking(Dispatchers.IO) {
        DefaultApiService(DataModule().provideOkHttpClient(app)).getMineBexPrediction(sign).body()!!
    }

    /**
     * Exact specs force a full layout; the 4000 default height leaves room for every row, so each
     * row gets a view holder.
     */
    private fun layout(view: View, height: Int = 4000) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, height)
    }

    /**
     * Opens the screen as the hub card labelled with this string would.
     */
    private fun openFromHub(): MineBexPredictionActivity =
        AppStart.openFromHub(R.string.daily_horoscope, MineBexPredictionActivity::class.java)

    /** The health row's text on [day]'s tab, once it shows [expected]. */
    private fun health(activity: MineBexPredictionActivity, day: DayOffset, expected: String?): View {
        // Each day's tab is a fragment whose "day" argument holds the DayOffset name.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<MineBexPredictionFragment>()
            .first { it.requireArguments().getString("day") == day.name }
        // Up to 200 passes of about 25 ms plus layout time; position 1 is the health row, because
        // position 0 holds the trends row.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            layout(activity.window.decorView)
            val row = page.requireView().findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(1)
            // The row's view is returned so callers can tap it or reach its RecyclerView.
            if (row != null && row.itemView.findViewById<TextView>(R.id.content).text.toString() == expected) return row.itemView
            Thread.sleep(25)
        }
        throw AssertionError("$day never showed $expected")
    }

    @Test
    fun hubCardShowsTheSignsThreeDaysAPickedSignRefetchesAndOfflineTheStoredDayShows() {
        val leo = server("Leo")
        val screen = openFromHub()
        health(screen, DayOffset.YESTERDAY, leo.yesterday!!.prediction!!.health)
        health(screen, DayOffset.TODAY, leo.today!!.prediction!!.health)
        health(screen, DayOffset.TOMORROW, leo.tomorrow!!.prediction!!.health)

        (screen.supportActionBar!!.customView as TextView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = screen.supportFragmentManager.findFragmentByTag(HoroscopeSelectDialog.TAG) as DialogFragment
        // AlertDialog.setView puts the list into its "custom" frame.
        val signs = picker.dialog!!.findViewById<ViewGroup>(R.id.custom)!!.getChildAt(0) as RecyclerView
        layout(signs, 3000)
        // Position 0 is Aries, as the label check below confirms.
        signs.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val aries = server("Aries")
        health(screen, DayOffset.TODAY, aries.today!!.prediction!!.health)
        assertEquals("Aries", (screen.supportActionBar!!.customView as TextView).text.toString())

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the new screen cannot fetch, so it must show the Aries day stored
        // by the earlier fetch; Aries is still the chosen sign.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        health(openFromHub(), DayOffset.TODAY, aries.today!!.prediction!!.health)
    }

    @Test
    fun aRowOpensTheExpandDialogAndShareSendsTheDay() {
        val today = server("Leo").today!!.prediction!!.health
        val screen = openFromHub()
        // Tapping the health row must open HoroscopeExpandDialog.
        health(screen, DayOffset.TODAY, today).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is HoroscopeExpandDialog)

        // Share starts a chooser, and the SEND intent it wraps must carry today's health text.
        shadowOf(screen).clickMenuItem(R.id.item_share)
        val chooser = shadowOf(screen).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains(today!!))
    }

    @Test
    fun tomorrowsTrendsRowOpensTomorrowsBiorhythm() {
        val health = health(openFromHub(), DayOffset.TOMORROW, server("Leo").tomorrow!!.prediction!!.health)
        // The health row's parent is the list, whose position 0 is tomorrow's trends row.
        val trends = (health.parent as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        trends.performClick()
        val dialog = ShadowDialog.getLatestDialog() as BiorhythmDialog
        // The biorhythm dialog must show the same overall rating as the row, within 0.01.
        assertEquals(trends.findViewById<RatingView>(R.id.overall_rating).rating,
            dialog.findViewById<RatingView>(R.id.overall_rating)!!.rating, 0.01f)
    }

    @Test
    fun overflowOpenedTwiceListsEachOtherScreenOnce() {
        val screen = openFromHub()
        val toolbar = screen.findViewById<Toolbar>(R.id.toolbar)
        // Opening the overflow twice, with 32 frames run each time, must not add the other
        // screens' items a second time.
        repeat(2) {
            toolbar.showOverflowMenu()
            AppStart.runFrames(screen, 32)
            toolbar.hideOverflowMenu()
        }
        val titles = (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it).title.toString() }
        // The titles are the failure message; tarot readings must appear exactly once.
        assertEquals(titles.toString(), 1, titles.count { it == app.getString(R.string.tarot_readings) })
    }
}
