/*
 * Wraps a Retrofit client for a forecast web service in a lazily created singleton and exposes its
 * alerts and one-day moon phase endpoints as RxJava 2 Observables. The constructor wires OkHttp
 * with an optional logging interceptor, Gson parsing and the RxJava call adapter. Callers get the
 * shared instance through getInstance, whose two methods pass their arguments straight to the
 * generated interface.
 */
package com.belmerix.weather.api

import com.belmerix.weather.api.model.AlertsResponse
import com.belmerix.weather.api.model.MoonPhaseResponse

import io.reactivex.Observable

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

class AllTheAppsWeatherService private constructor(logging: Boolean) {

    private val api: AllTheAppsWeatherApi

    init {

        val builder = Retrofit.Builder()
                .baseUrl("https://api.forecast-provider.example/")

        val okHttpClient = OkHttpClient.Builder()
        val logger = HttpLoggingInterceptor().apply {
            // BASIC logs request and response lines only, and NONE turns the interceptor off
            // without removing it.
            level = if (logging) HttpLoggingInterceptor.Level.BASIC else HttpLoggingInterceptor.Level.NONE
        }
        okHttpClient.addInterceptor(logger)

        builder.client(okHttpClient.build())
        builder.addConverterFactory(GsonConverterFactory.create())

        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        val retrofit = builder.build()
        // Retrofit generates the implementation from the annotated interface below, so adding an
        // endpoint needs only a new annotated method there.
        api = retrofit.create(AllTheAppsWeatherApi::class.java)
    }

    fun getAlertsObservable(latitude: Double, longitude: Double, active: Boolean): Observable<AlertsResponse> =
            api.getAlerts(latitude, longitude, active)

    fun getMoonPhaseObservable(latitude: Double, longitude: Double, date: String): Observable<MoonPhaseResponse> =
            api.getMoonPhase(latitude, longitude, date)

    interface AllTheAppsWeatherApi {

        @GET("weather/v3/alerts")
        fun getAlerts(@Query("latitude") latitude: Double,
                      @Query("longitude") longitude: Double,
                      @Query("active") active: Boolean): Observable<AlertsResponse>

        // The date is sent as given, with no formatting or checking here.
        @GET("weather/v3/oneDayPhases")
        fun getMoonPhase(@Query("latitude") latitude: Double,
                         @Query("longitude") longitude: Double,
                         @Query("date") date: String): Observable<MoonPhaseResponse>
    }

    companion object {
        @Volatile
        private var INSTANCE: AllTheAppsWeatherService? = null

        fun getInstance(logging: Boolean): AllTheAppsWeatherService {
            // Double-checked locking on the volatile field, so the logging flag takes effect only
            // on the first call and later calls ignore it.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: AllTheAppsWeatherService(logging).also { INSTANCE = it }
            }
        }
    }

}
