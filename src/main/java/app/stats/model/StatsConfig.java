/*
 * Gson maps a statistics settings JSON object onto this class, using the @SerializedName keys. It
 * holds per-device, Wi-Fi and mobile view limits, aggregation filters, aggregation time windows
 * and an enabled flag. A nullable field stays null when its key is absent, and primitive fields
 * then default to 0 or false.
 */
package app.stats.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Stats config model class
 */
public class StatsConfig {

    /**
     * View limit model class
     */
    public static class ViewLimit {
        @SerializedName("device")
        public int deviceLimit;
        @SerializedName("wifi")
        public int wifiLimit;
        @SerializedName("mobile")
        public int mobileLimit;
    }

    @SerializedName("view_limit")
    @Nullable
    public ViewLimit viewLimit;

    @SerializedName("aggregation_filters")
    @Nullable
    public String[] aggregationFilters;

    @SerializedName("aggregation_time_windows")
    @Nullable
    public int[] aggregationTimeWindows;

    @SerializedName("enabled")
    public boolean enabled;

}
