// Stand-in: one day of the one-call forecast, absent from the served owm-japis; temperatures and
// the weather list reuse the served param classes.
package net.aksingh.owmjapis.model

import com.google.gson.annotations.SerializedName
import net.aksingh.owmjapis.model.param.Temp
import net.aksingh.owmjapis.model.param.Weather

data class DailyData(
    @SerializedName("dt") val dt: Int? = null,
    @SerializedName("temp") val tempData: Temp? = null,
    @SerializedName("pressure") val pressure: Double? = null,
    @SerializedName("humidity") val humidity: Double? = null,
    @SerializedName("weather") val weatherList: List<Weather>? = null,
    @SerializedName("wind_speed") val windSpeed: Double? = null,
    @SerializedName("wind_deg") val windDegree: Double? = null,
    @SerializedName("clouds") val clouds: Double? = null,
    @SerializedName("rain") val rain: Double? = null,
    @SerializedName("snow") val snow: Double? = null
)
