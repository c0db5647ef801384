/*
 * Wraps an AdMob banner view. loadAd skips test-lab runs, makes this object the view's listener
 * and sends a plain request. The SDK callbacks then notify the optional AdListener2 and, when a
 * tracker was given, log one analytics event each. Every event carries the same base attributes,
 * so the loaded, clicked and closed events of one banner can be matched by their id. Passing a
 * Lifecycle to loadAd ties destroy to ON_DESTROY, but pause and resume are not bound and must be
 * called by the owner.
 */
package com.belmerix.utilities.ads.loader;

import android.content.ContentResolver;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.wrapper.AdListener2;
import app.ads.loader.AdLoader;
import app.analytics.AnalyticsTracker;
import app.analytics.TestLabDetector;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.util.AppUtils;
import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends the SDK's AdListener class, so the same object both starts the load and receives the
 * view's callbacks.
 */
public class AdMobBannerLoader extends AdListener implements AdLoader, LifecycleObserver {
    public final AdView mAdView;
    public final AnalyticsTracker mFirebaseRequests;
    /**
     * Resolved once at construction and set to "0" when the tracker is null or has no user_id, so
     * later changes to that property are not picked up.
     */
    public final String mUserId;
    public final String mScreenName;

    public AdListener2 mAdListener;

    /**
     * Stays zero until the first onAdLoaded, and every later onAdLoaded overwrites it.
     */
    public long mLoadedAt;

    public AdMobBannerLoader(AdView adView, AnalyticsTracker firebaseRequests, String screenName) {
        this.mAdView = adView;
        this.mFirebaseRequests = firebaseRequests;
        // The tracker may be null (the callbacks check it), and then the user id is unknown.
        final String userId = mFirebaseRequests != null ? mFirebaseRequests.getUserProperty("user_id") : null;
        this.mUserId = TextUtils.isEmpty(userId) ? "0": userId;
        this.mScreenName = screenName;
    }

    /**
     * Builds a new mutable map on each call, so callers can add keys such as error_code without
     * affecting other events. It needs a non-null mAdView. The id joins the user id and the load
     * time: user "u1" loaded at 12345 gives "u1-12345", and a failure before any load gives
     * "u1-0".
     */
    private Map<String, String> getBaseAttributes() {
        final Map<String, String> attributes = new HashMap<>();
        attributes.put("aff", "AdMob");
        attributes.put("screen", mScreenName);
        attributes.put("ad_unit", mAdView.getAdUnitId());
        attributes.put("ad_type", "banner");
        attributes.put("id", String.format("%s-%s", mUserId, mLoadedAt));
        // getSimpleName returns an empty string for anonymous subclasses, and the key is then left
        // out.
        final String className = mAdView.getClass().getSimpleName();
        if (!TextUtils.isEmpty(className)) {
            attributes.put("class_name", className);
        }
        return attributes;
    }

    @Override
    public String getScreenName() {
        return mScreenName;
    }

    @Override
    public boolean isLoading() {
        // Asks the view itself and reports false when there is no view.
        return mAdView != null && mAdView.isLoading();
    }

    /**
     * The annotation lets a Lifecycle passed to loadAd(Lifecycle) destroy the view automatically.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void destroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    public void pause() {
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    public void resume() {
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public AdMobBannerLoader addListener(AdListener2 listener) {
        this.mAdListener = listener;
        return this;
    }

    @Override
    public AdLoader loadAd(Lifecycle lifecycle) {
        // With a null lifecycle the ad still loads, but nothing destroys it automatically.
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
        return loadAd();
    }

    @Override
    public AdMobBannerLoader loadAd() {
        // Without a view there is nothing to request, and the same instance is still returned for
        // chaining.
        if (mAdView == null) {
            Timber.d("loadAd: no ad view to load");
            return this;
        }
        try {
            final ContentResolver resolver = mAdView.getContext().getContentResolver();
            // When the detector reports a test-lab run, no request is sent and no listener is
            // attached, so no callbacks arrive.
            if (resolver != null && TestLabDetector.isTestLab(resolver)) {
                Timber.d("loadAd: in FTL, not showing ads");
                return this;
            }
            // The listener is set before loadAd so that callbacks for this request reach this
            // object.
            mAdView.setAdListener(this);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } catch (Exception e) {
            Timber.e("loadAd: error loading ad, %s", e.getMessage());
            AppUtils.reportError(e);
        }
        return this;
    }

    @Override
    public void onAdClosed() {
        if (mAdListener != null) {
            mAdListener.onAdFailed();
        }
        if (mFirebaseRequests != null) {
            final Map<String, String> attributes = getBaseAttributes();
            mFirebaseRequests.logEvent("ad_banner_closed", attributes, null);
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (mAdListener != null) {
            mAdListener.onAdError(errorCode);
        }
        if (mFirebaseRequests != null) {
            final Map<String, String> attributes = getBaseAttributes();
            // The numeric SDK error code is added on top of the base attributes.
            attributes.put("error_code", String.valueOf(errorCode));
            mFirebaseRequests.logEvent("ad_banner_failed", attributes, null);
        }
    }

    @Override
    public void onAdLoaded() {
        // The load time is stamped before the attributes are built, so the loaded event's id
        // carries it.
        mLoadedAt = System.currentTimeMillis();
        if (mAdListener != null) {
            mAdListener.onAdOpened();
        }
        if (mFirebaseRequests != null) {
            final Map<String, String> attributes = getBaseAttributes();
            mFirebaseRequests.logEvent("ad_banner_loaded", attributes, null);
        }
    }

    @Override
    public void onAdOpened() {
        if (mAdListener != null) {
            mAdListener.onAdClosed();
        }
        if (mFirebaseRequests != null) {
            final Map<String, String> attributes = getBaseAttributes();
            mFirebaseRequests.logEvent("ad_banner_opened", attributes, null);
        }
    }

    @Override
    public void onAdClicked() {
        if (mAdListener != null) {
            mAdListener.onAdLoaded();
        }
        if (mFirebaseRequests != null) {
            final Map<String, String> attributes = getBaseAttributes();
            mFirebaseRequests.logEvent("ad_banner_clicked", attributes, null);
        }
    }

    @Override
    public void onAdImpression() {
        // Impressions are only logged and the listener is not told.
        if (mFirebaseRequests != null) {
            final Map<String, String> attributes = getBaseAttributes();
            mFirebaseRequests.logEvent("ad_banner_impression", attributes, null);
        }
    }
}
