package com.belmerix.launcher3.app

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import io.github.inflationx.calligraphy3.LauncherInterceptor
import m.a.a.a.e

@Keep
class ViewPumpInitializer : Initializer<e> {

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context): e {
        val interceptors = mutableListOf<LauncherInterceptor>()
        interceptors.add(LauncherInterceptor())
        // `toList()` copies the list, so later changes to `interceptors` do not reach `e.f_4`.
        e.f_4 = e(interceptors.toList(), true, true, false, null)
        // `e.f_4` is assigned before `e.g.a()` is called.
        return e.g.a()
    }
}
