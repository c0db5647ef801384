/*
 * Declares the suspend calls the app uses to fetch horoscope predictions from the backend. Each
 * returns Retrofit's Response so callers can inspect the HTTP status and body. DefaultApiService
 * implements it by forwarding to the HoroscopeApi endpoints.
 */
package app.network

import com.app.horoscope.datalayer.network.models.request.CompatibilityRequest
import com.app.horoscope.datalayer.network.models.response.CompatibilityResponse
import com.app.horoscope.datalayer.network.models.response.PersonalYearPredictionResponse
import com.app.horoscope.datalayer.network.models.response.MineBexPredictionResponse
import retrofit2.Response

interface ApiService {

    /**
     * mineBex is placed into the request URL path, not into a body.
     */
    suspend fun getMineBexPrediction(mineBex: String): Response<MineBexPredictionResponse>

    suspend fun getRomanticForecast(request: CompatibilityRequest): Response<CompatibilityResponse>

    /**
     * Named arguments through this interface use these names, the same as the implementation's.
     */
    suspend fun postYearlyPredictions(
        day: Int,
        month: Int,
        todaysYear: Int,
        name: String,
        consideredYear: Int,
        personalYearNumber: Int
    ): Response<PersonalYearPredictionResponse>
}
