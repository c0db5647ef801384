/*
 * Wraps one MoPub interstitial ad unit behind the LoadableAd interface. loadAd starts the MoPub
 * SDK if needed and requests an ad, and the SDK reports back through the InterstitialAdListener
 * callbacks. Each callback updates the mIsLoading and mIsLoaded flags, forwards to the registered
 * AdListener2 and logs an analytics event built from getBaseAttributes. show displays the ad only
 * after a successful load. When loadAd is given a Lifecycle, the object observes it so that
 * destroy runs at ON_DESTROY and releases the interstitial, the listener and the activity.
 */
package com.belmerix.utilities.ads.loader;

import android.app.Activity;
import android.content.ContentResolver;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.belmerix.utilities.ads.R;

import app.ads.loader.AdLoader;
import app.ads.loader.LoadableAd;
import app.analytics.AnalyticsTracker;
import app.analytics.TestLabDetector;
import app.ads.wrapper.AdListener2;
import app.util.AppUtils;
import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

public class MoPubInterstitialLoader  implements LoadableAd, MoPubInterstitial.InterstitialAdListener, LifecycleObserver {

    /**
     * Read from the analytics "user_id" user property, falling back to "0"; it is paired with
     * mLoadedAt to form the "id" event attribute.
     */
    public final String mUserId;
    public final String mAdId;
    public final String mScreenName;
    public final AnalyticsTracker mFirebaseRequests;

    public Activity mActivity;
    public MoPubInterstitial mInterstitialView;
    public AdListener2 mAdListener;

    public boolean mIsLoading;
    public boolean mIsLoaded;
    /**
     * Wall-clock milliseconds of the last successful load, and 0 until one happens, so events
     * before the first load carry an id such as "abc-0".
     */
    public long mLoadedAt;

    public MoPubInterstitialLoader(
            @NonNull AppCompatActivity activity, @NonNull String adId, @NonNull AnalyticsTracker analytics, @NonNull String screenName) {
        mActivity = activity;
        mAdId = adId;
        mInterstitialView = new MoPubInterstitial(activity, mAdId);
        mFirebaseRequests = analytics;
        String userId = mFirebaseRequests.getUserProperty("user_id");
        // TextUtils.isEmpty treats null and "" alike, so both become "0".
        mUserId = TextUtils.isEmpty(userId) ? "0" : userId;
        mScreenName = screenName;
    }

    /**
     * Builds a new map on every call, so callers can add keys without affecting other events, as
     * onInterstitialFailed does.
     */
    @NonNull
    private Map<String, String> getBaseAttributes(@NonNull MoPubInterstitial ad) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("aff", "MoPub");

        attributes.put("screen", mScreenName);
        attributes.put("ad_unit", mAdId);
        attributes.put("ad_type", "interstitial");

        attributes.put("id",
                String.format("%s-%s", mUserId, mLoadedAt));
        // class_name is added only when the view controller exists and reports a non-empty base ad
        // class name.
        if (ad.getAdViewController() != null) {
            String className = ad.getAdViewController().getBaseAdClassName();
            if (className != null && !TextUtils.isEmpty(className)) {
                attributes.put("class_name", className);
            }
        }
        return attributes;
    }

    /**
     * Both branches pass params unchanged; the third argument is always null.
     */
    private void onEvent(@NonNull String event, @Nullable Map<String, String> params) {
        if (mFirebaseRequests != null) {
            if (params == null) {
                mFirebaseRequests.logEvent(event, null, null);
            } else {
                mFirebaseRequests.logEvent(event, params, null);
            }
        }
    }

    /**
     * Runs at ON_DESTROY when registered through loadAd(Lifecycle); the null checks make repeated
     * calls harmless, and afterwards isLoaded and isLoading return false because mInterstitialView
     * is null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void destroy() {
        if (mInterstitialView != null) {
            mInterstitialView.destroy();
            mInterstitialView = null;
        }
        if (mAdListener != null) {
            mAdListener = null;
        }
        if (mActivity != null) {
            mActivity = null;
        }
    }

    @Override
    public String getScreenName() {
        return mScreenName;
    }

    @Override
    public boolean isLoaded() {
        // Requires a live view, so flags left set before destroy never report a ready ad.
        return (mInterstitialView != null) && mIsLoaded;
    }

    @Override
    public boolean isLoading() {
        return (mInterstitialView != null) && mIsLoading;
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        // Each SDK callback clears or sets both flags before notifying, so the listener sees the
        // updated state.
        mIsLoading = false;
        mIsLoaded = false;
        if (mAdListener != null) {
            mAdListener.onAdLoaded();
        }
        AppUtils.trackAdjustEvent(mActivity.getString(R.string.ad_interstitial_clicked_adjust_id));
        onEvent("ad_interstitial_clicked", getBaseAttributes(interstitial));
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        mIsLoading = false;
        mIsLoaded = false;
        if (mAdListener != null) {
            mAdListener.onAdFailed();
        }
        onEvent("ad_interstitial_closed", getBaseAttributes(interstitial));
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        mIsLoading = false;
        mIsLoaded = false;
        if (mAdListener != null) {
            mAdListener.onAdError(errorCode.getIntCode());
        }

        // Failure events extend the base attributes with the error's name and its integer code.
        Map<String, String> params = getBaseAttributes(interstitial);
        params.put("error_msg", errorCode.toString());
        params.put("error_code", String.valueOf(errorCode.getIntCode()));
        onEvent("ad_interstitial_failed", params);
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        mIsLoading = false;
        mIsLoaded = true;

        // The timestamp is set before the event is logged, so the loaded event's id already
        // carries the new load time.
        mLoadedAt = System.currentTimeMillis();
        if (mAdListener != null) {
            mAdListener.onAdOpened();
        }
        onEvent("ad_interstitial_loaded", getBaseAttributes(interstitial));
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        // Showing clears mIsLoaded, so a second show call does nothing until another load
        // completes.
        mIsLoaded = false;
        mIsLoading = false;
        if (mAdListener != null) {
            mAdListener.onAdClosed();
        }
        AppUtils.trackAdjustEvent(mActivity.getString(R.string.ad_interstitial_impression_adjust_id));
        onEvent("ad_interstitial_impression", getBaseAttributes(interstitial));
    }

    /**
     * A call made before loading finishes, or after destroy, is silently ignored.
     */
    @Override
    public void show() {
        if (isLoaded()) {
            mInterstitialView.show();
        }
    }

    @Override
    public MoPubInterstitialLoader addListener(AdListener2 adListener) {
        this.mAdListener = adListener;
        return this;
    }

    /**
     * pause and resume intentionally do nothing for interstitials.
     */
    public void pause() {
    }

    public void resume() {
    }

    @Override
    public AdLoader loadAd(Lifecycle lifecycle) {
        // With a null lifecycle no observer is added, so destroy must be called by hand.
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
        return loadAd();
    }

    @Override
    public MoPubInterstitialLoader loadAd() {
        ContentResolver resolver = null;
        if (mActivity != null) {
            resolver = mActivity.getContentResolver();
        }
        // Inside Test Lab no request is made and the flags stay as they were, so isLoading remains
        // false.
        if ((resolver != null) && TestLabDetector.isTestLab(resolver)) {
            Timber.d("loadAd: in FirebaseTestLab, not showing ads");
        } else {
            // The flags and the listener are set before each load request.
            if (MoPub.isSdkInitialized()) {
                mIsLoading = true;
                mIsLoaded = false;
                mInterstitialView.setInterstitialAdListener(this);
                mInterstitialView.load();
            } else if (mActivity != null) {
                mIsLoading = true;
                mIsLoaded = false;
                mInterstitialView.setInterstitialAdListener(this);
                final SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(mAdId).build();
                MoPub.initializeSdk(mActivity, sdkConfiguration, mInterstitialView::load);
            }
        }
        return this;
    }
}
