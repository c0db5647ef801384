/*
 * Finds the user's city as a LocationResult through a Retrofit LocationApi, using the device's
 * last location when permitted and an IP lookup otherwise. The API is built once and kept in
 * LocationService.api for all instances. Device coordinates are reverse-geocoded and the
 * best-scored match is kept; coordinate lookups and text search call the same API and throw when a
 * response has no body.
 */
package app.geolocation

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import app.geolocation.LocationService.LocationApi
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.TaskExecutors
import com.belmerix.launcher3.app.HttpClientInitializer
import com.belmerix.launcher3.geolocation.LocationResult
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LocationService2(private val context: Context) {
    // The API instance is shared and created once, guarded by the holder object.
    private val locationApi = LocationService.api ?: synchronized(LocationService) {
        // The second null check inside the lock stops two threads that both saw null from each
        // building and storing their own API.
        LocationService.api ?: run {
            val retrofit = Retrofit.Builder()
                .baseUrl("https://location.example/")
                .callFactory(HttpClientInitializer.getInstance(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            val newApi = retrofit.create(LocationApi::class.java)
            LocationService.api = newApi
            newApi
        }
    }

    /**
     * Suspends until the last-location task ends: success resumes with the location or null, and
     * failure rethrows here; both listeners run on the main thread.
     */
    @RequiresPermission(ACCESS_FINE_LOCATION)
    suspend fun awaitLastLocation(client: FusedLocationProviderClient): Location? =
        suspendCancellableCoroutine { cont ->
            @Suppress("MissingPermission")
            client.lastLocation
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, LocationSuccessListener<Location>(cont))
                .addOnFailureListener(TaskExecutors.MAIN_THREAD, LocationFailureListener(cont))
        }

    suspend fun getGeolocation(): LocationResult =
        runCatching { locationApi.getIpLocation().body() }
            .onFailure { if (it is CancellationException) throw it }
            .let {
                // Cancellation was rethrown above so it is not turned into this error; any other
                // failure, or a null body, ends here, with the failure's message or "null" in the
                // text.
                it.getOrNull()
                    ?: throw IllegalArgumentException("api returned empty body, ${it.exceptionOrNull()?.message}")
            }

    @RequiresPermission(ACCESS_FINE_LOCATION)
    suspend fun getLocation(): LocationResult? {
        val client = LocationServices.getFusedLocationProviderClient(context)
        val location = awaitLastLocation(client) ?: return null
        // Keeps the highest-scoring candidate; an empty or missing body gives null, which sends
        // getLocationResult on to the IP fallback.
        return locationApi.geocodeCities(location.latitude, location.longitude)
            .body()?.maxByOrNull { it.score }
    }

    // Prefers the device's last known location, falling back to getGeolocation().
    suspend fun getLocationResult(): LocationResult {
        if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) {
            getLocation()?.let { return it }
        }

        return getGeolocation()
    }

    suspend fun getLocationResultsAt(lat: Double, lng: Double): List<LocationResult> {
        val response = locationApi.geocodeCities(lat, lng)
        // Non-2xx responses have a null body in Retrofit, so they also throw here with the HTTP
        // status message.
        return response.body()
            ?: throw IllegalArgumentException("api returned empty body, ${response.message()}")
    }

    suspend fun searchLocationResults(
        query: String,
        limit: Int
    ): List<LocationResult> {
        val response = locationApi.autocompleteCities(query, limit)
        return response.body()
            ?: throw IllegalArgumentException("api returned empty body, ${response.message()}")
    }

    companion object {
        var instance: LocationService2? = null
    }
}
