/*
 * Logs a fixed error line under AdBlockInitializer's tag when background ad block loading signals
 * an error.
 */
package com.belmerix.launcher3.app

import android.util.Log
import io.reactivex.functions.Consumer

internal object AdBlockErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Log.e(AdBlockInitializer::class.java.simpleName, "create: error initializing ad block")
    }
}
