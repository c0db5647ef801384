/*
 * Clears the stored "isDateChosen" flag and opens the yearly prediction screen from the hub. It
 * answers the date picker the screen then shows with June 15. It finds the shown texts through
 * shownTextWith and checks for this year, its personal year number and the chosen date.
 */
package com.app.horoscope.lib.yearlyprediction

import android.app.DatePickerDialog
import android.content.DialogInterface
import app.settings.PreferencesManager
import com.app.horoscope.lib.R
import com.app.horoscope.home.AppStart.openFromHub
import com.app.horoscope.lib.compatibility.CompatibilityActivityTest.Companion.shownTextWith
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class YearlyPredictionActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.startForTests()
        }
    }

    @Test
    fun birthDateGivesThisYearsNumberAndReports() {
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).edit().remove("isDateChosen").commit()
        val screen = openFromHub(R.string.yearly_horoscope_prediction_title, YearlyPredictionActivity::class.java)

        // No date stored yet: the screen asks for the birth month and day.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker's year 1990 plays no part: only day and month enter the expected number,
        // together with the current year.
        picker.updateDate(1990, Calendar.JUNE, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Sums day, month and year, then keeps summing digits until the result is one digit or 11,
        // 22 or 33. For 2026: 15+6+2026=2047, then 13, then 4.
        val number = generateSequence(15 + 6 + year) { n -> n.toString().sumOf { it - '0' } }
            .first { it < 10 || it == 11 || it == 22 || it == 33 }
        val texts = shownTextWith(screen, "$year is personal year $number")
        assertTrue(texts.toString(), texts.containsAll(listOf("Year $year", "Personal year number $number", "June 15")))
    }
}
