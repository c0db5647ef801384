/*
 * Room DAO that reads one compatibility row matching both sign columns, returning null when none
 * matches; writes come from BaseDao.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.app.horoscope.datalayer.db.entities.CompatibiltyEntity

@Dao
interface CompatibilityDao : BaseDao<CompatibiltyEntity> {

    @Query("SELECT * FROM compatibility WHERE s_sign = :sSign AND p_sign = :pSign")
    fun getCompatibility(sSign: String, pSign: String): CompatibiltyEntity?
}
