package com.belmerix.apps.cpa.service

import android.os.Looper
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.belmerix.apps.cpa.data.CpaOfferDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class CpaOffersSyncWorkerTest {

    @Test
    fun syncStoresTheServersOffersWithTheirIcons() {
        StubServer.startForTests()
        val app = RuntimeEnvironment.getApplication()
        // The app's start scheduled the periodic sync.
        val scheduled = WorkManager.getInstance(app).getWorkInfosForUniqueWork(CpaOffersSyncWorker.SYNC_WORK_NAME).get()
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.single().state)
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
        )
        // WorkManager runs the worker off the main thread; the icons are fetched blocking there.
        val result = executor.submit<ListenableWorker.Result> {
            runBlocking { CpaOffersSyncWorker(app, params).doWork() }
        }
        val deadline = System.currentTimeMillis() + 60_000
        while (!result.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(ListenableWorker.Result.success(), result.get())
        val db = CpaOfferDatabase.getInstance(app, null).openHelper.readableDatabase
        db.query("SELECT appId, bitmap FROM cpaOffer ORDER BY `order`").use { rows ->
            assertEquals(12, rows.count)
            rows.moveToFirst()
            assertEquals("com.example.blockmatch", rows.getString(0))
            assertTrue(rows.getBlob(1).isNotEmpty())
        }
    }
}
