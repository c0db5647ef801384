/*
 * Implements ApiService on top of a Retrofit-generated HoroscopeApi. The Retrofit instance and the
 * API proxy are created lazily on first use, with the injected OkHttpClient and Gson conversion.
 * Each method then switches to Dispatchers.IO and returns the endpoint's Response unchanged.
 */
package app.network

import com.app.horoscope.datalayer.network.models.request.CompatibilityRequest
import com.app.horoscope.datalayer.network.models.request.PersonalYearPredictionRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DefaultApiService(val okHttpClient: OkHttpClient) :
    ApiService {

    /**
     * Building is deferred to the first call, so creating this service does no Retrofit setup.
     */
    private val retrofitLazy = lazy {
        Retrofit.Builder()
            .baseUrl("https://api.backend.example/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private val apiLazy = lazy {
        retrofitLazy.value
            .create(HoroscopeApi::class.java)
    }

    private val api: HoroscopeApi by apiLazy

    /**
     * Non-2xx replies come back as an unsuccessful Response rather than an exception, while
     * network failures still throw to the caller.
     */
    override suspend fun getMineBexPrediction(mineBex: String) = withContext(Dispatchers.IO) {
        api.getMineBexPrediction(mineBex)
    }

    override suspend fun getRomanticForecast(request: CompatibilityRequest) =
        withContext(Dispatchers.IO) {
            api.postRomanticForecast(request)
        }

    override suspend fun postYearlyPredictions(
        day: Int,
        month: Int,
        todaysYear: Int,
        name: String,
        consideredYear: Int,
        personalYearNumber: Int
    ) = withContext(Dispatchers.IO) {
        // Arguments are passed positionally, so their order must match the request constructor's
        // parameters or values land in the wrong fields.
        api.postPersonalYearPrediction(
            PersonalYearPredictionRequest(
                day,
                month,
                todaysYear,
                name,
                consideredYear,
                personalYearNumber
            )
        )
    }
}
