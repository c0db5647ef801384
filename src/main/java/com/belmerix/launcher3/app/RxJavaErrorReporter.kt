package com.belmerix.launcher3.app

import android.util.Log
import f.j.e.o.i_2
import io.reactivex.functions.Consumer

internal object RxJavaErrorReporter : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Log.e(
            RxJavaInitializer::class.java.simpleName,
            "accept: rx java error, ${e.message}"
        )
        val instance = i_2.a()
        // Wrapping keeps the original error as the cause and marks where it came from.
        instance.b(IllegalStateException("rx java error", e))
    }
}
