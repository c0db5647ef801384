/*
 * Bundles alerts, UV index, current weather and daily and hourly forecasts into one immutable
 * result built on owmjapis models. One constructor takes the five parts directly; the other
 * converts a single one-call forecast into the separate current, daily and hourly models so
 * callers can read either source through the same getters. Every part may be null, which the
 * getters mark as @Nullable.
 */
package com.belmerix.weather.api.model;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.aksingh.owmjapis.model.CurrentUVIndex;
import net.aksingh.owmjapis.model.DailyData;
import net.aksingh.owmjapis.model.DailyWeatherForecast;
import net.aksingh.owmjapis.model.DataPoint;
import net.aksingh.owmjapis.model.HourlyWeatherForecast;
import net.aksingh.owmjapis.model.OneCallForecast;
import net.aksingh.owmjapis.model.param.Cloud;
import net.aksingh.owmjapis.model.param.Coord;
import net.aksingh.owmjapis.model.param.ForecastData;
import net.aksingh.owmjapis.model.param.Main;
import net.aksingh.owmjapis.model.param.WeatherData;
import net.aksingh.owmjapis.model.param.Wind;

@Keep
public class OpenWeatherMapResponse {
    public final AlertsResponse mAlertsResponse;
    public final CurrentUVIndex mCurrentUVIndex;
    public final net.aksingh.owmjapis.model.CurrentWeather mCurrentWeather;
    public final DailyWeatherForecast mDailyWeatherForecast;
    public final HourlyWeatherForecast mHourlyWeatherForecast;

    /**
     * Delegates with all five parts null, giving an empty result whose getters all return null.
     */
    public OpenWeatherMapResponse() {
        this(null, null, null, null, null);
    }

    @Nullable
    public CurrentUVIndex getCurrentUVIndex() {
        return this.mCurrentUVIndex;
    }

    @Nullable
    public net.aksingh.owmjapis.model.CurrentWeather getCurrentWeather() {
        return this.mCurrentWeather;
    }

    @Nullable
    public DailyWeatherForecast getDailyWeatherForecast() {
        return this.mDailyWeatherForecast;
    }

    @Nullable
    public HourlyWeatherForecast getHourlyWeatherForecast() {
        return this.mHourlyWeatherForecast;
    }

    @Nullable
    public AlertsResponse getWeatherGovAlertsResponse() {
        return this.mAlertsResponse;
    }

    @Override
    public String toString() {
        // StringBuilder prints a null part as the text "null", so an empty result still formats.
        StringBuilder sb = new StringBuilder();
        sb.append("OpenWeatherMapResponse{");
        sb.append("mAlertsResponse=").append(this.mAlertsResponse);
        sb.append(", mCurrentUVIndex=").append(this.mCurrentUVIndex);
        sb.append(", mCurrentWeather=").append(this.mCurrentWeather);
        sb.append(", mDailyWeatherForecast=").append(this.mDailyWeatherForecast);
        sb.append(", mHourlyWeatherForecast=").append(this.mHourlyWeatherForecast);
        sb.append('}');
        return sb.toString();
    }

    public OpenWeatherMapResponse(AlertsResponse alertsResponse, CurrentUVIndex currentUVIndex, net.aksingh.owmjapis.model.CurrentWeather currentWeather, DailyWeatherForecast dailyWeatherForecast, HourlyWeatherForecast hourlyWeatherForecast) {
        this.mAlertsResponse = alertsResponse;
        this.mCurrentUVIndex = currentUVIndex;
        this.mCurrentWeather = currentWeather;
        this.mDailyWeatherForecast = dailyWeatherForecast;
        this.mHourlyWeatherForecast = hourlyWeatherForecast;
    }

    // Maps a one-call forecast onto the current, daily and hourly models
    public OpenWeatherMapResponse(AlertsResponse alertsResponse, OneCallForecast oneCallForecast) {
        DataPoint currentDataPoint;
        this.mAlertsResponse = alertsResponse;
        // A missing current block is replaced by a fresh DataPoint so the calls below run on its
        // defaults instead of throwing.
        if (oneCallForecast.getCurrentData() != null) {
            currentDataPoint = oneCallForecast.getCurrentData();
        } else {
            currentDataPoint = new DataPoint();
        }
        // Built from the forecast's coordinates and the current uvi, with null and 0 in the two
        // remaining slots.
        CurrentUVIndex currentUVIndex = new CurrentUVIndex(oneCallForecast.getLat(), oneCallForecast.getLon(), null, 0, currentDataPoint.getUvi());
        this.mCurrentUVIndex = currentUVIndex;
        // A single point has no range, so the current temperature fills the temp, min and max
        // slots.
        this.mCurrentWeather = new net.aksingh.owmjapis.model.CurrentWeather(currentDataPoint.getDt(), currentDataPoint.getRainData(), currentDataPoint.getSnowData(), new Coord(oneCallForecast.getLat(), oneCallForecast.getLon()), currentDataPoint.getWeatherList(), null, 200, new Main(currentDataPoint.getTemp(), currentDataPoint.getTemp(), currentDataPoint.getTemp(), currentDataPoint.getPressure(), null, null, currentDataPoint.getHumidity(), null), new Cloud(currentDataPoint.getClouds()), 0, new net.aksingh.owmjapis.model.param.System(), null, new Wind(currentDataPoint.getWindSpeed(), currentDataPoint.getWindDegree(), currentDataPoint.getWindGust()));
        List<DailyData> dailyDataList;
        // A null daily list becomes an empty one, so the loop runs zero times and the forecast is
        // built with a count of 0.
        if (oneCallForecast.getDailyList() != null) {
            dailyDataList = oneCallForecast.getDailyList();
        } else {
            dailyDataList = Collections.emptyList();
        }
        List<ForecastData> forecastDataList = new ArrayList<>(dailyDataList.size());
        for (DailyData dailyData : dailyDataList) {
            // Copies each daily entry field by field into a ForecastData, keeping the source
            // order.
            forecastDataList.add(new ForecastData(dailyData.getDt(), dailyData.getTempData(), dailyData.getPressure(), dailyData.getHumidity(), dailyData.getWeatherList(), dailyData.getWindSpeed(), dailyData.getWindDegree(), dailyData.getClouds(), dailyData.getRain(), dailyData.getSnow()));
        }
        // The count passed is the size of the source list; for 7 daily entries this yields 7
        // alongside 7 converted items.
        DailyWeatherForecast dailyWeatherForecast = new DailyWeatherForecast(null, null, null, dailyDataList.size(), forecastDataList);
        this.mDailyWeatherForecast = dailyWeatherForecast;
        List<DataPoint> dataPointList;
        // Same null-to-empty rule as the daily list, giving an hourly forecast with no items.
        if (oneCallForecast.getHourlyList() != null) {
            dataPointList = oneCallForecast.getHourlyList();
        } else {
            dataPointList = Collections.emptyList();
        }
        List<WeatherData> weatherDataList = new ArrayList<>(dataPointList.size());
        for (DataPoint dataPoint : dataPointList) {
            // As with the current weather, one temperature fills all three Main slots, and
            // pressure and humidity are passed both inside Main and as separate arguments.
            weatherDataList.add(new WeatherData(dataPoint.getDt(), new Main(dataPoint.getTemp(), dataPoint.getTemp(), dataPoint.getTemp(), dataPoint.getPressure(), null, null, dataPoint.getHumidity(), null), null, dataPoint.getPressure(), dataPoint.getHumidity(), dataPoint.getWeatherList(), new Cloud(dataPoint.getClouds()), new Wind(dataPoint.getWindSpeed(), dataPoint.getWindDegree(), dataPoint.getWindGust()), null, null));
        }
        HourlyWeatherForecast hourlyWeatherForecast = new HourlyWeatherForecast(null, null, null, null, weatherDataList);
        this.mHourlyWeatherForecast = hourlyWeatherForecast;
    }
}
