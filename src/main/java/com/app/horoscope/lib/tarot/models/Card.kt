/*
 * Describes one tarot card as parsed by Gson, with its nested Advice, a keyword list and light and
 * shadow texts.
 */
package com.app.horoscope.lib.tarot.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Card(
    @SerializedName("advice") val advice: Advice,
    @SerializedName("keywords") val keywords: List<String>,
    @SerializedName("light") val light: String,
    @SerializedName("name") val name: String,
    @SerializedName("shadow") val shadow: String,
)
