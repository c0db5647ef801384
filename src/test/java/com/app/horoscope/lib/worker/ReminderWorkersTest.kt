package com.app.horoscope.lib.worker

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.appcompat.widget.Toolbar
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.settings.PreferencesManager
import com.app.horoscope.home.AppStart
import com.app.horoscope.lib.R
import com.app.horoscope.lib.fortune.FortuneCookieActivity
import com.app.horoscope.lib.luckynumbers.LuckyMainActivity
import com.app.horoscope.lib.minebex.MineBexPredictionActivity
import com.app.horoscope.lib.tarot.MainTarotActivity
import com.belmerix.launcher3.app.WorkManagerInitializer
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.util.UUID
import java.util.concurrent.Executors

/** Each daily reminder's worker, made by the app's worker factory, posts its notification; a tap opens its feature. */
@RunWith(RobolectricTestRunner::class)
class ReminderWorkersTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() { StubServer.startForTests() }
    }

    // WorkManager runs a coroutine worker on Dispatchers.Default, off the main thread.
    private fun runWorker(worker: Class<out CoroutineWorker>, notificationId: Int): Notification? {
        val app = RuntimeEnvironment.getApplication()
        val factory = EntryPoints.get(app, WorkManagerInitializer.HiltWorkerFactoryProvider::class.java).getWorkerFactory()
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
        )
        val made = factory.createWorker(app, worker.name, params) as CoroutineWorker

        assertEquals(ListenableWorker.Result.success(), runBlocking(Dispatchers.Default) { made.doWork() })
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).getNotification(notificationId)
    }

    private fun runReminder(worker: Class<out CoroutineWorker>, notificationId: Int, feature: Class<*>) {
        val posted = runWorker(worker, notificationId)!!
        assertEquals(feature.name, shadowOf(posted.contentIntent).savedIntents.last().component?.className)
    }

    @Test
    fun dailyHoroscopeReminder() = runReminder(MineBexSyncAndNotifyWorker::class.java, 311, MineBexPredictionActivity::class.java)

    @Test
    fun luckyNumbersReminder() = runReminder(LuckyNumbersNotifyWorker::class.java, 312, LuckyMainActivity::class.java)

    @Test
    fun luckyNumbersReminderSwitchedOffInTheDailyHoroscopeMenuPostsNothing() {
        val screen = AppStart.openFromHub(R.string.daily_horoscope, MineBexPredictionActivity::class.java)
        screen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.item_lucky_numbers_notif, 0)
        assertNull(runWorker(LuckyNumbersNotifyWorker::class.java, 312))
        PreferencesManager.getInstance(screen).edit().remove("pref_show_user_lucky_numbers_enticement_nofitication").commit()
    }

    @Test
    fun fortuneCookieReminder() = runReminder(FortuneCookieNotifyWorker::class.java, 313, FortuneCookieActivity::class.java)

    @Test
    fun tarotReminder() = runReminder(TarotCardNotifyWorker::class.java, 314, MainTarotActivity::class.java)
}
