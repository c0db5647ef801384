/*
 * Room data-access object for the cpaOffer table, offering a batch insert that overwrites rows
 * with clashing keys and a delete of every row.
 */
package app.cpa.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belmerix.apps.cpa.model.CpaOffer

@Dao
abstract class CpaOfferDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOffers(cpaOffers: List<CpaOffer>): LongArray

    @Query("DELETE FROM cpaOffer") abstract fun deleteAll()
}
