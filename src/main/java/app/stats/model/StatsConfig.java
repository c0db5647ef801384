package app.stats.model;

import androidx.annotation.Nullable;

import f.j.f.a0.b;

/**
 * Stats config model class
 */
public class StatsConfig {

    /**
     * View limit model class
     */
    public static class ViewLimit {
        @b("device")
        public int deviceLimit;
        @b("wifi")
        public int wifiLimit;
        @b("mobile")
        public int mobileLimit;
    }

    /**
     * Nullable: check viewLimit, aggregationFilters and aggregationTimeWindows for null before
     * use.
     */
    @b("view_limit")
    @Nullable
    public ViewLimit viewLimit;

    @b("aggregation_filters")
    @Nullable
    public String[] aggregationFilters;

    @b("aggregation_time_windows")
    @Nullable
    public int[] aggregationTimeWindows;

    /**
     * A primitive, so it reads false when never set.
     */
    @b("enabled")
    public boolean enabled;

}
