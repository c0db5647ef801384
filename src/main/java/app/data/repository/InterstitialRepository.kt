/*
 * Suspend contract for reading an event counter after incrementing it, and for overwriting its
 * count and date.
 */
package app.data.repository

import com.app.horoscope.datalayer.db.entities.InterstitialEntity
import org.threeten.bp.OffsetDateTime

interface InterstitialRepository {
    suspend fun getIncrementedEvent(eventName: String): InterstitialEntity
    suspend fun insertEvent(eventName: String, count: Int, date: OffsetDateTime)
}
