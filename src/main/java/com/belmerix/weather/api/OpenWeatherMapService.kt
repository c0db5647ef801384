/*
 * Wraps one shared OpenWeatherMap client and a second weather service behind a single object,
 * offering each forecast as an RxJava Observable, a blocking call and a callback on the main
 * thread. Both clients are built lazily on first use from the Context, and debug logging is turned
 * on only for debuggable builds. Unit and language are mutable settings on the one shared client,
 * so every forecast call first sets them and then issues the request. The blocking and callback
 * forms do this inside a lock on the client, while the Observable forms set them without a lock
 * and return before anything is fetched.
 */
package com.belmerix.weather.api

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.AsyncTask
import android.os.Looper
import com.belmerix.weather.api.model.AlertsResponse
import com.belmerix.weather.api.model.MoonPhaseResponse
import com.belmerix.weather.api.model.OpenWeatherMapResponse
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import net.aksingh.owmjapis.api.APIException
import net.aksingh.owmjapis.core.OWM
import net.aksingh.owmjapis.core.OWMPro
import net.aksingh.owmjapis.core.currentUVIndexByCoordsObservable
import net.aksingh.owmjapis.core.currentWeatherByCoordsObservable
import net.aksingh.owmjapis.core.dailyWeatherForecastByCoordsObservable
import net.aksingh.owmjapis.core.hourlyWeatherForecastByCoordsObservable
import net.aksingh.owmjapis.core.oneCallByCoords
import net.aksingh.owmjapis.core.oneCallByCoordsObservable
import net.aksingh.owmjapis.core.setLoggingEnabled
import net.aksingh.owmjapis.model.CurrentUVIndex
import net.aksingh.owmjapis.model.CurrentWeather
import net.aksingh.owmjapis.model.DailyWeatherForecast
import net.aksingh.owmjapis.model.HourlyWeatherForecast
import net.aksingh.owmjapis.model.OneCallForecast

object OpenWeatherMapService {

    /**
     * Callback used by the asynchronous forms, always invoked through sHandler, so it runs on the
     * main thread.
     */
    interface OnCompleteListener<T> {
        fun onComplete(result: T)
    }

    /**
     * Receives only APIException failures; any other exception thrown on the worker thread never
     * reaches this listener.
     */
    interface OnFailureListener {
        fun onFailure(error: Exception)
    }

    /**
     * Locale.ROOT keeps the digits and separators the same on every device, while the default time
     * zone still decides which calendar day is produced.
     */
    private val sDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    /**
     * Bound to the main looper, so posted listener calls run on the UI thread no matter which
     * worker produced the result.
     */
    private val sHandler = android.os.Handler(Looper.getMainLooper())
    /**
     * Created once by getOwm and then shared by every request, so its unit and language fields
     * carry over from one call to the next.
     */
    private var sOwm: OWMPro? = null
    private var sWeatherService: AllTheAppsWeatherService? = null

    /**
     * The first Context passed in supplies the API key and decides logging, and later calls reuse
     * that instance whatever Context they pass.
     */
    internal fun getOwm(context: Context): OWMPro {
        if (sOwm == null) {
            sOwm = OWMPro(context.getString(R.string.owm_api_key))
            val debuggable = isDebuggable(context)
            sOwm!!.setLoggingEnabled(debuggable)
        }
        return sOwm!!
    }

    private fun getWeatherService(context: Context): AllTheAppsWeatherService {
        if (sWeatherService == null) {
            val debuggable = isDebuggable(context)
            sWeatherService = AllTheAppsWeatherService.getInstance(debuggable)
        }
        return sWeatherService!!
    }

    private fun isDebuggable(context: Context): Boolean {
        // Tests the FLAG_DEBUGGABLE bit of the application flags; any other bits set in the flags
        // do not affect the result.
        return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    fun getAlerts(context: Context, latitude: Double, longitude: Double): Observable<AlertsResponse> {
        return getWeatherService(context).getAlertsObservable(latitude, longitude, true)
    }

    fun getAll(context: Context, latitude: Double, longitude: Double, unit: OWM.Unit?): Observable<OpenWeatherMapResponse> {
        // Empty fallback that the alerts source emits in place of an error, so a failed or slow
        // alerts request never fails the combined stream.
        val alertsResponse = AlertsResponse()

        // Alerts time out after five seconds; on any error an empty response is used instead
        val alertsObservable = getAlerts(context, latitude, longitude)
            .timeout(5L, TimeUnit.SECONDS, Schedulers.computation())
            .subscribeOn(Schedulers.io())
            .onErrorReturnItem(alertsResponse)

        // Empty fallback for the forecast; unlike alerts, this source has no timeout, so the zip
        // waits for it however long it takes.
        val oneCallForecast = OneCallForecast()

        // Calling this sets the shared unit and language at once, before anything subscribes to
        // the returned stream.
        val oneCallObservable = getOneCallForecast(context, latitude, longitude, unit)
            .subscribeOn(Schedulers.io())
            .onErrorReturnItem(oneCallForecast)

        // Joins the two sources in the order given, so the lambda gets the alerts result first and the
        // forecast second. Each source is paired with an empty default built just above it.
        return Observable.zip(
            alertsObservable,
            oneCallObservable,
            BiFunction<AlertsResponse, OneCallForecast, OpenWeatherMapResponse> { response, forecast ->
                OpenWeatherMapResponse(response, forecast)
            }
        )
    }

    fun getCurrentUVIndex(context: Context, latitude: Double, longitude: Double): Observable<CurrentUVIndex> {
        setLanguage(context)
        return getOwm(context).currentUVIndexByCoordsObservable(latitude, longitude)
    }

    /**
     * Declares the checked exception for Java callers; unlike the other blocking calls, it takes
     * no lock and sets no unit.
     */
    @Throws(APIException::class)
    fun getCurrentUVIndexSync(context: Context, latitude: Double, longitude: Double): CurrentUVIndex {
        setLanguage(context)
        return getOwm(context).currentUVIndexByCoords(latitude, longitude)
    }

    fun getCurrentWeather(context: Context, latitude: Double, longitude: Double, unit: OWM.Unit?): Observable<CurrentWeather> {
        // A null unit throws NullPointerException here, before any request is built.
        getOwm(context).unit = unit!!
        setLanguage(context)
        return getOwm(context).currentWeatherByCoordsObservable(latitude, longitude)
    }

    fun getCurrentWeatherSync(context: Context, latitude: Double, longitude: Double, unit: OWM.Unit?): CurrentWeather {
        // The lock keeps the unit, the language and the request together, so another locked call
        // cannot change the unit between setting it and sending the request.
        synchronized(getOwm(context)) {
            getOwm(context).unit = unit!!
            setLanguage(context)
            return getOwm(context).currentWeatherByCoords(latitude, longitude)
        }
    }

    fun getDailyWeather(context: Context, latitude: Double, longitude: Double, unit: OWM.Unit?): Observable<DailyWeatherForecast> {
        getOwm(context).unit = unit!!
        setLanguage(context)
        return getOwm(context).dailyWeatherForecastByCoordsObservable(latitude, longitude)
    }

    fun getDailyWeatherSync(context: Context, latitude: Double, longitude: Double, unit: OWM.Unit?): DailyWeatherForecast {
        synchronized(getOwm(context)) {
            getOwm(context).unit = unit!!
            setLanguage(context)
            return getOwm(context).dailyWeatherForecastByCoords(latitude, longitude)
        }
    }

    fun getHourlyWeather(context: Context, latitude: Double, longitude: Double, unit: OWM.Unit?): Observable<HourlyWeatherForecast> {
        getOwm(context).unit = unit!!
        setLanguage(context)
        return getOwm(context).hourlyWeatherForecastByCoordsObservable(latitude, longitude)
    }

    fun getHourlyWeatherSync(context: Context, latitude: Double, longitude: Double, unit: OWM.Unit?): HourlyWeatherForecast {
        synchronized(getOwm(context)) {
            getOwm(context).unit = unit!!
            setLanguage(context)
            return getOwm(context).hourlyWeatherForecastByCoords(latitude, longitude)
        }
    }

    fun getMoonPhase(context: Context, latitude: Double, longitude: Double): Observable<MoonPhaseResponse> {
        // Builds the day string from the current time, e.g. a device clock in the evening of one
        // day yields that day's date, not the next day's as seen in UTC.
        val dateString: String = sDateFormat.format(Date(System.currentTimeMillis()))
        return getWeatherService(context).getMoonPhaseObservable(latitude, longitude, dateString)
    }

    /**
     * Also used by getAll, so calling getAll changes the shared unit just as this method does.
     */
    fun getOneCallForecast(context: Context, latitude: Double, longitude: Double, unit: OWM.Unit?): Observable<OneCallForecast> {
        getOwm(context).unit = unit!!
        setLanguage(context)
        return getOwm(context).oneCallByCoordsObservable(latitude, longitude)
    }

    fun getOneCallForecastSync(context: Context, latitude: Double, longitude: Double, unit: OWM.Unit?): OneCallForecast {
        synchronized(getOwm(context)) {
            getOwm(context).unit = unit!!
            setLanguage(context)
            return getOwm(context).oneCallByCoords(latitude, longitude)
        }
    }

    /**
     * Walks every OWM.Language value and stops at the first whose value equals the device's
     * default language code; with no match, the client keeps whatever language it had before.
     */
    fun setLanguage(context: Context) {
        val iso = Locale.getDefault().language
        for (language in OWM.Language.values()) {
            if (language.value == iso) {
                getOwm(context).language = language
                break
            }
        }
    }

    fun getCurrentUVIndex(context: Context, latitude: Double, longitude: Double, onCompleteListener: OnCompleteListener<CurrentUVIndex>, onFailureListener: OnFailureListener) {
        // AsyncTask.execute runs the block on the shared serial executor, so these callback
        // requests run one after another rather than in parallel.
        AsyncTask.execute {
            try {
                setLanguage(context)
                val result = getOwm(context).currentUVIndexByCoords(latitude, longitude)
                // The result is captured before posting, so the listener receives the value
                // fetched on the worker thread.
                sHandler.post { onCompleteListener.onComplete(result) }
            } catch (e: APIException) {
                sHandler.post { onFailureListener.onFailure(e) }
            }
        }
    }

    /**
     * Same steps as getCurrentWeatherSync, but run off the calling thread, with the outcome
     * delivered through the listeners on the main thread.
     */
    fun getCurrentWeather(context: Context, latitude: Double, longitude: Double, unit: OWM.Unit?, onCompleteListener: OnCompleteListener<CurrentWeather>, onFailureListener: OnFailureListener) {
        AsyncTask.execute {
            try {
                // synchronized returns its block's value, so the request result becomes result
                // while the lock is still held.
                val result = synchronized(getOwm(context)) {
                    getOwm(context).unit = unit!!
                    setLanguage(context)
                    getOwm(context).currentWeatherByCoords(latitude, longitude)
                }
                sHandler.post { onCompleteListener.onComplete(result) }
            } catch (e: APIException) {
                sHandler.post { onFailureListener.onFailure(e) }
            }
        }
    }

    /**
     * Mirrors getDailyWeatherSync on a background thread; a null unit throws inside the task and,
     * not being an APIException, reaches neither listener.
     */
    fun getDailyWeather(context: Context, latitude: Double, longitude: Double, unit: OWM.Unit?, onCompleteListener: OnCompleteListener<DailyWeatherForecast>, onFailureListener: OnFailureListener) {
        AsyncTask.execute {
            try {
                val result = synchronized(getOwm(context)) {
                    getOwm(context).unit = unit!!
                    setLanguage(context)
                    getOwm(context).dailyWeatherForecastByCoords(latitude, longitude)
                }
                sHandler.post { onCompleteListener.onComplete(result) }
            } catch (e: APIException) {
                sHandler.post { onFailureListener.onFailure(e) }
            }
        }
    }

    /**
     * Mirrors getHourlyWeatherSync on a background thread, with the same locking and main-thread
     * delivery as the other callback forms.
     */
    fun getHourlyWeather(context: Context, latitude: Double, longitude: Double, unit: OWM.Unit?, onCompleteListener: OnCompleteListener<HourlyWeatherForecast>, onFailureListener: OnFailureListener) {
        AsyncTask.execute {
            try {
                val result = synchronized(getOwm(context)) {
                    getOwm(context).unit = unit!!
                    setLanguage(context)
                    getOwm(context).hourlyWeatherForecastByCoords(latitude, longitude)
                }
                sHandler.post { onCompleteListener.onComplete(result) }
            } catch (e: APIException) {
                sHandler.post { onFailureListener.onFailure(e) }
            }
        }
    }

    /**
     * Mirrors getOneCallForecastSync on a background thread; success and failure are each posted
     * to sHandler, so exactly one listener runs for an APIException or a normal return.
     */
    fun getOneCallForecast(context: Context, latitude: Double, longitude: Double, unit: OWM.Unit?, onCompleteListener: OnCompleteListener<OneCallForecast>, onFailureListener: OnFailureListener) {
        AsyncTask.execute {
            try {
                val result = synchronized(getOwm(context)) {
                    getOwm(context).unit = unit!!
                    setLanguage(context)
                    getOwm(context).oneCallByCoords(latitude, longitude)
                }
                sHandler.post { onCompleteListener.onComplete(result) }
            } catch (e: APIException) {
                sHandler.post { onFailureListener.onFailure(e) }
            }
        }
    }
}
