/*
 * Loads and shows one AdMob interstitial at a time for an activity. loadAd sets mIsLoading and
 * starts an asynchronous load. Its callback stores the ad, makes this object the ad's full-screen
 * callback and updates the flags, after which show can present it. Once the ad is shown the stored
 * ad is dropped, so each display needs a fresh loadAd. The load and full-screen callbacks notify
 * the optional AdListener2 and, when a tracker is present, log analytics events that share one set
 * of base attributes.
 */
package com.belmerix.utilities.ads.loader;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.wrapper.AdListener2;
import app.ads.loader.AdLoader;
import app.ads.loader.LoadableAd;
import app.analytics.AnalyticsTracker;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends FullScreenContentCallback so the loaded ad can report its show, dismiss and impression
 * events straight to this object.
 */
public class AdMobInterstitialLoader extends FullScreenContentCallback implements LoadableAd, LifecycleObserver {
    public final String mAdId;
    public final AnalyticsTracker mFirebaseRequests;
    public final String mUserId;
    public final String mScreenName;

    /**
     * Not final, because destroy clears it to drop the activity reference.
     */
    public Activity mActivity;
    public AdListener2 mAdListener;

    /**
     * Set by the load callback, and cleared again when the ad is shown or on destroy.
     */
    public InterstitialAd mInterstitialAd;
    public long mLoadedAt;
    /**
     * mIsLoading is true from loadAd until the load callback fires. mIsLoaded is true only between
     * a successful load and the showing, dismissal or impression of the ad.
     */
    public boolean mIsLoading, mIsLoaded;

    public AdMobInterstitialLoader(Activity activity, String adId, AnalyticsTracker firebaseRequests, String screenName) {
        this.mActivity = activity;
        this.mAdId = adId;
        this.mFirebaseRequests = firebaseRequests;
        // The tracker may be null, in which case no user id is read.
        final String userId = mFirebaseRequests != null ? mFirebaseRequests.getUserProperty("user_id") : null;
        this.mUserId = TextUtils.isEmpty(userId) ? "0": userId;
        this.mScreenName = screenName;
    }

    private Map<String, String> getBaseAttributes() {
        final Map<String, String> attributes = new HashMap<>();
        attributes.put("aff", "AdMob");
        attributes.put("screen", mScreenName);
        // the ad is already cleared once it has been shown
        attributes.put("ad_unit", mInterstitialAd != null ? mInterstitialAd.getAdUnitId() : mAdId);
        attributes.put("ad_type", "interstitial");
        // If the first load failed, mLoadedAt is still 0, so user "u1" gives the id "u1-0".
        attributes.put("id", String.format("%s-%s", mUserId, mLoadedAt));
        if (mInterstitialAd != null) {
            final String className = mInterstitialAd.getClass().getSimpleName();
            attributes.put("class_name", className);
        }
        return attributes;
    }

    @Override
    public String getScreenName() {
        return mScreenName;
    }

    @Override
    public boolean isLoaded() {
        // Both checks are needed: the flag is cleared on dismissal or impression, while the ad
        // reference is cleared on showing or destroy.
        return (mInterstitialAd != null && mIsLoaded);
    }

    @Override
    public boolean isLoading() {
        return mIsLoading;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void destroy() {
        if (mInterstitialAd != null) {
            mInterstitialAd = null;
        }
        if (mAdListener != null) {
            mAdListener = null;
        }
        if (mActivity != null) {
            mActivity = null;
        }
    }

    public void pause() {

    }

    public void resume() {

    }

    @Override
    public void show() {
        // Guarded, so calling show before a successful load, or after the ad was shown, does
        // nothing.
        if (isLoaded()) {
            mInterstitialAd.show(mActivity);
        }
    }

    @Override
    public AdMobInterstitialLoader addListener(AdListener2 listener) {
        this.mAdListener = listener;
        return this;
    }

    @Override
    public AdLoader loadAd(Lifecycle lifecycle) {
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
        return loadAd();
    }

    @Override
    public AdMobInterstitialLoader loadAd() {
        // Set before the request so isLoading reports true while the asynchronous load runs.
        mIsLoading = true;
        final AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(mActivity, mAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                mIsLoading = false;
                mIsLoaded = true;
                // The load time is stamped before the loaded event's attributes are built.
                mLoadedAt = System.currentTimeMillis();
                mInterstitialAd = ad;
                mInterstitialAd.setImmersiveMode(true);
                // Registering this object here is what routes the show, dismiss and impression
                // events to the methods below.
                mInterstitialAd.setFullScreenContentCallback(AdMobInterstitialLoader.this);
                if (mAdListener != null) {
                    mAdListener.onAdOpened();
                }
                if (mFirebaseRequests != null) {
                    final Map<String, String> attributes = getBaseAttributes();
                    mFirebaseRequests.logEvent("ad_interstitial_loaded", attributes, null);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mIsLoading = false;
                mIsLoaded = false;
                if (mAdListener != null) {
                    mAdListener.onAdError(loadAdError.getCode());
                }
                if (mFirebaseRequests != null) {
                    final Map<String, String> attributes = getBaseAttributes();
                    // getCode gives the SDK's numeric error code, which is logged as text.
                    attributes.put("error_code", String.valueOf(loadAdError.getCode()));
                    mFirebaseRequests.logEvent("ad_interstitial_failed", attributes, null);
                }
            }
        });
        return this;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        mIsLoading = false;
        mIsLoaded = false;
        // The ad is dropped as soon as it is on screen, so it cannot be shown twice.
        // getBaseAttributes then falls back to mAdId.
        mInterstitialAd = null;
        if (mAdListener != null) {
            mAdListener.onAdClosed();
        }
        if (mFirebaseRequests != null) {
            final Map<String, String> attributes = getBaseAttributes();
            mFirebaseRequests.logEvent("ad_interstitial_opened", attributes, null);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        mIsLoading = false;
        mIsLoaded = false;
        if (mAdListener != null) {
            mAdListener.onAdFailed();
        }
        if (mFirebaseRequests != null) {
            final Map<String, String> attributes = getBaseAttributes();
            mFirebaseRequests.logEvent("ad_interstitial_closed", attributes, null);
        }
    }

    @Override
    public void onAdImpression() {
        // Clearing both flags here keeps isLoaded false from the first impression onward.
        mIsLoading = false;
        mIsLoaded = false;
        if (mFirebaseRequests != null) {
            final Map<String, String> attributes = getBaseAttributes();
            mFirebaseRequests.logEvent("ad_interstitial_impression", attributes, null);
        }
    }
}
