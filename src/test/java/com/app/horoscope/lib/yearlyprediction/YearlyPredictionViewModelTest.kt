/*
 * Tests YearlyPredictionViewModel over a DataModule database and DefaultHoroscopeRepository. Its
 * private personal-year rule is called by reflection with fixed dates. A prediction fetched from
 * the stub server through a real HTTP client is then stored. A second view model using offlineApi
 * must produce an equal prediction for the same date.
 */
package com.app.horoscope.lib.yearlyprediction

import app.data.repository.DefaultHoroscopeRepository
import app.horoscope.data.DataModule
import app.network.DefaultApiService
import com.app.horoscope.lib.compatibility.CompatibilityViewModelTest.Companion.awaitSuccess
import com.app.horoscope.lib.compatibility.CompatibilityViewModelTest.Companion.offlineApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class YearlyPredictionViewModelTest {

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
     * JUnit makes a new test instance per test, so each test gets its own database, which close
     * shuts afterwards.
     */
    private val database = module.provideDatabase(context)
    private val repo = DefaultHoroscopeRepository(database)

    @After
    fun close() = database.close()

    /**
     * The rule is private, so it is found by name and three int parameters; renaming it or
     * changing its signature makes getDeclaredMethod throw NoSuchMethodException.
     */
    private fun personalYearNumber(day: Int, month: Int, year: Int): Int {
        val rule = YearlyPredictionViewModel::class.java.getDeclaredMethod(
            "calcAndSetPersonalYearNumber", Int::class.java, Int::class.java, Int::class.java
        )
        rule.isAccessible = true
        return rule.invoke(YearlyPredictionViewModel(offlineApi, repo), day, month, year) as Int
    }

    @Test
    fun personalYearNumberSumsDigitsUntilOneDigitOrAMasterNumber() {
        assertEquals(11, personalYearNumber(15, 6, 2024)) // 2045 -> 11 stops
        assertEquals(3, personalYearNumber(16, 6, 2024)) // 2046 -> 12 -> 3
        assertEquals(22, personalYearNumber(3, 10, 1980)) // 1993 -> 22 stops
    }

    @Test
    fun serverPredictionIsShownAndStoredThenReadBackOffline() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val online = YearlyPredictionViewModel(DefaultApiService(module.provideOkHttpClient(context)), repo)
        online.loadPrediction(15, 6)
        val fromServer = online.predictions.awaitSuccess()
        // The server's answer must be for the current calendar year, and its number must match the
        // local rule for June 15 of that year.
        assertEquals(year, fromServer.consideredYear)
        assertEquals(personalYearNumber(15, 6, year), fromServer.personalYearNumber)
        assertTrue(fromServer.reports.isNotEmpty())

        val offline = YearlyPredictionViewModel(offlineApi, repo)
        offline.loadPrediction(15, 6)
        // Equality with the online result shows the stored prediction is complete enough to stand
        // in for the server's answer.
        assertEquals(fromServer, offline.predictions.awaitSuccess())
    }
}
