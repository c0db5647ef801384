/*
 * Holds one card's advice texts by topic, filled by Gson from the JSON keys named in each
 * SerializedName annotation.
 */
package com.app.horoscope.lib.tarot.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep holds field names for Gson reflection; JSON key when is read into whenX.
 */
@Keep
data class Advice(
    @SerializedName("fortune") val fortune: String,
    @SerializedName("love") val love: String,
    @SerializedName("personal_growth") val personal_growth: String,
    @SerializedName("spiritual") val spiritual: String,
    @SerializedName("when") val whenX: String,
    @SerializedName("work") val work: String,
)
