/*
 * Tests the crash watchdog under Robolectric along its two paths. In a debuggable app, an uncaught
 * exception on the main thread makes the handler start CrashDialogActivity and finish the top
 * screen. That dialog shows the exception text, and its positive button starts the splash
 * activity. In a release build, CrashDialogActivity is built directly with a restart PendingIntent
 * and a throwable as extras. After AUTO_DISMISS_DELAY on the looper clock it fires that intent and
 * finishes. The tests set the debuggable flag in opposite directions, so each one sets it before
 * it builds anything.
 */
package app.watchdog

import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.belmerix.watchdog.ui.CrashDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Two empty activities give the handler a back stack: a root, and a top screen that the crash must
 * finish.
 */
class RootScreen : Activity()
class TopScreen : Activity()

@RunWith(RobolectricTestRunner::class)
class WatchdogTest {

    @Test
    fun mainThreadCrashShowsDialogWhoseRestartRelaunchesTheApp() {
        val app = RuntimeEnvironment.getApplication()
        // The debuggable flag picks the dialog that shows the trace and waits for a tap; the
        // second test clears the flag.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // Robolectric keeps statics across the tests' Application objects: install again on this
        // one, as HoroscopeApplication.onCreate does in a real process.
        WatchdogInstaller::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        WatchdogInstaller.installWatchdog(app, false)
        Robolectric.buildActivity(RootScreen::class.java).setup()
        val top = Robolectric.buildActivity(TopScreen::class.java).setup().get()

        val mainThread = Looper.getMainLooper().thread
        // The handler is called directly rather than by throwing, so the test thread keeps
        // running; the handler the watchdog installed gets the main thread and the exception.
        mainThread.uncaughtExceptionHandler!!.uncaughtException(mainThread, IllegalStateException("boom"))

        // nextStartedActivity takes the earliest intent the app started since, and that must be
        // the crash screen.
        val crashIntent = shadowOf(app).nextStartedActivity
        assertEquals(CrashDialogActivity::class.java.name, crashIntent.component!!.className)
        assertTrue(top.isFinishing)
        // The handler's own intent is passed on, so the dialog activity receives the extras the
        // handler put there.
        Robolectric.buildActivity(CrashDialogActivity::class.java, crashIntent).setup()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(android.R.id.text1)!!.text.contains("IllegalStateException: boom"))

        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()
        // The restart that the click posts runs only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.app.horoscope.home.SplashActivity",
            shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun releaseBuildDialogRestartsByItselfAfterTheDelay() {
        val app = RuntimeEnvironment.getApplication()
        // and with FLAG_DEBUGGABLE.inv() clears only that bit and keeps the other flags.
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        val restart = PendingIntent.getActivity(app, 0, Intent(app, RootScreen::class.java),
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        // The extras are keyed by the PendingIntent and Throwable class names, the keys the crash
        // handler's intent carried in the first test.
        val crashDialog = Robolectric.buildActivity(CrashDialogActivity::class.java,
            Intent().putExtra(PendingIntent::class.java.name, restart)
                .putExtra(Throwable::class.java.name, IllegalStateException("boom"))).setup().get()
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)
        assertEquals(app.getString(com.belmerix.watchdog.R.string.an_error_occurred), title.text)

        // Idling the looper for exactly AUTO_DISMISS_DELAY ms runs the delayed restart without any
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CrashDialogActivity.AUTO_DISMISS_DELAY))
        // The restart sends the PendingIntent, so RootScreen, its target, is what starts.
        assertEquals(RootScreen::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(crashDialog.isFinishing)
    }
}
