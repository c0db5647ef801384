/*
 * Checks that the prediction screen's ActionClickListener starts lucky numbers for index 0 and the
 * crystal ball for index 1. Each listener is clicked with a plain view, and the started intents
 * are read back from the activity's shadow.
 */
package com.app.horoscope.lib.minebex

import android.view.View
import com.app.horoscope.lib.crystalball.CrystalBallActivity
import com.app.horoscope.lib.luckynumbers.LuckyMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineBexMenuActionsTest {

    @Test
    fun actionViewsOpenLuckyNumbersFromThisScreenAndTheCrystalBall() {
        // Not created: creating it needs the app's DI component.
        val activity = Robolectric.buildActivity(MineBexPredictionActivity::class.java).get()
        val view = View(activity)

        // Index 0 must also tag the intent with a "from" extra naming this screen.
        ActionClickListener(0, activity).onClick(view)
        val lucky = shadowOf(activity).nextStartedActivity
        assertEquals(LuckyMainActivity::class.java.name, lucky.component?.className)
        assertEquals("sun_sign_prediction_activity", lucky.getStringExtra("from"))

        ActionClickListener(1, activity).onClick(view)
        // Index 1 needs no extras; only the target class is checked.
        assertEquals(CrystalBallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
