/*
 * Builds one Retrofit client for OpenWeatherMap's current-weather endpoint on first use and reuses
 * it afterwards. getCurrentWeather passes the coordinates, the unit's query value and the key from
 * resources. It returns the raw Response, so callers read the HTTP status themselves.
 */
package com.belmerix.weather.api

import android.content.Context
import com.belmerix.launcher3.app.HttpClientInitializer
import net.aksingh.owmjapis.core.OWM
import net.aksingh.owmjapis.model.CurrentWeather
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * OpenWeatherMap calls that answer a retrofit Response, for the launcher's background fetch
 * (WeatherService). The key is the owm_api_key string; the client is the app's shared one.
 */
object WeatherApis {

    /**
     * Volatile together with the second null check under the lock means the build runs at most
     * once, while later reads skip the lock.
     */
    @Volatile
    private var api: OpenWeatherMapApi? = null

    private fun getApi(context: Context): OpenWeatherMapApi = api ?: synchronized(this) {
        api ?: Retrofit.Builder()
            .baseUrl("https://api.openweathermap.org/data/2.5/")
            .callFactory(HttpClientInitializer.getInstance(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(OpenWeatherMapApi::class.java)
            .also { api = it }
    }

    suspend fun getCurrentWeather(context: Context, latitude: Double, longitude: Double, unit: OWM.Unit): Response<CurrentWeather> =
        getApi(context).getCurrentWeather(latitude, longitude, unit.value, context.getString(R.string.owm_api_key))

    interface OpenWeatherMapApi {
        // A relative path, resolved against the base URL, which ends in a slash.
        @GET("weather")
        suspend fun getCurrentWeather(
            @Query("lat") latitude: Double,
            @Query("lon") longitude: Double,
            @Query("units") units: String,
            @Query("appid") apiKey: String
        ): Response<CurrentWeather>
    }
}
