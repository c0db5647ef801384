/*
 * Room DAO for stored yearly report lists, looked up by year and personal year.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.app.horoscope.datalayer.db.entities.YearlyPredictionEntity

@Dao
interface YearlyPredictionDao : BaseDao<YearlyPredictionEntity> {

    /**
     * Both columns must match; otherwise the result is null.
     */
    @Query("SELECT * FROM yearly_prediction WHERE year = :year AND personal_year = :personalYear")
    fun getYearlyPrediction(year: Int, personalYear: Int): YearlyPredictionEntity?
}
