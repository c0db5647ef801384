package com.belmerix.launcher3.app

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

@Keep
class ViewPumpInitializer : Initializer<ViewPump> {

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context): ViewPump {
        val interceptors = mutableListOf<CalligraphyInterceptor>()
        interceptors.add(CalligraphyInterceptor(CalligraphyConfig.Builder().build()))
        // `toList()` copies the list, so later changes to `interceptors` do not reach the ViewPump.
        ViewPump.init(ViewPump.builder().apply { interceptors.toList().forEach { addInterceptor(it) } }.build())
        // The ViewPump is set before `ViewPump.get()` is called.
        return ViewPump.get()
    }
}
