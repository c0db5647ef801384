/*
 * Provides the default FirebaseApp at startup. It has no dependencies, so the other Firebase
 * initializers can list it and have it run first.
 */
package com.belmerix.launcher3.app

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

/**
 * Initialize firebase
 */
@Keep
class FirebaseAppInitializer : Initializer<FirebaseApp> {

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context): FirebaseApp {
        // Reuse the default app if it already exists
        val apps = FirebaseApp.getApps(context)
        for (app in apps) {
            // "[DEFAULT]" is the name Firebase gives the default app, so an app set up earlier is
            // returned rather than initialized a second time.
            if ("[DEFAULT]" == app.name) {
                return app
            }
        }
        // Options come from the app's resources when present. Otherwise initializeApp(context) is
        // used, and the !! throws if it returns null.
        val options = FirebaseOptions.fromResource(context)
        return if (options != null) {
            FirebaseApp.initializeApp(context, options)
        } else {
            FirebaseApp.initializeApp(context)!!
        }
    }

}
