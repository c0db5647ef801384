/*
 * Tests the compatibility screen against the stub server, which is started once for the class. The
 * first test picks two signs in the grid and waits, drawing frames, until the server's report text
 * appears. It then checks the bundled score and summary. After back and a second pair, it reads
 * the interstitial count from the database. The second test grants ad-free time and checks that
 * the screen then has no native ad view. The companion's shownText collects the text of visible
 * TextViews depth-first. shownTextWith repeats drawing and collecting until a line holds the
 * wanted part or the 20-second deadline passes.
 */
package com.app.horoscope.lib.compatibility

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adfree.AdFreeManager
import app.horoscope.data.DataModule
import com.app.horoscope.home.AppStart
import com.app.horoscope.lib.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompatibilityActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.startForTests()
        }

        /** Draws [activity] until its shown text has a line containing [part] (20 s at most); returns that text. */
        fun shownTextWith(activity: Activity, part: String): List<String> {
            // The deadline uses the wall clock, since each round of runFrames also sleeps in real
            // time: 160 ms of frames takes at least 160 ms.
            val end = System.currentTimeMillis() + 20_000
            var texts: List<String>
            do {
                AppStart.runFrames(activity, 160)
                texts = shownText(activity.window.decorView)
            } while (texts.none { part in it } && System.currentTimeMillis() < end)
            // The collected text is the failure message, so a failing test shows what was on
            // screen.
            assertTrue(texts.toString(), texts.any { part in it })
            return texts
        }

        /**
         * Hidden views and their children are skipped, and a view's text appears before that of
         * views later in the tree.
         */
        fun shownText(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { shownText(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun twoChosenSignsShowTheScoreAndTheServerReport() {
        val screen = AppStart.openFromHub(R.string.compatibility, CompatibilityActivity::class.java)
        // Frames are drawn so the grid is laid out and its view holders exist before the taps.
        AppStart.runFrames(screen, 100)
        val grid = screen.findViewById<RecyclerView>(R.id.zodiacs_list)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // Aries
        grid.findViewHolderForAdapterPosition(4)!!.itemView.performClick() // Leo

        // The server's romantic text for two fire signs, under the bundled score and summary.
        val texts = shownTextWith(screen, "Aries and Leo light each other up")
        // "85% Compatible" and the summary line come from the app, while the report waited for
        // above comes from the server.
        assertTrue(texts.toString(), texts.containsAll(listOf("85% Compatible", "Two fire signs understand each other easily.")))

        // Back resets; the next pair's result passes the interstitial gate once, not once per earlier result.
        screen.onBackPressed()
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Taurus
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // Gemini
        shownTextWith(screen, "Taurus wants plans")
        // 500 ms more of frames lets any further pass through the gate be recorded before the
        // count is read.
        AppStart.runFrames(screen, 500)
        // One pass per result gives 2: the first pair and the second pair. The database is read on
        // Dispatchers.IO, off the main thread.
        assertEquals(2, runBlocking(Dispatchers.IO) {
            DataModule().provideDatabase(screen).interstitialDao().getEvent(screen.screenName)!!.event_cnt
        })
    }

    @Test
    fun adFreeTimeOpensTheScreenWithoutTheAd() {
        // Ad-free time is extended before the screen opens, so the screen builds its layout
        // already in that state.
        AdFreeManager.extendAdFree(RuntimeEnvironment.getApplication(), 30)
        val screen = AppStart.openFromHub(R.string.compatibility, CompatibilityActivity::class.java)
        // A null result means the ad view is not in the screen's layout at all, not just hidden.
        assertNull(screen.findViewById<View>(R.id.native_ad))
    }
}
