/*
 * Holds one screen's remote settings, read by Gson from the named JSON keys: an on/off flag, an
 * integer threshold and a seconds value.
 */
package com.app.horoscope.lib.model.remoteconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ScreenConfig(
    @field:SerializedName("enabled")
    val enabled: Boolean,
    @field:SerializedName("eventThreshold")
    val eventThreshold: Int,
    @field:SerializedName("minNumOfSecondsBetweenDisplaying")
    val minNumOfSecondsBetweenDisplaying: Int
)
