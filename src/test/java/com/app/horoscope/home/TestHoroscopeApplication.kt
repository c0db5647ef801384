package com.app.horoscope.home

import android.content.ContextWrapper
import android.content.pm.ProviderInfo
import android.widget.ProgressBar
import androidx.startup.InitializationProvider

/**
 * The application the tests run (Robolectric takes `Test` + the manifest's application class when
 * the tests hold one). The platform creates the manifest's content providers before
 * Application.onCreate, and androidx.startup's InitializationProvider runs the app's initializers
 * there (WorkManager's among them); Robolectric creates none, so this does it in that order.
 */
class TestHoroscopeApplication : HoroscopeApplication() {

    override fun onCreate() {
        // Until onCreate the platform's getApplicationContext() is still null here, and the
        // provider skips its work without one.
        val context = object : ContextWrapper(this) {
            override fun getApplicationContext() = this@TestHoroscopeApplication
        }
        InitializationProvider().attachInfo(context, ProviderInfo().apply { authority = "$packageName.androidx-startup" })
        // A screen's locale context (createConfigurationContext) gets the system class loader under
        // Robolectric, which also holds android-all (the build's provided jar), so the framework
        // spinner's drawable would load outside the sandbox; made once here, it is cached.
        ProgressBar(this)
        super.onCreate()
    }
}
