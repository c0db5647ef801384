/*
 * Checks the state that the test application's startup leaves in place before any test runs. It
 * covers the default FirebaseApp and the analytics tracker singleton, and the user-agent
 * interceptor on the shared HTTP client. It also covers the RxJava error handler and the
 * Calligraphy interceptor in ViewPump. The last test checks that AppUtils.logEvent reaches a
 * listener added to the tracker. Except for that listener, the tests only read what startup made.
 */
package com.app.horoscope.home

import app.analytics.AnalyticsTracker
import app.device.event.EventBase
import app.util.AppUtils
import app.glide.UserAgentInterceptor
import com.belmerix.launcher3.app.HttpClientInitializer
import com.google.firebase.FirebaseApp
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The manifest's InitializationProvider runs the app's initializers when the process starts. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun firebaseAppAndTrackerExistAtStart() {
        // "[DEFAULT]" is the name FirebaseApp gives the instance initialised without a name.
        assertEquals("[DEFAULT]", FirebaseApp.getInstance().name)
        assertNotNull(AnalyticsTracker.getInstance(app))
    }

    @Test
    fun sharedHttpClientSendsTheUserAgent() {
        // The interceptor is looked up by type on the singleton client, so any client built
        // elsewhere is not what is checked.
        assertTrue(HttpClientInitializer.getInstance(app).interceptors.any { it is UserAgentInterceptor })
    }

    @Test
    fun rxErrorsAndFontsAreHookedUp() {
        // RxJavaPlugins returns null until an error handler has been set, so a non-null value
        // means startup set one.
        assertNotNull(RxJavaPlugins.getErrorHandler())
        assertTrue(ViewPump.get().interceptors.any { it is CalligraphyInterceptor })
    }

    @Test
    fun loggedEventsReachTheTrackersListeners() {
        val seen = mutableListOf<String>()
        // The listener goes into the shared tracker's list, which every logged event passes
        // through.
        AnalyticsTracker.getInstance(app).listeners.add(object : EventBase() {
            override fun onEvent(eventName: String) { seen.add(eventName) }
        })
        AppUtils.logEvent(app, "card_tap", mapOf("screen" to "hub"))
        // Exactly one name must arrive, so an event delivered twice fails; the parameter map is
        // not passed to onEvent.
        assertEquals(listOf("card_tap"), seen)
    }
}
