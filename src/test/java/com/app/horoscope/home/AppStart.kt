package com.app.horoscope.home

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the platform does on screen that Robolectric leaves out: it draws no frames, which
 * MotionLayout needs to run a transition.
 */
object AppStart {

    /**
     * Lays out and draws [activity] once per 16 ms frame for [millis] ms, of the looper clock and
     * of real time (MotionLayout times its transitions by System.nanoTime).
     */
    fun runFrames(activity: Activity, millis: Long, width: Int = 1080, height: Int = 1920): Bitmap {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        repeat((millis / 16).toInt()) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, width, height)
            root.draw(Canvas(bitmap))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(16)
        }
        return bitmap
    }
}
