package com.app.horoscope.lib.worker

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.work.WorkManager
import app.settings.PreferencesManager
import com.app.horoscope.home.AppStart
import com.app.horoscope.lib.R
import com.app.horoscope.lib.fortune.FortuneCookieActivity
import com.app.horoscope.lib.luckynumbers.LuckyMainActivity
import com.app.horoscope.lib.minebex.MineBexPredictionActivity
import com.app.horoscope.lib.tarot.MainTarotActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import java.time.Duration

/**
 * Each daily reminder the app enqueues (the alarm its start set, the tarot screen) runs through
 * WorkManager once its delay is up and posts its notification; a tap opens its feature.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderWorkersTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { StubServer.startForTests() }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** WorkManager outlives the test's application: no work (nor its constraint tracking) is left to the next test. */
    @After
    fun cancelWork() {
        WorkManager.getInstance(app).cancelAllWork()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Fires the alarm the app's start set for [action], as AlarmManager does at its time. */
    private fun fireAlarm(action: String) {
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        alarms.fireAlarm(alarms.scheduledAlarms.single {
            shadowOf(it.operation).savedIntent.action == app.packageName + ".intent.action." + action
        })
    }

    /** Moves the device clock on in hundredths of the work's [delay] until [done] (at most 60 s). */
    private fun runUntil(delay: Duration, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(delay.dividedBy(100))
            Thread.sleep(20)
        }
    }

    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** Waits for WorkManager's worker (enqueued and run off the main thread) to post [notificationId]. */
    private fun assertPosted(delay: Duration, notificationId: Int, feature: Class<*>) {
        runUntil(delay) { notifications.getNotification(notificationId) != null }
        val posted = notifications.getNotification(notificationId)
        assertEquals(feature.name, shadowOf(posted.contentIntent).savedIntents.last().component?.className)
    }

    @Test
    fun dailyHoroscopeReminder() {
        // Its work waits for a charged battery (the system's sticky broadcast) and a validated network.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
            .putExtra(BatteryManager.EXTRA_SCALE, 100))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        fireAlarm("ENTICE_USER_SUN_SIGN")
        assertPosted(Duration.ofSeconds(15), 311, MineBexPredictionActivity::class.java)
    }

    @Test
    fun luckyNumbersReminder() {
        fireAlarm("ENTICE_USER_LUCKY_NUMBERS")
        assertPosted(Duration.ofSeconds(15), 312, LuckyMainActivity::class.java)
    }

    @Test
    fun luckyNumbersReminderSwitchedOffInTheDailyHoroscopeMenuPostsNothing() {
        val screen = AppStart.openFromHub(R.string.daily_horoscope, MineBexPredictionActivity::class.java)
        screen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.item_lucky_numbers_notif, 0)
        fireAlarm("ENTICE_USER_LUCKY_NUMBERS")
        val work = WorkManager.getInstance(app)
        runUntil(Duration.ofSeconds(15)) {
            work.getWorkInfosForUniqueWork("LuckyNumbersNotifyWorker").get().singleOrNull()?.state?.isFinished == true
        }
        PreferencesManager.getInstance(screen).edit().remove("pref_show_user_lucky_numbers_enticement_nofitication").commit()
        assertNull(notifications.getNotification(312))
    }

    @Test
    fun fortuneCookieReminder() {
        fireAlarm("ENTICE_USER_FORTUNE_COOKIE")
        assertPosted(Duration.ofSeconds(15), 313, FortuneCookieActivity::class.java)
    }

    @Test
    fun tarotReminder() {
        Robolectric.buildActivity(MainTarotActivity::class.java).setup()
        assertPosted(Duration.ofDays(3), 314, MainTarotActivity::class.java)
    }
}
