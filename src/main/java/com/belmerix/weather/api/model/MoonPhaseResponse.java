/*
 * Gson data model for a moon-phase response, with nested types for the closest phase and for rise
 * and set times of the moon and sun; @Keep keeps the field names intact for reflection-based
 * parsing.
 */
package com.belmerix.weather.api.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MoonPhaseResponse {
    @SerializedName("closestphase")
    public ClosestPhase closestPhase;
    @SerializedName("curphase")
    public String curPhase;
    @SerializedName("day")
    public int day;
    @SerializedName("dayofweek")
    public String dayOfWeek;
    /**
     * Kept as text, so it must be parsed before any numeric use.
     */
    @SerializedName("fracillum")
    public String fracillum;
    /**
     * Day, month and year are primitive ints and stay 0 when their keys are absent.
     */
    @SerializedName("month")
    public int month;
    /**
     * The moon and sun sections default to null and stay null when missing, so callers must check
     * them before reading times.
     */
    @SerializedName("moondata")
    public MoonData moonData = null;
    @SerializedName("sundata")
    public SunData sunData = null;
    @SerializedName("year")
    public int year;

    public ClosestPhase getClosestPhase() {
        return this.closestPhase;
    }

    public String getCurPhase() {
        return this.curPhase;
    }

    public int getDay() {
        return this.day;
    }

    public String getDayOfWeek() {
        return this.dayOfWeek;
    }

    public String getFracillum() {
        return this.fracillum;
    }

    public int getMonth() {
        return this.month;
    }

    public MoonData getMoonData() {
        return this.moonData;
    }

    public SunData getSunData() {
        return this.sunData;
    }

    public int getYear() {
        return this.year;
    }

    public static class ClosestPhase {
        @SerializedName("datetime")
        public long dateTime;
        @SerializedName("phase")
        public String phase;

        public long getDateTime() {
            return this.dateTime;
        }

        public String getPhase() {
            return this.phase;
        }
    }

    public static class MoonData {
        @SerializedName("moonrise")
        public long moonrise;
        @SerializedName("moonset")
        public long moonset;

        public long getMoonrise() {
            return this.moonrise;
        }

        public long getMoonset() {
            return this.moonset;
        }
    }

    public static class SunData {
        @SerializedName("sunrise")
        public long sunrise;
        @SerializedName("sunset")
        public long sunset;

        public long getSunrise() {
            return this.sunrise;
        }

        public long getSunset() {
            return this.sunset;
        }
    }
}
