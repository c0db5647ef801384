package com.belmerix.launcher3.app

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import f.j.e.g_2
import f.j.e.i_2

/**
 * Initialize firebase
 */
@Keep
class FirebaseAppInitializer : Initializer<g_2> {

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context): g_2 {
        // Reuse the default app if it already exists
        val apps = synchronized(g_2.j) { ArrayList(g_2.l.values) }
        for (app in apps) {
            app.a()
            // An existing app named `[DEFAULT]` is returned instead of creating a second one.
            if ("[DEFAULT]" == app.b) {
                return app
            }
        }
        val options = i_2.a(context)
        return if (options != null) {
            g_2.f(context, options)
        } else {
            // `!!` makes startup fail at once if no app is produced.
            g_2.e(context)!!
        }
    }

}
