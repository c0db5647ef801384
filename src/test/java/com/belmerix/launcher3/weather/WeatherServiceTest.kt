/*
 * Runs WeatherService's current-conditions fetch twice against the StubServer. The service is
 * wired by hand as the app component would do it, and onHandleWork is invoked through reflection
 * with access checks turned off. AppStart.withAppLog collects log output in logged, which both the
 * failure messages and the second check read. The first call must store CurrentWeather JSON in
 * preferences; the immediate second call must be skipped by the rate limit.
 */
package com.belmerix.launcher3.weather

import android.content.Intent
import app.geolocation.LocationService
import app.geolocation.LocationService2
import app.util.AppUtils
import com.app.horoscope.home.AppStart
import com.google.gson.Gson
import net.aksingh.owmjapis.model.CurrentWeather
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class WeatherServiceTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.startForTests()
        }
    }

    @Test
    fun currentWeatherLandsInPrefsAndTheNextFetchWithinSevenMinutesIsSkipped() {
        val app = RuntimeEnvironment.getApplication()
        // The location API itself, not a fake that another test left in the shared holder.
        LocationService.api = null
        AppStart.withAppLog { logged ->
            val controller = Robolectric.buildService(WeatherService::class.java)
            val service = controller.get()
            // What the app component's injectWeatherService does.
            service.injected = true
            service.locationService = LocationService2(app)
            // create must come after the fields are set, so the service starts already marked as
            // injected.
            controller.create()
            val onHandleWork = WeatherService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                .apply { isAccessible = true }
            val work = Intent(WeatherService.ACTION_FETCH_CURRENT_CONDITIONS)

            // The stored result is awaited by the preference polling that follows.
            onHandleWork.invoke(service, work)
            val prefs = AppUtils.getPreferences(app)
            val end = System.currentTimeMillis() + 20000
            // Polls every 20 ms for up to 20 s. If nothing was stored by then, Gson returns null
            // for the null JSON and the next line throws.
            while (prefs.getString(WeatherService.KEY_CURRENT_WEATHER, null) == null && System.currentTimeMillis() < end) Thread.sleep(20)
            val weather = Gson().fromJson(prefs.getString(WeatherService.KEY_CURRENT_WEATHER, null), CurrentWeather::class.java)
            // With no location stored, the IP lookup places this machine's address (Paris).
            assertEquals(logged.toString(), 48.8566, weather.coordData!!.latitude!!, 0.001)
            // No units preference means "us": Fahrenheit, not Kelvin or Celsius, for a mid-latitude city.
            assertTrue(weather.mainData!!.temp.toString(), weather.mainData!!.temp!! in 25.0..80.0)

            // Comes right after the first fetch, well inside the seven minutes, so this run must
            // hit the rate limit.
            onHandleWork.invoke(service, work)
            val end2 = System.currentTimeMillis() + 20000
            // A skipped fetch stores nothing, so the test waits on the log message instead of
            // preferences.
            while (!logged.contains("fetchCurrentConditions: skip fetch, rate limit") && System.currentTimeMillis() < end2) Thread.sleep(20)
            assertTrue(logged.toString(), logged.contains("fetchCurrentConditions: skip fetch, rate limit"))
        }
    }
}
