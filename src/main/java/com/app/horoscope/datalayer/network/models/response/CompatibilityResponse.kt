/*
 * Holds a compatibility reply parsed by Gson, with snake_case JSON keys mapped onto properties.
 */
package com.app.horoscope.datalayer.network.models.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key the reply leaves out arrives as null and callers must check
 * it.
 */
@Keep
data class CompatibilityResponse(
    @SerializedName("romantic_forecast")
    val romanticForcast: List<String>?,
    @SerializedName("friendship_report")
    val friendshipReport: List<String>?,
    @SerializedName("sSign")
    val sSign: String?,
    @SerializedName("pSign")
    val pSign: String?,
    @SerializedName("responseType")
    val responseType: String?,
)
