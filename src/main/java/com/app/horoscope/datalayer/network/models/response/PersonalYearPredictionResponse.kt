/*
 * Holds a personal-year reply parsed by Gson.
 */
package com.app.horoscope.datalayer.network.models.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both numbers are non-null Int, so a missing key leaves 0, not null.
 */
@Keep
data class PersonalYearPredictionResponse(
    @SerializedName("personal_year_number")
    var personalYearNumber: Int,
    @SerializedName("considered_year")
    val consideredYear: Int,
    @SerializedName("report")
    val responseReports: List<String>?,
)
