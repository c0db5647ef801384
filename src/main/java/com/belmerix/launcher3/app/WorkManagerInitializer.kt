/*
 * Initializes WorkManager with a configuration built here, so workers are created by the
 * HiltWorkerFactory taken from a Hilt entry point. Logging is INFO for debuggable builds and ERROR
 * otherwise.
 */
package com.belmerix.launcher3.app

import android.content.Context
import android.util.Log

import androidx.annotation.Keep
import androidx.hilt.work.HiltWorkerFactory
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager

import app.util.AppUtils

@Keep
class WorkManagerInitializer : Initializer<WorkManager> {

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf()
    }

    override fun create(context: Context): WorkManager {
        val config = Configuration.Builder()
            .setMinimumLoggingLevel(if (AppUtils.isDebuggable(context)) Log.INFO else Log.ERROR)
            .setWorkerFactory(
                AppUtils.getEntryPoint(context.applicationContext, HiltWorkerFactoryProvider::class.java)
                    .getWorkerFactory()
            )
            .build()
        // WorkManager.initialize may be called only once per process; getInstance then returns
        // that same configured instance.
        WorkManager.initialize(context, config)
        return WorkManager.getInstance(context)
    }

    /**
     * Entry point that AppUtils.getEntryPoint resolves on the application context to reach the
     * Hilt worker factory.
     */
    interface HiltWorkerFactoryProvider {
        fun getWorkerFactory(): HiltWorkerFactory
    }
}
