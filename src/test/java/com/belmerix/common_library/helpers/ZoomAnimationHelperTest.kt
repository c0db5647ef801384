/*
 * Checks that ZoomAnimationHelper copes with a second zoom started while the first is still
 * running. After three seconds of main-looper time, each end callback must have run exactly once,
 * the first before the second, and the expanded view must be left GONE.
 */
package com.belmerix.common_library.helpers

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZoomAnimationHelperTest {

    @Test
    fun aZoomStartedDuringAnotherEndsTheFirstOnceAndRunsToItsOwnEnd() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        val expanded = View(activity)
        val starting = View(activity)
        container.addView(expanded, FrameLayout.LayoutParams(400, 200))
        container.addView(starting, FrameLayout.LayoutParams(100, 100))
        activity.setContentView(container)
        // Runs what setContentView queued on the main looper, so the views are laid out with sizes
        // before any zoom starts.
        shadowOf(Looper.getMainLooper()).idle()
        val helper = ZoomAnimationHelper(activity)
        val ended = mutableListOf<String>()

        helper.zoomInToSmallerView(expanded, container, starting) { ended += "first" }
        // Started straight after the first call, with no looper time in between, so it begins
        // while the first zoom is still running.
        helper.zoomInToSmallerView(expanded, container, starting) { ended += "second" }
        // Advances the clock by 3000 ms and runs the animation frames, which assumes both zooms
        // finish within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(listOf("first", "second"), ended)
        assertEquals(View.GONE, expanded.visibility)
    }
}
