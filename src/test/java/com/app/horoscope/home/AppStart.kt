package com.app.horoscope.home

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.PreferencesManager
import com.app.horoscope.lib.custom.CustomContentActivity
import com.app.horoscope.lib.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * What the platform does on screen that Robolectric leaves out (it draws no frames, which
 * MotionLayout needs to run a transition), the way into a feature from the home hub, and the
 * app's log.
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

    /**
     * Opens the home hub (with Leo picked, unless a sign is saved already), taps the card titled
     * [title] and starts the screen it opens (the list is laid out tall enough to hold every card).
     */
    fun <T : Activity> openFromHub(title: Int, screen: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        val preferences = PreferencesManager.getInstance(app)
        if (preferences.getString(WelcomeActivity.KEY_HOROSCOPE_SIGN, null) == null) {
            preferences.edit().putString(WelcomeActivity.KEY_HOROSCOPE_SIGN, "Leo").commit()
        }
        val hub = Robolectric.buildActivity(CustomContentActivity::class.java).setup().get()
        val list = hub.findViewById<RecyclerView>(R.id.horoscope_recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title)?.text == app.getString(title) }.performClick()
        val opened = shadowOf(hub).nextStartedActivity
        assertEquals(screen.name, opened.component!!.className)
        return Robolectric.buildActivity(screen, opened).setup().get()
    }

    /** Runs [block] with a Timber tree planted that collects each message the app logs meanwhile. */
    fun <T> withAppLog(block: (logged: List<String>) -> T): T {
        val logged = CopyOnWriteArrayList<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logged.add(message)
            }
        }
        Timber.plant(tree)
        try {
            return block(logged)
        } finally {
            Timber.uproot(tree)
        }
    }
}
