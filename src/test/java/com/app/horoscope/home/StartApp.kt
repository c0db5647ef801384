package com.app.horoscope.home

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.settings.PreferencesManager
import com.google.gson.Gson
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import java.io.Serializable

/**
 * Starts the app under Robolectric (README, "Start the app"): from its launcher intent, or from
 * `-Dstart="<activity class> [key=value ...]"`. Each screen it reaches is printed (its visible
 * text) and drawn to target/screens/<n>-<screen>.png; a screen that starts another is followed.
 * Runs only when the property `start` is given, with the stand-in server (README) started first:
 * Robolectric makes the application, which already calls its hosts, before the test method.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            if (System.getProperty("start") != null) StubServer.startForTests()
        }
    }

    @Test
    fun start() {
        val spec = System.getProperty("start")
        assumeTrue("run with -Dstart=launcher or -Dstart=<activity> [key=value ...]", spec != null)
        val app = RuntimeEnvironment.getApplication()
        // A value may hold spaces: words part only before the next key=.
        val words = spec!!.trim().split(Regex("\\s+(?=[\\w.]+=)")).filter { it.isNotEmpty() }
        var intent: Intent? = if (words.isEmpty() || words[0] == "launcher") {
            // After "launcher", key=value are saved preferences, as an earlier run leaves them.
            words.drop(1).forEach {
                PreferencesManager.getInstance(app).putString(it.substringBefore('='), it.substringAfter('='))
            }
            app.packageManager.getLaunchIntentForPackage(app.packageName)
        } else {
            Intent().setComponent(ComponentName(app, words[0])).apply {
                words.drop(1).forEach {
                    val key = it.substringBefore('=')
                    val value = it.substringAfter('=')
                    // A value `<class>{json}` is that class's object read from the JSON (a Serializable).
                    val typed = Regex("([\\w.$]+)(\\{.*)").matchEntire(value)?.groupValues
                    if (typed == null) putExtra(key, value)
                    else putExtra(key, Gson().fromJson(typed[2], Class.forName(typed[1])) as Serializable)
                }
            }
        }
        val out = File("target/screens").apply { mkdirs() }
        var n = 1
        while (intent != null && n <= 8) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            val bitmap = AppStart.runFrames(activity, 2500)
            println("== ${n}: ${activityClass.name}")
            printText(activity.window.decorView)
            val png = File(out, "$n-${activityClass.simpleName}.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   picture: ${png.path}")
            intent = shadowOf(activity).nextStartedActivityForResult?.intent
            n++
        }
    }

    private fun printText(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("   ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printText(view.getChildAt(it)) }
    }
}
