package app.ads.layout

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import kotlin.math.ceil
import timber.log.Timber

/**
 * Method that calculates the ad spacing by taking in a Context so that we can get the real height of the window
 */
object AdSpacing {
    @JvmStatic
    fun calculateAdSpacing(
        context: Context,
        @LayoutRes layoutRes: Int,
    ): Int {
        // Screen height over item height, rounded up: a 2340 px screen with 300 px items gives 8.
        return try {
            val view = View.inflate(context, layoutRes, null)
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val display = Point()
            // A non-Activity context throws ClassCastException here and ends in the fallback.
            val wm: WindowManager = (context as Activity).windowManager
            wm.defaultDisplay.getRealSize(display)
            (ceil(display.y.toDouble() / view.measuredHeight).toInt()).also { spacing ->
                Timber.d("getAdSpacing: $spacing")
            }

        } catch (e: Exception) {
            Timber.e("getAdSpacing: error measuring view, $e")
            // Fallback when inflating, measuring or the cast fails; a zero measured height does
            // not throw, it yields Int.MAX_VALUE.
            8
        }
    }
}
