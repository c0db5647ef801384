/*
 * Room DAO for per-event counter rows. It reads an event's row and increments its count directly
 * in SQL, so the caller never does a read-modify-write for the increment.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.app.horoscope.datalayer.db.entities.InterstitialEntity

@Dao
interface InterstitialDao : BaseDao<InterstitialEntity> {

    /**
     * LIMIT 1 yields at most one row; the result is null while the event has no row yet.
     */
    @Query("SELECT * FROM table_interstitial WHERE event_name = :eventName LIMIT 1")
    fun getEvent(eventName: String): InterstitialEntity?

    @Query("UPDATE table_interstitial SET event_cnt = event_cnt + 1 WHERE event_name = :eventName")
    @Transaction
    fun incrementEvent(eventName: String)
}
