/*
 * Runs the horoscope repositories against the database DataModule provides. Reports are stored per
 * key and read back. Interstitial event counters rise on each read until insertEvent sets the
 * count and records the view time.
 */
package app.data

import app.data.repository.DefaultHoroscopeRepository
import app.data.repository.DefaultInterstitialRepository
import app.horoscope.data.DataModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class HoroscopeDatabaseTest {

    /**
     * JUnit makes a new instance for each test method, so provideDatabase runs once per test, and
     * close() releases that database afterwards.
     */
    private val database = DataModule().provideDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() = database.close()

    @Test
    fun reportsAreStoredAndMissingOnesFallBack() = runBlocking {
        val repository = DefaultHoroscopeRepository(database)
        repository.addCompatibilityReport("Aries", "Leo", listOf("romantic", "friendship"))
        repository.addYearlyPredictionReport(year = 2024, personalYearNumber = 11, list = listOf("insight"))

        assertEquals(listOf("romantic", "friendship"), repository.getCompatibilityReport("Aries", "Leo"))
        assertEquals(listOf("insight"), repository.getYearlyPredictionReport(2024, 11))
        // The pair is ordered, and an absent report is an empty list or null.
        assertTrue(repository.getCompatibilityReport("Leo", "Aries").isEmpty())
        assertNull(repository.getYearlyPredictionReport(2024, 3))
    }

    @Test
    fun interstitialEventsCountUpAndKeepTheirLastViewedTime() = runBlocking(Dispatchers.IO) {
        val repository = DefaultInterstitialRepository(database.interstitialDao())
        // With no row yet, the first read starts the counter and returns 1; the second read
        // returns 2.
        assertEquals(1, repository.getIncrementedEvent("tarot").event_cnt)
        assertEquals(2, repository.getIncrementedEvent("tarot").event_cnt)

        val shown = OffsetDateTime.parse("2024-03-01T10:15:30+02:00")
        // Inserting a count of 0 makes the next incremented read return 1. The stored time comes
        // back equal, offset included.
        repository.insertEvent("tarot", 0, shown)
        val event = repository.getIncrementedEvent("tarot")
        assertEquals(1, event.event_cnt)
        assertEquals(shown, event.last_viewed_time)
    }
}
