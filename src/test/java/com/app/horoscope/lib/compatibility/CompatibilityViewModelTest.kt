/*
 * Tests that CompatibilityViewModel combines a bundled score and summary with romantic and
 * friendship texts, and that it falls back when offline. Each test builds a view model from either
 * the real HTTP client or an ApiService that always fails. The test calls getCompatibility with
 * two fallback texts, then polls the view model's LiveData until it holds a Success. In the first
 * test the online call must run before the offline one, because the offline result is expected to
 * repeat texts the online call left in the repository's database.
 */
package com.app.horoscope.lib.compatibility

import android.os.Looper
import androidx.lifecycle.LiveData
import app.compatibility.CompatibilityUiModel
import app.data.repository.DefaultHoroscopeRepository
import app.data.result.Result
import app.horoscope.data.DataModule
import app.network.ApiService
import app.network.DefaultApiService
import com.app.horoscope.datalayer.network.models.request.CompatibilityRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class CompatibilityViewModelTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Runs once per class, before any test, so every online call in this class reaches the
            // stub server.
            StubServer.startForTests()
        }

        /** An ApiService whose every call fails as an unreachable network does. */
        val offlineApi = object : ApiService {
            override suspend fun getMineBexPrediction(mineBex: String) = throw IOException("offline")
            override suspend fun getRomanticForecast(request: CompatibilityRequest) = throw IOException("offline")
            override suspend fun postYearlyPredictions(
                day: Int, month: Int, todaysYear: Int, name: String, consideredYear: Int, personalYearNumber: Int
            ) = throw IOException("offline")
        }

        /**
         * Repeatedly idles the main looper so that posted LiveData updates are delivered, sleeping
         * 10 ms between passes for at most 20 seconds; if no Success arrives by then, the cast on
         * the return line fails and so does the test.
         */
        fun <T> LiveData<Result<T>>.awaitSuccess(): T {
            val end = System.currentTimeMillis() + 20_000
            while (value !is Result.Success && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return (value as Result.Success<T>).data
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val module = DataModule()
    /**
     * JUnit creates a new instance for each test, so each test gets its own database from the
     * module, and close() shuts it after the test.
     */
    private val database = module.provideDatabase(context)
    private val repo = DefaultHoroscopeRepository(database)

    @After
    fun close() = database.close()

    /**
     * Passes "default romantic" and "default friendship" as the texts to use when nothing better
     * is available, so an assertion can tell whether a fetched text, a stored text or a default
     * was used.
     */
    private fun compatibility(api: ApiService, userSign: String, partnerSign: String): CompatibilityUiModel {
        val viewModel = CompatibilityViewModel(api, repo)
        viewModel.getCompatibility(context.assets, userSign, partnerSign, "default romantic", "default friendship")
        return viewModel.compatibility.awaitSuccess()
    }

    @Test
    fun serverTextsWithTheAssetScoreThenStoredTextsOffline() {
        val online = compatibility(DefaultApiService(module.provideOkHttpClient(context)), "Aries", "Leo")
        // Two fire signs: the bundled score and summary.
        assertEquals(85, online.percent)
        assertEquals("Two fire signs understand each other easily.", online.overallReport)
        assertNotEquals("default romantic", online.romanticReport)
        assertNotEquals("default friendship", online.friendshipReport)

        // Without the server the same pair reads the stored texts; the score still comes from the asset.
        assertEquals(online, compatibility(offlineApi, "Aries", "Leo"))
    }

    @Test
    fun offlineWithNothingStoredGivesTheDefaults() {
        // This pair is never fetched online in this test, so the asset's score 55 and summary
        // arrive with both default texts unchanged.
        val result = compatibility(offlineApi, "Taurus", "Leo")
        assertEquals(CompatibilityUiModel(55, "Earth and fire need patience to get along.", "default romantic", "default friendship"), result)
    }
}
