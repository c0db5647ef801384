package com.app.horoscope.lib.worker

import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import app.analytics.AnalyticsTracker
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.app.horoscope.lib.luckynumbers.LuckyMainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class LuckyNumbersNotifyWorkerTest {

    @Test
    fun reminderOpensLuckyNumbers() {
        val app = RuntimeEnvironment.getApplication()
        // The start-up initializers create the Firebase app and the tracker the worker logs to.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(
            app,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key")
                .setProjectId("project").build()
        )
        AnalyticsTracker.defaultInstallVersion = "1.0"
        AnalyticsTracker.initialized = true
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
        )

        val result = runBlocking { LuckyNumbersNotifyWorker(app, params).doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).getNotification(312)
        val opened = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(LuckyMainActivity::class.java.name, opened.component?.className)
    }
}
