package app.horoscope.core.domain.model

/**
 * One year's personal-year prediction as the yearly screen shows it: the year it was made for, the
 * personal year number and the report paragraphs.
 */
data class YearlyPrediction(
    val personalYearNumber: Int,
    val consideredYear: Int,
    val reports: List<String>,
)
