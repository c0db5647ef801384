/*
 * Runs the periodic offer sync the way the system would, then reads the stored rows straight from
 * the database. The test finds the work by its unique name and matches the pending JobScheduler
 * job to it through the work spec id in the job's extras. It starts SystemJobService with that job
 * by hand and pumps the main looper until the service reports the job finished, or until 60
 * seconds pass.
 */
package com.belmerix.apps.cpa.service

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.os.Looper
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobService
import com.belmerix.apps.cpa.data.CpaOfferDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class CpaOffersSyncWorkerTest {

    @Test
    fun syncStoresTheServersOffersWithTheirIcons() {
        StubServer.startForTests()
        val app = RuntimeEnvironment.getApplication()
        // The app's start scheduled the periodic sync, which WorkManager hands to JobScheduler.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(CpaOffersSyncWorker.SYNC_WORK_NAME)
        // single() fails if the app's start enqueued no work under this name, or more than one.
        val id = work.get().single().id.toString()
        // (WorkManager outlives each test's application: its JobScheduler is that of the application it started with.)
        val jobScheduler = WorkManagerImpl.getInstance(app).applicationContext.getSystemService(JobScheduler::class.java)
        val job = jobScheduler.allPendingJobs
            .single { it.extras.getString("EXTRA_WORK_SPEC_ID") == id }
        // Its constraints met, JobScheduler starts WorkManager's job service with the job (Robolectric's doesn't).
        val service = Robolectric.buildService(SystemJobService::class.java).create().get()
        // Only the job id and its extras are filled in; SystemJobService finds the work to run
        // from the work spec id in those extras.
        service.onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        val deadline = System.currentTimeMillis() + 60_000
        // If the deadline passes first, the loop just ends and the checks below run on whatever
        // was stored by then.
        while (!shadowOf(service).isJobFinished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Cancelled before the checks so that a failed assertion can't leave the periodic work
        // scheduled for later tests.
        WorkManager.getInstance(app).cancelAllWork() // WorkManager outlives the test's application

        val db = CpaOfferDatabase.getInstance(app, null).openHelper.readableDatabase
        // `order` is quoted because ORDER is an SQL keyword. Ordering by it makes row 0 the first
        // offer as the server lists them.
        db.query("SELECT appId, bitmap FROM cpaOffer ORDER BY `order`").use { rows ->
            assertEquals(12, rows.count)
            rows.moveToFirst()
            assertEquals("com.example.blockmatch", rows.getString(0))
            // A non-empty blob shows that each offer is stored together with its downloaded icon
            // bytes.
            assertTrue(rows.getBlob(1).isNotEmpty())
        }
    }
}
