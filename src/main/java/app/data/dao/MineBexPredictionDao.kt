/*
 * Room DAO for cached prediction responses in sun_sign_response, looked up by the mineBex column.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.app.horoscope.datalayer.network.models.response.MineBexPredictionResponse

@Dao
interface MineBexPredictionDao : BaseDao<MineBexPredictionResponse> {

    /**
     * Returns null when nothing is cached for that value.
     */
    @Query("SELECT * FROM sun_sign_response WHERE mineBex == :zodiacSign")
    fun get(zodiacSign: String): MineBexPredictionResponse?
}
