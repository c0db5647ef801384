package com.belmerix.launcher3.app

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import f.j.e.c0.h_2
import v.a.a

@Keep
class LoggingInitializer : Initializer<LoggingInitializer> {

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context): LoggingInitializer {
        // `a.a(a.b())` is called only when `h_2.n1` returns true for this context.
        if (h_2.n1(context)) {
            a.a(a.b())
        }
        return this
    }
}
