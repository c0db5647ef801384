/*
 * Runs a background job that either syncs offers or wipes the locally stored offers, chosen by a
 * boolean resource flag. enqueueWork schedules the job every six hours under a unique name, and
 * WorkManager then calls doWork on each run. Exceptions in either branch are caught and turned
 * into a failed result, so they do not reach WorkManager.
 */
package com.belmerix.apps.cpa.service

import android.content.Context
import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.belmerix.apps.cpa.data.CpaOfferDatabase
import com.belmerix.spoco.R
import com.belmerix.apps.api.cpa.service.CpaOffersSyncTask
import timber.log.Timber
import java.util.concurrent.TimeUnit

class CpaOffersSyncWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // When the flag is off, stored offers are deleted instead of synced. An exception here
        // becomes false through getOrDefault and so yields failure.
        return if (!applicationContext.resources.getBoolean(R.bool.config_cpas_enabled)) {
            if (runCatching {
                    Timber.d("run: ")
                    clearDatabase()
                }.getOrDefault(false)) Result.success() else Result.failure()
        } else {
            // Any exception from the sync task fails the run, and a normal return counts as
            // success.
            if (runCatching { CpaOffersSyncTask(applicationContext).run() }.isSuccess) Result.success() else Result.failure()
        }
    }

    /**
     * Returns false instead of throwing, so doWork can report failure.
     */
    private fun clearDatabase(): Boolean {
        return try {
            CpaOfferDatabase.getInstance(applicationContext, null).cpaOfferDao().deleteAll()
            Timber.d("run: successfully cleared app cpa offers")
            true
        } catch (e: Exception) {
            Timber.e("run: error clearing app cpa offers, %s", e.message)
            false
        }
    }

    companion object {
        const val SYNC_WORK_NAME = "app_cpa_sync"

        @JvmStatic
        fun enqueueWork(context: Context?) {
            // A null context throws NullPointerException at the !! operator.
            val workManager = WorkManager.getInstance(context!!)
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .setRequiresStorageNotLow(true)
                .setRequiresCharging(false)

            // The device-idle constraint is only set on API 23 (M) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                constraints.setRequiresDeviceIdle(false)
            }

            // The first run comes about 10 seconds after enqueueing, then every 6 hours. The
            // backoff delay starts at 90 seconds and grows exponentially.
            val syncWorker = PeriodicWorkRequestBuilder<CpaOffersSyncWorker>(6, TimeUnit.HOURS)
                .setInitialDelay(10, TimeUnit.SECONDS)
                .setConstraints(constraints.build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 90, TimeUnit.SECONDS)
                .build()

            // REPLACE cancels any schedule with this name. Repeated calls leave one schedule and
            // restart its timing.
            workManager.enqueueUniquePeriodicWork(
                SYNC_WORK_NAME,
                ExistingPeriodicWorkPolicy.REPLACE,
                syncWorker,
            )
        }
    }
}
