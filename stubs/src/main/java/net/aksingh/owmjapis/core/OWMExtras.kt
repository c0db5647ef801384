// Stand-in: owm-japis 2.5.3.0 (the served version) has no Rx forms of its by-coordinates calls, no
// logging switch and no one-call forecast. These hand on to the served OWM: its blocking calls, its
// key, unit and language; the one-call forecast is GET data/2.5/onecall on the same API.
package net.aksingh.owmjapis.core

import io.reactivex.Observable
import java.util.WeakHashMap
import net.aksingh.owmjapis.api.APIException
import net.aksingh.owmjapis.model.CurrentUVIndex
import net.aksingh.owmjapis.model.CurrentWeather
import net.aksingh.owmjapis.model.DailyWeatherForecast
import net.aksingh.owmjapis.model.HourlyWeatherForecast
import net.aksingh.owmjapis.model.OneCallForecast
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

private interface OneCallApi {
    @GET("onecall")
    fun oneCall(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("units") units: String,
        @Query("lang") language: String,
        @Query("appid") apiKey: String
    ): Call<OneCallForecast>
}

private val logging = WeakHashMap<OWM, Boolean>()
private val oneCallApis = WeakHashMap<OWM, OneCallApi>()

/** Logs the one-call requests (BASIC) when enabled; the served calls keep the library's own client. */
fun OWM.setLoggingEnabled(enabled: Boolean) = synchronized(oneCallApis) {
    logging[this] = enabled
    oneCallApis.remove(this)
    Unit
}

private fun OWM.oneCallApi(): OneCallApi = synchronized(oneCallApis) {
    oneCallApis.getOrPut(this) {
        val logger = HttpLoggingInterceptor().apply {
            level = if (logging[this@oneCallApi] == true) HttpLoggingInterceptor.Level.BASIC else HttpLoggingInterceptor.Level.NONE
        }
        Retrofit.Builder()
            .baseUrl("https://api.openweathermap.org/data/2.5/")
            .client(OkHttpClient.Builder().addInterceptor(logger).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(OneCallApi::class.java)
    }
}

@Throws(APIException::class)
fun OWM.oneCallByCoords(latitude: Double, longitude: Double): OneCallForecast {
    val response = oneCallApi().oneCall(latitude, longitude, unit.value, language.value, apiKey).execute()
    return response.body() ?: throw APIException(response.code(), response.message())
}

fun OWM.oneCallByCoordsObservable(latitude: Double, longitude: Double): Observable<OneCallForecast> =
    Observable.fromCallable { oneCallByCoords(latitude, longitude) }

fun OWM.currentWeatherByCoordsObservable(latitude: Double, longitude: Double): Observable<CurrentWeather> =
    Observable.fromCallable { currentWeatherByCoords(latitude, longitude) }

fun OWM.currentUVIndexByCoordsObservable(latitude: Double, longitude: Double): Observable<CurrentUVIndex> =
    Observable.fromCallable { currentUVIndexByCoords(latitude, longitude) }

fun OWM.hourlyWeatherForecastByCoordsObservable(latitude: Double, longitude: Double): Observable<HourlyWeatherForecast> =
    Observable.fromCallable { hourlyWeatherForecastByCoords(latitude, longitude) }

fun OWMPro.dailyWeatherForecastByCoordsObservable(latitude: Double, longitude: Double): Observable<DailyWeatherForecast> =
    Observable.fromCallable { dailyWeatherForecastByCoords(latitude, longitude) }
