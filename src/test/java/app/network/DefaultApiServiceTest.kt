/*
 * Checks the network client against the stub server, which is started once for the class before
 * any test. Each test builds its own API service on the data module's HTTP client and calls it
 * inside runBlocking. The first test fetches a Leo prediction and checks that its date parses in
 * the strict dd-MM-yyyy form. It then stores the prediction through the module's database DAO and
 * reads it back. The second test checks that a compatibility request and a yearly post each return
 * the values sent.
 */
package app.network

import app.horoscope.data.DataModule
import com.app.horoscope.datalayer.network.models.request.CompatibilityRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DefaultApiServiceTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.startForTests()
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val module = DataModule()
    /**
     * JUnit makes a new instance for each test, so each test gets its own client and service.
     */
    private val api: ApiService = DefaultApiService(module.provideOkHttpClient(context))

    @Test
    fun dailyPredictionIsFetchedStoredAndReadBack() = runBlocking(Dispatchers.IO) {
        // The body runs on Dispatchers.IO, so the DAO calls below also run off the main thread.
        val response = api.getMineBexPrediction("Leo")
        // A reply with no body fails the test here with a NullPointerException rather than at a
        // later field check.
        val body = response.body()!!
        assertEquals("Leo", body.mineBex)
        // MineBexPredictionRepository reads the stored date in this form to tell today's entry.
        SimpleDateFormat("dd-MM-yyyy", Locale.US).apply { isLenient = false }.parse(body.today!!.predictionDate!!)

        val database = module.provideDatabase(context)
        database.mineBexPredictionDao().insert(body)
        // assertEquals compares with the model's equals, so what was stored must read back as the
        // same value.
        assertEquals(body, database.mineBexPredictionDao().get("Leo"))
        database.close()
    }

    @Test
    fun compatibilityAndYearlyRequestsCarryTheirFields() = runBlocking {
        val forecast = api.getRomanticForecast(CompatibilityRequest(sSign = "Aries", pSign = "Libra", mode = "ROMANTIC")).body()!!
        assertEquals("Aries", forecast.sSign)
        // The stub server's romantic reply for this pair holds two forecast entries.
        assertEquals(2, forecast.romanticForcast?.size)

        // Named as YearlyPredictionViewModel calls it; each value must reach its own JSON field.
        val yearly = api.postYearlyPredictions(
            day = 15,
            month = 6,
            personalYearNumber = 11,
            consideredYear = 2024,
            name = "DEFAULT_NAME",
            todaysYear = 2026
        ).body()!!
        assertEquals(2024, yearly.consideredYear)
        assertEquals(11, yearly.personalYearNumber)
        // The first report must start with consideredYear 2024, not todaysYear 2026, so the two
        // year arguments cannot have been swapped.
        assertTrue(yearly.responseReports!!.first().startsWith("2024"))
    }
}
