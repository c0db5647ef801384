/*
 * Holds one person's birth date, full name, the year considered and a personal year number, all
 * required, mapped by Gson to snake_case keys.
 */
package com.app.horoscope.datalayer.network.models.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PersonalYearPredictionRequest(
    @SerializedName("date")
    val date: Int,
    @SerializedName("month")
    val month: Int,
    @SerializedName("year")
    val year: Int,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("considered_year")
    val consideredYear: Int,
    @SerializedName("personal_year_number")
    val personalYearNumber: Int
)
