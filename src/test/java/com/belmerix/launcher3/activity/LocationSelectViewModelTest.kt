/*
 * Tests LocationSelectViewModel against a fake location API that answers from three fixed cities.
 * The @Before method replaces the shared LocationService.api before each test. Each test registers
 * an observer on one LiveData, feeds the view model an input, and drains the main looper before
 * reading the observed Result. One test turns a map point into an Address, and the other turns a
 * typed query into a list of places.
 */
package com.belmerix.launcher3.activity

import android.location.Address
import android.os.Looper
import app.geolocation.LocationService
import app.geolocation.LocationService2
import com.belmerix.launcher3.geolocation.LocationResult
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class LocationSelectViewModelTest {

    /**
     * The last field is the score. The fake geocodeCities orders its matches by this score,
     * highest first.
     */
    private val cities = listOf(
        LocationResult("Lyon", "Auvergne-Rhône-Alpes", "France", 45.76, 4.84, 0.7),
        LocationResult("Villeurbanne", "Auvergne-Rhône-Alpes", "France", 45.77, 4.88, 0.9),
        LocationResult("Lyons", "Colorado", "United States", 40.22, -105.27, 0.5)
    )

    /** The location API the service calls, answering from the list above. */
    @Before
    fun locationApi() {
        LocationService.api = object : LocationService.LocationApi {
            override suspend fun getIpLocation() = Response.success<LocationResult?>(cities[0])

            // Example for (45.76, 4.85): Lyon differs by 0 and 0.01, and Villeurbanne by 0.01 and
            // 0.03, so both stay within 0.1. Lyons is far off and is dropped. Villeurbanne's 0.9
            // beats Lyon's 0.7, so it comes first.
            override suspend fun geocodeCities(latitude: Double, longitude: Double) =
                Response.success(cities.filter { abs(it.latitude - latitude) < 0.1 && abs(it.longitude - longitude) < 0.1 }
                    .sortedByDescending { it.score })

            // The prefix is compared as given while the locality is lowercased, so a query only
            // matches in lowercase. "lyo" keeps Lyon and Lyons in list order and drops
            // Villeurbanne.
            override suspend fun autocompleteCities(prefix: String?, limit: Int) =
                Response.success(cities.filter { it.locality!!.lowercase().startsWith(prefix!!) }.take(limit))
        }
    }

    @Test
    fun mapPointResolvesToTheAddressOfTheBestCityThere() {
        val viewModel = LocationSelectViewModel(LocationService2(RuntimeEnvironment.getApplication()))
        var address: Result<Address>? = null
        viewModel.address.observeForever { address = it }

        // Lyon is nearer to this point, yet Villeurbanne is expected, so the answer follows the
        // score order the fake returns.
        viewModel.setLatLon(LatLng(45.76, 4.85))
        // Runs the main-thread tasks queued so far so the observer can fill address before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Villeurbanne", address!!.getOrThrow().locality)
    }

    @Test
    fun placeQueryListsTheMatchingCities() {
        val viewModel = LocationSelectViewModel(LocationService2(RuntimeEnvironment.getApplication()))
        var places: Result<List<LocationResult>>? = null
        viewModel.autocomplete.observeForever { places = it }

        viewModel.setQuery("lyo")
        shadowOf(Looper.getMainLooper()).idle()

        // The fake filters without sorting, so the expected order is the order of the cities list.
        assertEquals(listOf("Lyon", "Lyons"), places!!.getOrThrow().map { it.locality })
    }
}
