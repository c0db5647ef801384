/*
 * Suspend contract for saving and reading report lists keyed by a year pair or a sign pair. A
 * yearly miss may be null; a compatibility miss cannot be.
 */
package app.data.repository

interface HoroscopeRepository {
    suspend fun addYearlyPredictionReport(
        year: Int,
        personalYearNumber: Int,
        list: List<String>
    )

    suspend fun addCompatibilityReport(
        sSign: String,
        pSign: String,
        reports: List<String>
    )

    suspend fun getYearlyPredictionReport(
        year: Int,
        personalYear: Int
    ): List<String>?

    suspend fun getCompatibilityReport(
        sSign: String,
        pSign: String
    ): List<String>
}
