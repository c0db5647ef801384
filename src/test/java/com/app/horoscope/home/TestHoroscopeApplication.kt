package com.app.horoscope.home

import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.Manifest.permission.INTERNET
import android.Manifest.permission.RECEIVE_BOOT_COMPLETED
import android.Manifest.permission.VIBRATE
import android.Manifest.permission.WAKE_LOCK
import android.content.ContextWrapper
import android.content.pm.ProviderInfo
import android.widget.ProgressBar
import androidx.startup.InitializationProvider
import org.robolectric.Shadows.shadowOf

/**
 * The application the tests run (Robolectric takes `Test` + the manifest's application class when
 * the tests hold one). The platform creates the manifest's content providers before
 * Application.onCreate, and androidx.startup's InitializationProvider runs the app's initializers
 * there (WorkManager's among them); Robolectric creates none, so this does it in that order.
 */
class TestHoroscopeApplication : HoroscopeApplication() {

    override fun onCreate() {
        // At install Android names the app's process after its package (WorkManager runs work only
        // in that process) and grants the manifest's normal permissions (Adjust needs INTERNET);
        // Robolectric does neither.
        applicationInfo.processName = packageName
        shadowOf(this).grantPermissions(INTERNET, ACCESS_NETWORK_STATE, VIBRATE, WAKE_LOCK, RECEIVE_BOOT_COMPLETED)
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
