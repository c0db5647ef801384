/*
 * Supplies default values for a set of remote config keys and, after each successful fetch, copies
 * the fetched values into the preferences from getServerValuesPrefs. The static getters read those
 * preferences, falling back to resource or literal defaults until a fetch has been stored. The
 * fallbacks match getDefaultValues, so reads agree before and after the first fetch.
 */
package com.belmerix.launcher3.config;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.belmerix.launcher3.R;

import app.util.AppUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.serverValues.ServerValuesCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps some server values to shared preferences.
 */
@Keep
public class SharedServerValues extends ServerValuesCallback {
    public static final String LAST_UPDATED = "last_updated";
    public static final String NATIVE_ADS_ENABLED = "native_ads_enabled";
    public static final String TEST_NATIVE_ADS_ENABLED = "test_native_ads_enabled";
    public static final String SEARCH_AD_SPLIT_ENABLED = "search_ad_split_enabled";
    public static final String EMOJI_OFFERWALL_ENABLED = "emoji_offerwall_enabled";
    public static final String UPDATE_MIN_VERSION = "update_min_version";
    public static final String DAYS_BEFORE_INACTIVE = "days_before_inactive";

    public final Context mContext;

    public SharedServerValues(Context context) {
        // Only the application context is kept, because this instance can live on in the worker's
        // static callback list.
        mContext = context.getApplicationContext();
    }

    public static long getDaysBeforeInactive(Context context) {
        // Falls back to 2, the same value getDefaultValues registers.
        return getServerValuesPrefs(context).getLong(DAYS_BEFORE_INACTIVE, 2);
    }

    public static long getLastUpdated(Context context) {
        // A result of 0 means no fetch has been stored yet.
        return getServerValuesPrefs(context).getLong(LAST_UPDATED, 0);
    }

    public static long getUpdateMinVersion(Context context) {
        return getServerValuesPrefs(context).getLong(UPDATE_MIN_VERSION, 0);
    }

    public static boolean isEmojiOfferwallEnabled(Context context) {
        return getServerValuesPrefs(context).getBoolean(EMOJI_OFFERWALL_ENABLED,
                context.getResources().getBoolean(R.bool.config_emoji_offerwall_enabled));
    }

    public static boolean isNativeAdsEnabled(Context context) {
        // True if either flag holds: with the stored flag false, a debuggable build whose test
        // flag is still true returns true.
        return getServerValuesPrefs(context).getBoolean(NATIVE_ADS_ENABLED,
                context.getResources().getBoolean(R.bool.config_native_ads_enabled))
                || isTestNativeAdsEnabled(context);
    }

    public static boolean isSearchAdSplitEnabled(Context context) {
        return getServerValuesPrefs(context).getBoolean(SEARCH_AD_SPLIT_ENABLED,
                context.getResources().getBoolean(R.bool.config_search_ad_split_enabled));
    }

    public static boolean isTestNativeAdsEnabled(Context context) {
        // Always false in non-debuggable builds, whatever was stored; in debuggable builds it
        // defaults to true.
        return AppUtils.isDebuggable(context) &&
                getServerValuesPrefs(context).getBoolean(TEST_NATIVE_ADS_ENABLED, true);
    }

    @NonNull
    @Override
    public Map<String, Object> getDefaultValues() {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put(NATIVE_ADS_ENABLED, mContext.getResources().getBoolean(R.bool.config_native_ads_enabled));
        defaults.put(TEST_NATIVE_ADS_ENABLED, true);
        defaults.put(SEARCH_AD_SPLIT_ENABLED, mContext.getResources().getBoolean(R.bool.config_search_ad_split_enabled));
        defaults.put(EMOJI_OFFERWALL_ENABLED, mContext.getResources().getBoolean(R.bool.config_emoji_offerwall_enabled));
        defaults.put(UPDATE_MIN_VERSION, 0);
        defaults.put(DAYS_BEFORE_INACTIVE, 2);
        return defaults;
    }

    @Override
    public void onSuccess(@NonNull FirebaseRemoteConfig serverValues) {
        SharedPreferences.Editor editor = getServerValuesPrefs(mContext).edit();
        // Fetch time in milliseconds from the config info, stored so callers can tell how fresh
        // the values are.
        long lastFetchTime = serverValues.getInfo().getFetchTimeMillis();
        // All keys go into one editor and are written together by apply, which saves
        // asynchronously.
        editor
                .putLong(LAST_UPDATED, lastFetchTime)
                .putBoolean(NATIVE_ADS_ENABLED, serverValues.getBoolean(NATIVE_ADS_ENABLED))
                .putBoolean(TEST_NATIVE_ADS_ENABLED, serverValues.getBoolean(TEST_NATIVE_ADS_ENABLED))
                .putBoolean(SEARCH_AD_SPLIT_ENABLED, serverValues.getBoolean(SEARCH_AD_SPLIT_ENABLED))
                .putBoolean(EMOJI_OFFERWALL_ENABLED, serverValues.getBoolean(EMOJI_OFFERWALL_ENABLED))
                .putLong(UPDATE_MIN_VERSION, serverValues.getLong(UPDATE_MIN_VERSION))
                .putLong(DAYS_BEFORE_INACTIVE, serverValues.getLong(DAYS_BEFORE_INACTIVE))
                .apply();
    }
}
