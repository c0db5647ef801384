/*
 * Tests how MineBexPredictionRepository chooses between a stored prediction and the server. A
 * stored prediction dated today is emitted alone, even offline. A stale one is replaced by a fetch
 * from the stub server (Loading, then Success) and written back. A stale one offline yields a
 * single Error with the network_unavailable text.
 */
package app.data.repository

import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import app.data.result.Result
import app.horoscope.data.DataModule
import app.network.DefaultApiService
import com.app.horoscope.datalayer.R
import com.app.horoscope.datalayer.network.models.response.MineBexPrediction
import com.app.horoscope.datalayer.network.models.response.MineBexPredictionResponse
import com.app.horoscope.datalayer.network.models.response.Prediction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MineBexPredictionRepositoryTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The stub server starts once for the whole class, before any test's repository is
            // built.
            StubServer.startForTests()
        }
    }

    private val context = RuntimeEnvironment.getApplication().also {
        // DateUtils.isToday reads Robolectric's clock, which starts in 1970; set it to now.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
    }
    /**
     * JUnit makes a new instance per test, so each test gets its own module, database and
     * repository.
     */
    private val module = DataModule()
    private val database = module.provideDatabase(context)
    private val repository = MineBexPredictionRepository(
        context, DefaultApiService(module.provideOkHttpClient(context)), database)

    @After
    fun close() = database.close()

    /**
     * Stores a response whose today entry is dated daysAgo days back, in dd-MM-yyyy form. 0 gives
     * today's date and 1 gives yesterday's, which the tests expect to count as stale.
     */
    private fun stored(daysAgo: Int): MineBexPredictionResponse {
        val date = Calendar.getInstance().apply { add(Calendar.DATE, -daysAgo) }.time
        val day = MineBexPrediction(true, "Leo", "today",
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date),
            Prediction("stored health", "", "", "", "", ""))
        return MineBexPredictionResponse("Leo", null, day, null)
    }

    /**
     * Clearing the active network info makes the device look offline to code that checks
     * connectivity.
     */
    private fun goOffline() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }

    /**
     * Collects every emission until the flow completes, so a test can check both their count and
     * their order.
     */
    private fun results() = runBlocking(Dispatchers.IO) { repository.getMineBexPrediction("Leo").toList() }

    @Test
    fun todaysStoredPredictionIsServedWithoutTheNetwork() {
        val today = stored(0)
        runBlocking(Dispatchers.IO) { database.mineBexPredictionDao().insert(today) }
        goOffline()

        val results = results()
        // A single emission, the stored value itself, with no Loading before it.
        assertEquals(1, results.size)
        assertEquals(today, (results[0] as Result.Success).data)
    }

    @Test
    fun staleStoredPredictionIsReplacedFromTheServerAndStored() {
        runBlocking(Dispatchers.IO) { database.mineBexPredictionDao().insert(stored(1)) }

        val results = results()
        assertTrue(results[0] is Result.Loading)
        val fetched = (results[1] as Result.Success).data
        assertEquals("Leo", fetched.mineBex)
        // The stub's answer must differ from the stored text; that is how the fetched value is
        // told apart from the stored one.
        assertTrue(fetched.today?.prediction?.health != "stored health")
        assertEquals(fetched, runBlocking(Dispatchers.IO) { database.mineBexPredictionDao().get("Leo") })
    }

    @Test
    fun staleStoredPredictionOfflineGivesTheNetworkError() {
        runBlocking(Dispatchers.IO) { database.mineBexPredictionDao().insert(stored(1)) }
        goOffline()

        val results = results()
        assertEquals(1, results.size)
        assertEquals(context.getString(R.string.network_unavailable), (results[0] as Result.Error).message)
    }
}
