// Stand-in: one moment of the one-call forecast (now or one hour), absent from the served
// owm-japis; the weather list, rain and snow reuse the served param classes.
package net.aksingh.owmjapis.model

import com.google.gson.annotations.SerializedName
import net.aksingh.owmjapis.model.param.Rain
import net.aksingh.owmjapis.model.param.Snow
import net.aksingh.owmjapis.model.param.Weather

data class DataPoint(
    @SerializedName("dt") val dt: Int? = null,
    @SerializedName("temp") val temp: Double? = null,
    @SerializedName("pressure") val pressure: Double? = null,
    @SerializedName("humidity") val humidity: Double? = null,
    @SerializedName("uvi") val uvi: Double? = null,
    @SerializedName("clouds") val clouds: Double? = null,
    @SerializedName("wind_speed") val windSpeed: Double? = null,
    @SerializedName("wind_deg") val windDegree: Double? = null,
    @SerializedName("wind_gust") val windGust: Double? = null,
    @SerializedName("weather") val weatherList: List<Weather>? = null,
    @SerializedName("rain") val rainData: Rain? = null,
    @SerializedName("snow") val snowData: Snow? = null
)
