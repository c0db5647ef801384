// Stand-in: the one-call forecast model, absent from every served owm-japis (2.5.3.0 has none).
// The answer of GET data/2.5/onecall: the point, its offset from UTC, now, by hour and by day.
package net.aksingh.owmjapis.model

import com.google.gson.annotations.SerializedName

data class OneCallForecast(
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("timezone_offset") val timezoneOffset: Int? = null,
    @SerializedName("current") val currentData: DataPoint? = null,
    @SerializedName("hourly") val hourlyList: List<DataPoint>? = null,
    @SerializedName("daily") val dailyList: List<DailyData>? = null
)
