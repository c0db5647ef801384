/*
 * Carries one day's prediction for a sign as Gson parses it; MineBexPredictionResponse also stores
 * it in Room as an embedded column group.
 */
package com.app.horoscope.datalayer.network.models.response

import androidx.annotation.Keep
import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

/**
 * Its nested Prediction flattens too, so columns take the outer day prefix, e.g. today_health.
 */
@Keep
data class MineBexPrediction(
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("sun_sign")
    val mineBex: String?,
    @SerializedName("prediction_day")
    val predictionDay: String?,
    @SerializedName("prediction_date")
    val predictionDate: String?,
    @SerializedName("prediction")
    @Embedded
    val prediction: Prediction?,
)
