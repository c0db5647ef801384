/*
 * Sets up Timber at startup with no dependencies. If no tree is planted, Timber calls elsewhere in
 * the app produce no output.
 */
package com.belmerix.launcher3.app

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import app.util.AppUtils
import timber.log.Timber

@Keep
class LoggingInitializer : Initializer<LoggingInitializer> {

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context): LoggingInitializer {
        // `Timber.plant(Timber.DebugTree())` is called only when `AppUtils.isDebuggable` returns true for this context.
        if (AppUtils.isDebuggable(context)) {
            Timber.plant(Timber.DebugTree())
        }
        // Returns itself because this initializer exposes no other object.
        return this
    }
}
