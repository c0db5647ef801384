/*
 * Keeps per-event counters in the interstitial table and serves both the data-layer and ads-layer
 * repository interfaces. getIncrementedEvent makes sure a row exists, increments it in SQL, then
 * reads the row back. insertEvent and updateInterstitial overwrite count and date through update,
 * which never creates a missing row.
 */
package app.data.repository

import androidx.room.Transaction
import com.app.horoscope.datalayer.db.entities.InterstitialEntity
import app.data.dao.InterstitialDao
import kotlinx.coroutines.runBlocking
import org.threeten.bp.OffsetDateTime

class DefaultInterstitialRepository(private val interstitialDao: InterstitialDao) :
    InterstitialRepository, app.ads.repository.InterstitialRepository {

    @Transaction
    override suspend fun getIncrementedEvent(eventName: String): InterstitialEntity {
        // Make sure the event row exists before incrementing it
        runBlocking {
            val event = interstitialDao.getEvent(eventName)

            if (event == null) {
                // New rows start at count 0 with no date, so an event's first call returns count
                // 1.
                interstitialDao.insert(InterstitialEntity(eventName, 0, null))
            }
        }

        interstitialDao.incrementEvent(eventName)

        return runBlocking {
            // The insert runs only if the row is missing after the increment; in that case the
            // returned entity has count 0.
            interstitialDao.getEvent(eventName) ?: InterstitialEntity(eventName, 0, null).also {
                interstitialDao.insert(it)
            }
        }
    }

    override suspend fun insertEvent(eventName: String, count: Int, date: OffsetDateTime) {
        interstitialDao.update(InterstitialEntity(eventName, count, date))
    }

    override suspend fun getInterstitial(adUnitId: String): InterstitialEntity? =
        interstitialDao.getEvent(adUnitId)

    override suspend fun updateInterstitial(adUnitId: String, count: Int, showTime: OffsetDateTime) =
        insertEvent(adUnitId, count, showTime)
}
