/*
 * Holds two people's birth details as a Gson-mapped request body, one set under s_ keys and one
 * under p_ keys, each with date, time, latitude, longitude and time zone, plus optional signs, a
 * mode and two string lists.
 */
package com.app.horoscope.datalayer.network.models.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CompatibilityRequest(
    @SerializedName("s_day")
    val sDay: Int = 0,
    @SerializedName("s_month")
    val sMonth: Int = 0,
    @SerializedName("s_year")
    val sYear: Int = 0,
    @SerializedName("s_hour")
    val sHour: Int = 0,
    @SerializedName("s_min")
    val sMin:  Int = 0,
    @SerializedName("s_lat")
    val sLat: Float = 0f,
    @SerializedName("s_lon")
    val sLon: Float = 0f,
    @SerializedName("s_tzone")
    val sTzone: Float = 0f,
    @SerializedName("p_day")
    val pDay: Int = 0,
    @SerializedName("p_month")
    val pMonth: Int = 0,
    @SerializedName("p_year")
    val pYear: Int = 0,
    @SerializedName("p_hour")
    val pHour: Int = 0,
    @SerializedName("p_min")
    val pMin: Int = 0,
    @SerializedName("p_lat")
    val pLat: Float = 0f,
    @SerializedName("p_lon")
    val pLon: Float = 0f,
    @SerializedName("p_tzone")
    val pTzone:Float = 0f,
    @SerializedName("sSign")
    val sSign: String? = null,
    @SerializedName("pSign")
    val pSign: String? = null,
    val mode: String? = null,
    val friendship_report: List<String>? = null,
    val romantic_forecast: List<String>? = null
)
