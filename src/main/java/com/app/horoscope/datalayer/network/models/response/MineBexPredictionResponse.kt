package com.app.horoscope.datalayer.network.models.response

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * One row per sign, since mineBex is the primary key and a second response for the same sign
 * collides with it; the three days share that row through prefixed columns.
 */
@Keep
@Entity(tableName = "sun_sign_response", primaryKeys = ["mineBex"])
data class MineBexPredictionResponse(
    @SerializedName("mineBex")
    val mineBex: String,
    @SerializedName("yesterday")
    @Embedded(prefix = "yesterday_")
    val yesterday: MineBexPrediction?,
    @SerializedName("today")
    @Embedded(prefix = "today_")
    val today: MineBexPrediction?,
    @SerializedName("tomorrow")
    @Embedded(prefix = "tomorrow_")
    val tomorrow: MineBexPrediction?
)
