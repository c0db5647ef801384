/*
 * Saves and reads yearly and compatibility report lists through the Room database's DAOs. Each
 * call runs inside withContext(Dispatchers.IO), so the blocking DAO work never runs on the
 * caller's thread. A write wraps its inputs in an entity and inserts it with replace-on-conflict,
 * so saving the same key twice keeps only the latest list.
 */
package app.data.repository

import com.app.horoscope.datalayer.db.HoroscopeDatabase
import com.app.horoscope.datalayer.db.entities.CompatibiltyEntity
import com.app.horoscope.datalayer.db.entities.YearlyPredictionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultHoroscopeRepository(private val database: HoroscopeDatabase) :
    HoroscopeRepository {

    override suspend fun addYearlyPredictionReport(
        year: Int, personalYearNumber: Int, list: List<String>
    ) {
        withContext(Dispatchers.IO) {
            val yearlyPredictionEntity = YearlyPredictionEntity(year, personalYearNumber, list)
            database.yearlyPredictionDao().insert(yearlyPredictionEntity)
        }
    }

    override suspend fun addCompatibilityReport(
        sSign: String, pSign: String, reports: List<String>
    ) {
        withContext(Dispatchers.IO) {
            val compatibiltyEntity = CompatibiltyEntity(sSign, pSign, reports)
            database.compatibilityDao().insert(compatibiltyEntity)
        }
    }

    override suspend fun getYearlyPredictionReport(year: Int, personalYear: Int): List<String>? {
        return withContext(Dispatchers.IO) {
            // A miss returns null, letting callers tell "nothing stored" apart from a stored list.
            database.yearlyPredictionDao().getYearlyPrediction(year, personalYear)?.reports
        }
    }

    override suspend fun getCompatibilityReport(sSign: String, pSign: String): List<String> {
        return withContext(Dispatchers.IO) {
            // A miss becomes an empty list, so callers cannot tell it apart from a stored empty
            // list.
            database.compatibilityDao().getCompatibility(sSign, pSign)?.reports ?: emptyList()
        }
    }
}
