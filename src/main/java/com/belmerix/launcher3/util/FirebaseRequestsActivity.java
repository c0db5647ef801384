/*
 * A base activity for screens that log analytics events and read user properties. onCreate stores
 * the tracker in a field; each getter and onEvent checks that field, so before onCreate they
 * return null or log nothing. The base context is wrapped for locale and ad unit overrides, and
 * the AppCompat delegate is wrapped as well. onAdjustEvent sends straight to the Adjust SDK and
 * does not use the tracker.
 */
package com.belmerix.launcher3.util;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.belmerix.launcher3.R;
import com.belmerix.launcher3.ads.AdUnitOverrideContextWrapper;
import com.belmerix.launcher3.ads.AdUnitOverrideDelegate;

import app.analytics.AnalyticsTracker;

import java.util.Map;

import localization.core.context.wrap.LocaleContextWrapper;

/**
 * Base activity that makes it easier to get/send firebase requests and common user properties.
 */
public abstract class FirebaseRequestsActivity extends AppCompatActivity {

    private static final String KEY_USER_PROP_ADVERTISING_ID = "advertising_id";
    private static final String KEY_USER_PROP_USER_TYPE = "UserClass";

    public AnalyticsTracker mFirebaseRequests;

    @Override
    public void attachBaseContext(Context newBase) {
        // The locale wrapper is applied first and the ad unit wrapper goes around it, so the ad
        // unit wrapper is the outermost context.
        super.attachBaseContext(AdUnitOverrideContextWrapper.wrap(LocaleContextWrapper.INSTANCE.wrap(newBase)));
    }
    /**
     * Each call builds a new wrapper around whatever super.getDelegate() returns.
     */
    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        // wrap original delegate inside our own AdUnitOverrideDelegate
        return new AdUnitOverrideDelegate(this, super.getDelegate());
    }


    /**
     * Defaults to the runtime class name, so a subclass reports its own name unless it overrides
     * this.
     */
    public String getScreenName() {
        return getClass().getSimpleName();
    }

    public String getProductName() {
        return getString(R.string.PRODUCT_NAME);
    }


    /**
     * Returns null until onCreate has created the tracker. Not named getDeviceId, which
     * Context declares with an int result since API 34.
     */
    public String getAdvertisingId() {
        return mFirebaseRequests != null ?
                mFirebaseRequests.getUserProperty(KEY_USER_PROP_ADVERTISING_ID) : null;
    }


    /**
     * Reads the UserClass property from the tracker; it is null before onCreate.
     */
    public String getUserClass() {
        return mFirebaseRequests != null ?
                mFirebaseRequests.getUserProperty(KEY_USER_PROP_USER_TYPE) : null;
    }


    public void onEvent(String eventName) {
        onEvent(eventName, null);
    }


    /**
     * Both branches pass the map as is, null or not, with null as the third argument; nothing is
     * logged before onCreate sets the tracker.
     */
    public void onEvent(String eventName, Map<String, String> additionals) {
        if (mFirebaseRequests != null) {
            if (additionals == null) {
                mFirebaseRequests.logEvent(eventName, null, null);
            } else {
                mFirebaseRequests.logEvent(eventName, additionals, null);
            }
        }
    }

    /**
     * Sends the given event token to Adjust; it works even before onCreate.
     */
    public void onAdjustEvent(String eventId) {
        Adjust.trackEvent(new AdjustEvent(eventId));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseRequests = AnalyticsTracker.getInstance(this);
    }

}
