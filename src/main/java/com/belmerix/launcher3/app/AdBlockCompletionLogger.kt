/*
 * Debug-logs, under AdBlockInitializer's tag, that background ad block loading has completed.
 */
package com.belmerix.launcher3.app

import android.util.Log
import io.reactivex.functions.Action

internal object AdBlockCompletionLogger : Action {

    override fun run() {
        Log.d(AdBlockInitializer::class.java.simpleName, "create: ad block initialized")
    }
}
