/*
 * Drives each feature screen after opening it through AppStart.openFromHub, using clicks on its
 * views and dialogs. Results appear asynchronously, so waitFor draws 32 ms frames until the flip
 * state, text or visibility it watches changes. The lucky-number tests check the ranges, the
 * preset and custom combos, the copy buttons, and the stored start of day. For the stored start of
 * day, the test shifts the default time zone and restores it in finally. The crystal ball test
 * seeds its count in the "CrystalBallSettings" preferences. It then checks the colour choice both
 * in storage and in the drawn pixels. The fortune cookie test covers two taps, the proverb and the
 * reset.
 */
package com.app.horoscope.lib

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import app.crystalball.CrystalBallAnswers
import app.fortune.Proverbs
import app.settings.PreferencesManager
import com.app.horoscope.home.AppStart
import com.app.horoscope.lib.crystalball.CrystalBallActivity
import com.app.horoscope.lib.crystalball.CrystalBallDialog
import com.app.horoscope.lib.fortune.FortuneCookieActivity
import com.app.horoscope.lib.luckynumbers.LuckyMainActivity
import com.wajahatkarim3.easyflipview.EasyFlipView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/** Lucky numbers, crystal ball and fortune cookie, each reached from its home hub card. */
@RunWith(RobolectricTestRunner::class)
class FeatureStartTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Runs frames until [done] holds: the interstitial gate answers off the main thread. */
    private fun waitFor(activity: Activity, done: () -> Boolean) {
        // Runs at most 100 rounds of 32 ms frames, about 3.2 s of looper and real time, and stops
        // drawing once done holds; the assertion then fails if it never held.
        repeat(100) { if (!done()) AppStart.runFrames(activity, 32) }
        assertTrue(done())
    }

    @Test
    fun luckyNumberWithinTheChosenRangeAndAPresetCombo() {
        val lucky = AppStart.openFromHub(R.string.lucky_numbers, LuckyMainActivity::class.java)
        lucky.binding.luckyNumberFlipView.performClick()
        val numberDialog = ShadowDialog.getLatestDialog()
        // Picker value 1 is the 1-10 range, so the answer checked below must lie in 1..10.
        numberDialog.findViewById<NumberPicker>(R.id.number_picker).value = 1 // "1-10"
        numberDialog.findViewById<View>(R.id.submit_button).performClick()
        waitFor(lucky) { lucky.binding.luckyNumberFlipView.currentFlipState == EasyFlipView.FlipState.BACK_SIDE }
        assertTrue(lucky.binding.luckyNumberAnswer.text.toString().toInt() in 1..10)

        lucky.binding.luckyComboFlipView.performClick()
        val presets = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.popular_recycler_view)
        // Drawing frames lays out the dialog's list, so the view holder at position 0 exists
        // before it is clicked.
        AppStart.runFrames(lucky, 32)
        presets.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // 5 of 1..69, 1 of 1..26
        waitFor(lucky) { lucky.binding.luckyComboFlipView.currentFlipState == EasyFlipView.FlipState.BACK_SIDE }
        // The answer is shown as comma-separated numbers, and six of them are expected.
        val balls = lucky.binding.luckyComboAnswer.text.split(", ").map { it.toInt() }
        assertEquals(6, balls.size)
        // distinct, then the range filter, must still leave five, so the first five balls are all
        // different and all within 1..69.
        assertEquals(5, balls.take(5).distinct().filter { it in 1..69 }.size)
        assertTrue(balls[5] in 1..26)
    }

    @Test
    fun luckyCopiesWhatItsCardsShowAndItsDialogsOpenAfterBack() {
        val lucky = AppStart.openFromHub(R.string.lucky_numbers, LuckyMainActivity::class.java)
        // Taps a copy button and returns the text of the clipboard's first item.
        fun copied(copy: Int): String {
            lucky.findViewById<View>(copy).performClick()
            return app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        }
        lucky.binding.luckyNumberFlipView.performClick()
        // Back dismisses the number dialog, and idling runs that dismissal before the combo dialog
        // is opened.
        ShadowDialog.getLatestDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        lucky.binding.luckyComboFlipView.performClick()
        val combo = ShadowDialog.getLatestDialog()
        val presets = combo.findViewById<RecyclerView>(R.id.popular_recycler_view)
        // measure(0, 0) passes UNSPECIFIED specs; the 4000 px layout then binds holders down to
        // position 4.
        presets.measure(0, 0)
        presets.layout(0, 0, 1080, 4000)
        presets.findViewHolderForAdapterPosition(4)!!.itemView.performClick() // custom: 6 of 1..69
        // The custom entry needs the submit button, whereas the preset in the first test applied
        // on the tap alone.
        combo.findViewById<View>(R.id.submit_button).performClick()
        waitFor(lucky) { lucky.binding.luckyComboFlipView.currentFlipState == EasyFlipView.FlipState.BACK_SIDE }
        assertEquals(lucky.binding.luckyComboAnswer.text.toString(), copied(R.id.lucky_combo_copy))

        lucky.binding.luckyRollFlipView.performClick()
        waitFor(lucky) { lucky.binding.luckyRollFlipView.currentFlipState == EasyFlipView.FlipState.BACK_SIDE }
        // The copied text names the drawable: if it reads 3, the face shown must be lucky_roll_3.
        val face = app.resources.getIdentifier("lucky_roll_" + copied(R.id.lucky_roll_copy), "drawable", app.packageName)
        assertEquals(face, shadowOf(lucky.binding.luckyRollAnswer.drawable).createdFromResId)
    }

    @Test
    fun afternoonLuckyNumberStoresTheStartOfItsDayForTheDailyDot() {
        val now = ZonedDateTime.now(ZoneOffset.UTC)
        // The offset is 14 minus the UTC hour, so local time is about 14:00: at 09:xx UTC the
        // offset is +5, and the range -9..+14 always fits ZoneOffset's ±18 limit.
        val zone = ZoneOffset.ofHours(14 - now.hour) // about 14:00 here
        val defaultZone = TimeZone.getDefault()
        // The default time zone is process-wide, so it changes the app's date handling too and is
        // put back in finally.
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        try {
            val lucky = AppStart.openFromHub(R.string.lucky_numbers, LuckyMainActivity::class.java)
            lucky.binding.luckyNumberFlipView.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.submit_button).performClick()
            // Right after a number is drawn, the daily dot is hidden.
            assertEquals(View.INVISIBLE, lucky.findViewById<View>(R.id.daily_number_notif).visibility)
            // The dot shows again 24 hours after this: from the next midnight.
            val startOfDay = now.withZoneSameInstant(zone).toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli()
            // The stored value is local midnight in epoch milliseconds, not the time of the tap.
            assertEquals(startOfDay, PreferencesManager.getInstance(app).getLong(LuckyMainActivity.LAST_DAILY_NUMBER, 0L))
        } finally {
            TimeZone.setDefault(defaultZone)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun crystalBallAnswersCountsAndShowsTheChosenColour() {
        val prefs = app.getSharedPreferences("CrystalBallSettings", Context.MODE_PRIVATE)
        // Seeding 9 means one answer brings the count to 10, the count at which Pink becomes
        // selectable.
        prefs.edit().putInt("FortunesGiven", 9).commit()
        val ball = AppStart.openFromHub(R.string.crystal_ball, CrystalBallActivity::class.java)
        ball.binding.fortuneButton.performClick()
        waitFor(ball) { ball.binding.responseText.text.isNotEmpty() }
        assertTrue(ball.binding.responseText.text.toString() in CrystalBallAnswers.answers)
        assertEquals(10, prefs.getInt("FortunesGiven", 0))

        fun openColours(): CrystalBallDialog {
            ball.binding.customizeButton.performClick()
            // A frame is drawn so the dialog is shown before it is fetched as the latest one.
            AppStart.runFrames(ball, 32)
            return ShadowDialog.getLatestDialog() as CrystalBallDialog
        }
        val dialog = openColours()
        val grid = dialog.findViewById<RecyclerView>(R.id.crystal_ball_recycler)!!
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 1600)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Pink opens at 10
        dialog.findViewById<View>(R.id.crystal_ball_ok_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The colour choice is stored as the folder its animation loads from.
        assertEquals("lottie/pink", prefs.getString("LottieImageFolder", null))
        // Reopening the dialog must show Pink as the selected item, so the choice is read back
        // from storage.
        assertEquals("Pink", openColours().mAdapter.selectedItem.colorName)
        // The ball shows the pink picture, now and when the screen opens again.
        for (shown in listOf(ball, AppStart.openFromHub(R.string.crystal_ball, CrystalBallActivity::class.java))) {
            val image = shown.binding.crystalBallImage
            // 320 ms of frames gives the ball's animation time to draw before its centre pixel is
            // read.
            val drawn = AppStart.runFrames(shown, 320)
            val at = IntArray(2).also { image.getLocationInWindow(it) }
            // The pixel at the image's centre, in window coordinates, must be this pink.
            assertEquals(Color.rgb(236, 64, 150), drawn.getPixel(at[0] + image.width / 2, at[1] + image.height / 2))
        }
    }

    @Test
    fun fortuneCookieCracksThenShowsAProverbAndResets() {
        val cookie = AppStart.openFromHub(R.string.fortune_cookie, FortuneCookieActivity::class.java)
        cookie.binding.fortuneCookie.performClick()
        // The first tap only starts the breaking state; a second tap is needed before the result
        // appears.
        assertTrue(cookie.breaking)
        cookie.binding.fortuneCookie.performClick()
        waitFor(cookie) { cookie.binding.resultsLayout.visibility == View.VISIBLE }
        assertTrue(cookie.binding.fortune.text.toString() in Proverbs.proverbs)

        cookie.findViewById<View>(R.id.reset_button).performClick()
        // Reset shows the cookie again and removes the results from the layout.
        assertEquals(View.VISIBLE, cookie.binding.fortuneCookie.visibility)
        assertEquals(View.GONE, cookie.binding.resultsLayout.visibility)
    }
}
