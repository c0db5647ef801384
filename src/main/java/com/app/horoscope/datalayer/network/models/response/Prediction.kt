package com.app.horoscope.datalayer.network.models.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Stored through MineBexPrediction's embedding, so each field becomes a column carrying its day
 * prefix, e.g. today_health.
 */
@Keep
data class Prediction(
    @SerializedName("health")
    val health: String?,
    @SerializedName("emotions")
    val emotions: String?,
    @SerializedName("profession")
    val profession: String?,
    @SerializedName("luck")
    val luck: String?,
    @SerializedName("personal_life")
    val personalLife: String?,
    @SerializedName("travel")
    val travel: String?
)
