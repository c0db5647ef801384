/*
 * Retrofit interface describing three backend endpoints, relative to the base URL configured in
 * DefaultApiService. One is a GET keyed by a path value. The other two are POSTs whose bodies are
 * request models serialized to JSON by the Gson converter.
 */
package app.network

import com.app.horoscope.datalayer.network.models.request.CompatibilityRequest
import com.app.horoscope.datalayer.network.models.request.PersonalYearPredictionRequest
import com.app.horoscope.datalayer.network.models.response.CompatibilityResponse
import com.app.horoscope.datalayer.network.models.response.PersonalYearPredictionResponse
import com.app.horoscope.datalayer.network.models.response.MineBexPredictionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface HoroscopeApi {

    /**
     * Retrofit URL-encodes mineBex before substituting it, so a value with slashes or spaces stays
     * a single path segment.
     */
    @GET("api/horoscope/{mineBex}")
    suspend fun getMineBexPrediction(
        @Path("mineBex") mineBex: String
    ): Response<MineBexPredictionResponse>

    @POST("api/horoscope/compatibility/romantic_forecast_couple")
    suspend fun postRomanticForecast(
        @Body body: CompatibilityRequest
    ): Response<CompatibilityResponse>

    @POST("api/horoscope/personal/personal_year_prediction")
    suspend fun postPersonalYearPrediction(
        @Body body: PersonalYearPredictionRequest
    ): Response<PersonalYearPredictionResponse>
}
