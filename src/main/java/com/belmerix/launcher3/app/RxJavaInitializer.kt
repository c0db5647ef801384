package com.belmerix.launcher3.app

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import f.j.e.c0.h_2

@Keep
class RxJavaInitializer : Initializer<RxJavaInitializer> {

    /**
     * Startup runs `FirebaseRequestsInitializer` first, so the reporter is installed after it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        FirebaseRequestsInitializer::class.java
    )

    override fun create(context: Context): RxJavaInitializer {
        //set the app's error reporter
        h_2.c_3 = RxJavaErrorReporter
        return this
    }
}
