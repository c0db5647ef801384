/*
 * Acts as the global RxJava error handler. It writes the error message to Logcat and records the
 * error in Crashlytics, wrapped in an IllegalStateException that keeps the original throwable as
 * its cause.
 */
package com.belmerix.launcher3.app

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.functions.Consumer

internal object RxJavaErrorReporter : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Log.e(
            RxJavaInitializer::class.java.simpleName,
            "accept: rx java error, ${e.message}"
        )
        val instance = FirebaseCrashlytics.getInstance()
        instance.recordException(IllegalStateException("rx java error", e))
    }
}
