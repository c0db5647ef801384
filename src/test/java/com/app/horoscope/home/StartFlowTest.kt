/*
 * Follows the app's first start and its home hub under Robolectric. From the launcher intent, the
 * splash starts the sign picker for a result, and an OK result sends it to CustomContentActivity
 * before it finishes. On the picker, a tap saves the sign and returns RESULT_OK. On the hub, the
 * feature cards are listed, and a tap opens the chosen feature. That feature's next button then
 * opens the following one. Each test starts from the @Before step, which clears the saved sign in
 * the shared preference store. That step is needed because the store outlives a single test.
 */
package com.app.horoscope.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.PreferencesManager
import com.app.horoscope.lib.R
import com.app.horoscope.lib.crystalball.CrystalBallActivity
import com.app.horoscope.lib.custom.CustomContentActivity
import com.app.horoscope.lib.tarot.MainTarotActivity
import com.app.horoscope.lib.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartFlowTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The preference store is a process-wide singleton; each test starts with no sign saved. */
    @Before
    fun noSignSaved() {
        PreferencesManager.getInstance(app).edit().remove(WelcomeActivity.KEY_HOROSCOPE_SIGN).commit()
    }

    /**
     * idleFor moves the main looper's clock forward by the given seconds and runs whatever was
     * posted with a delay up to then.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun launcherShowsSplashThenSignPickerThenHome() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // The splash is driven by a transition that advances only when frames are drawn, so 2.5 s
        // of frames lets it finish and start its next screen.
        AppStart.runFrames(splash, 2500, 360, 640)
        // With no sign saved, the splash starts the picker for a result rather than going straight
        // to the hub.
        val welcome = shadowOf(splash).nextStartedActivityForResult
        assertEquals(WelcomeActivity::class.java.name, welcome.intent.component!!.className)

        // receiveResult delivers RESULT_OK to the splash as if the picker had finished after a
        // tap.
        shadowOf(splash).receiveResult(welcome.intent, Activity.RESULT_OK, null)
        assertEquals("com.app.horoscope.lib.custom.CustomContentActivity",
            shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun tappingASignSavesItAndReturns() {
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val welcome = controller.get()
        val grid = welcome.findViewById<RecyclerView>(R.id.zodiacs_list)
        // Robolectric lays out nothing by itself, so the grid is measured and laid out by hand,
        // 1500 px tall, to create view holders up to position 4.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1500)
        // The grid's adapter holds 13 items.
        assertEquals(13, grid.adapter!!.itemCount)

        // Adapter position 4 is the item that saves "Leo", as the assertion below checks.
        grid.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // Saving the sign and finishing happen in posted work, which two seconds of idling runs.
        idle(2)

        assertEquals("Leo", PreferencesManager.getInstance(app).getString(WelcomeActivity.KEY_HOROSCOPE_SIGN, null))
        assertEquals(Activity.RESULT_OK, shadowOf(welcome).resultCode)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun homeHubListsTheFeaturesAndATapOpensOne() {
        // With a sign already saved, the hub opens without sending the user to the picker first.
        PreferencesManager.getInstance(app).edit().putString(WelcomeActivity.KEY_HOROSCOPE_SIGN, "Leo").commit()
        val hub = Robolectric.buildActivity(CustomContentActivity::class.java).setup().get()
        val list = hub.findViewById<RecyclerView>(R.id.horoscope_recycler_view)
        // A 20000 px tall list makes the RecyclerView bind every card as a child; at screen
        // height, only the first few would exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // mapNotNull drops children that have no title view.
        val titles = (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }
        assertTrue(titles.containsAll(listOf("Daily Horoscope", "Tarot Readings", "Crystal Ball")))

        val tarot = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title)?.text == "Tarot Readings" }
        tarot.performClick()
        val opened = shadowOf(hub).nextStartedActivity
        assertEquals(MainTarotActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(MainTarotActivity::class.java, opened).setup().get()
        assertTrue(screen.findViewById<View>(android.R.id.content).isShown)

        // The frame's next-feature button opens the feature after this one in the menu.
        screen.findViewById<View>(R.id.fab_next_container).performClick()
        // The button starts CrystalBallActivity, the feature after tarot, and the tarot screen
        // finishes rather than staying under it.
        assertEquals(CrystalBallActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
