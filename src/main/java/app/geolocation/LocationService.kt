/*
 * Holds a shared slot for the location Retrofit interface, with three suspend calls: IP-based
 * location, cities near a coordinate, and city autocomplete by prefix with a result limit.
 */
package app.geolocation

import com.belmerix.launcher3.geolocation.LocationResult
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

object LocationService {

    /**
     * Starts as null and is not built here, so callers must assign it before use.
     */
    @Volatile
    var api: LocationApi? = null
    interface LocationApi {
        @GET("geolocation/v1/iplocate")
        suspend fun getIpLocation(): Response<LocationResult?>

        @GET("geocoding/v1/cities")
        suspend fun geocodeCities(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double
        ): Response<List<LocationResult>>

        @GET("autocomplete/v1/cities")
        suspend fun autocompleteCities(
            @Query("prefix") prefix: String?,
            @Query("limit") limit: Int
        ): Response<List<LocationResult>>
    }
}
