/*
 * Background work service that caches the current weather for the device's location in shared
 * preferences, as JSON, along with the fetch time. onHandleWork dispatches the fetch action to
 * fetchCurrentConditions, which launches a coroutine on Dispatchers.IO tied to the service's job.
 * A fetch within seven minutes of the last stored one is skipped. The service calls stopSelf after
 * each attempt, whether it was skipped, failed or succeeded.
 */
package com.belmerix.launcher3.weather

import android.content.Intent
import app.geolocation.LocationService2
import app.util.AppUtils
import com.google.gson.Gson
import com.belmerix.weather.api.WeatherApis
import net.aksingh.owmjapis.core.OWM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class WeatherService : Hilt_WeatherService() {

    @Inject
    lateinit var locationService: LocationService2

    /**
     * Parent job of every fetch coroutine; coroutineContext pairs it with the IO dispatcher.
     */
    private val job = Job()

    private fun fetchCurrentConditions(): Job {
        return CoroutineScope(coroutineContext).launch {
            if (!shouldFetchCurrentConditions()) {
                Timber.d("fetchCurrentConditions: skip fetch, rate limit")
                stopSelf()
                return@launch
            }
            try {
                // A pref_weatherUnits value of "us", which is also the default when unset, picks
                // imperial; any other value picks metric.
                val units = if (AppUtils.getPreferences(this@WeatherService).getString("pref_weatherUnits", "us") == "us") OWM.Unit.IMPERIAL else OWM.Unit.METRIC
                locationService.getLocationResult().let {
                    WeatherApis.getCurrentWeather(this@WeatherService, it.latitude, it.longitude, units).let {
                        // Only a non-null response body is stored, and the timestamp is written
                        // with it, so an empty response does not start the seven-minute wait.
                        it.body()?.apply {
                            AppUtils.getPreferences(this@WeatherService).edit()
                                .putString(KEY_CURRENT_WEATHER, Gson().toJson(this@apply))
                                .putLong(KEY_LAST_FETCH_TIME, System.currentTimeMillis())
                                .apply()
                        } ?: Timber.d("fetchCurrentConditions: no location result found")
                    }
                }
            } catch (e: Throwable) {
                // Any failure, including in the location lookup, is only logged, so the stopSelf
                // call below still runs.
                Timber.d("fetchCurrentConditions: error, %s", e.message)
            }
            stopSelf()
        }
    }

    private fun shouldFetchCurrentConditions(): Boolean {
        val lastFetchTime = AppUtils.getPreferences(this).getLong(KEY_LAST_FETCH_TIME, 0)
        // With no stored time the default 0 lets the first fetch through; a fetch 300000 ms after
        // the last one is under 420000 and is skipped.
        return System.currentTimeMillis() - lastFetchTime >= TimeUnit.MINUTES.toMillis(7)
    }

    private val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun onHandleWork(intent: Intent) {
        Timber.d("onHandleWork: action = [${intent.action}]")
        when (intent.action) {
            ACTION_FETCH_CURRENT_CONDITIONS -> fetchCurrentConditions()
        }
    }

    companion object {
        const val JOB_ID = 3214
        const val ACTION_FETCH_CURRENT_CONDITIONS = "com.belmerix.launcher3.action.FETCH_CURRENT_CONDITIONS"
        const val KEY_LAST_FETCH_TIME = "weather.last_fetch_time"
        const val KEY_CURRENT_WEATHER = "weather.current_weather"
    }
}
