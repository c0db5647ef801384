/*
 * Wraps a MoPub banner view. loadAd skips test-lab runs and starts the MoPub SDK if needed,
 * retrying itself once initialization finishes. It then starts the banner load with this object as
 * the banner listener. The banner callbacks clear the loading flag, notify the optional
 * AdListener2 and, when a tracker is present, log analytics events. The loaded and clicked
 * callbacks also pass string resources to AppUtils.trackAdjustEvent. Passing a Lifecycle to loadAd
 * ties destroy to ON_DESTROY, while pause and resume toggle auto-refresh and must be called by the
 * owner.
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
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.belmerix.utilities.ads.R;

import app.util.AppUtils;
import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

public class MoPubBannerLoader implements AdLoader, MoPubView.BannerAdListener, LifecycleObserver {
    public final MoPubView mAdView;
    public final AnalyticsTracker mFirebaseRequests;
    public final String mUserId;
    public final String mScreenName;

    public AdListener2 mAdListener;

    /**
     * Set only on the initialized path of loadAd and cleared by onBannerLoaded or onBannerFailed.
     * It stays false while the SDK is still initializing.
     */
    public boolean mIsLoading;
    /**
     * Zero until the first onBannerLoaded, and every later onBannerLoaded overwrites it.
     */
    public long mLoadedAt;

    public MoPubBannerLoader(MoPubView adView, AnalyticsTracker firebaseRequests, String screenName) {
        this.mAdView = adView;
        this.mFirebaseRequests = firebaseRequests;
        // The tracker may be null (the callbacks check it), and then the user id is unknown.
        final String userId = mFirebaseRequests != null ? mFirebaseRequests.getUserProperty("user_id") : null;
        this.mUserId = TextUtils.isEmpty(userId) ? "0": userId;
        this.mScreenName = screenName;
    }

    /**
     * Returns a new map on each call and needs a non-null mAdView. class_name comes from the
     * view's controller and is left out when the controller is missing or its class name is null
     * or empty.
     */
    private Map<String, String> getBaseAttributes() {
        final Map<String, String> attributes = new HashMap<>();
        attributes.put("aff", "MoPub");
        attributes.put("screen", mScreenName);
        attributes.put("ad_unit", mAdView.getAdUnitId());
        attributes.put("ad_type", "banner");
        attributes.put("id", String.format("%s-%s", mUserId, mLoadedAt));
        final String className = mAdView.getAdViewController() != null
                ? mAdView.getAdViewController().getBaseAdClassName() : null;
        if (className != null && !TextUtils.isEmpty(className)) {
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
        // Uses the local flag instead of asking the view, and reports false when there is no view.
        return mAdView != null && mIsLoading;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void destroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    /**
     * Pausing turns off auto-refresh rather than pausing the view, so no new banner loads while
     * paused.
     */
    public void pause() {
        if (mAdView != null) {
            mAdView.setAutorefreshEnabled(false);
        }
    }

    public void resume() {
        if (mAdView != null) {
            mAdView.setAutorefreshEnabled(true);
        }
    }

    @Override
    public MoPubBannerLoader addListener(AdListener2 listener) {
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
    public MoPubBannerLoader loadAd() {
        if (mAdView == null) {
            Timber.d("loadAd: no ad view to load");
            return this;
        }
        try {
            final ContentResolver resolver = mAdView.getContext().getContentResolver();
            if (resolver != null && TestLabDetector.isTestLab(resolver)) {
                Timber.d("loadAd: in FTL, not showing ads");
                return this;
            }
            // Only an initialized SDK is asked to load. Otherwise this call just starts
            // initialization and returns.
            if (MoPub.isSdkInitialized()) {
                mIsLoading = true;
                // The listener is set before loadAd so that callbacks for this request arrive
                // here.
                mAdView.setBannerAdListener(this);
                mAdView.loadAd();
            } else {
                // initialize the SDK first, then retry loading
                final String adUnitId = mAdView.getAdUnitId();
                final SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(adUnitId).build();
                // The ad unit id is also the initialization key. this::loadAd re-enters this
                // method when initialization finishes, and it then takes the initialized branch.
                MoPub.initializeSdk(mAdView.getContext(), sdkConfiguration, this::loadAd);
            }
        } catch (Exception e) {
            Timber.e("loadAd: error loading ad, %s", e.getMessage());
            AppUtils.reportError(e);
        }
        return this;
    }

    @Override
    public void onBannerLoaded(@NonNull MoPubView banner) {
        mIsLoading = false;
        mLoadedAt = System.currentTimeMillis();
        if (mAdListener != null) {
            mAdListener.onAdOpened();
        }
        if (mFirebaseRequests != null) {
            final Map<String, String> attributes = getBaseAttributes();
            // The resource is resolved through the view's context, and this event is sent only
            // when a tracker is present.
            AppUtils.trackAdjustEvent(mAdView.getContext().getString(R.string.ad_banner_impression_adjust_id));
            mFirebaseRequests.logEvent("ad_banner_loaded", attributes, null);
            // The same attribute map is used for both events, so loaded and impression share one
            // id.
            mFirebaseRequests.logEvent("ad_banner_impression", attributes, null);
        }
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        mIsLoading = false;
        if (mAdListener != null) {
            mAdListener.onAdError(errorCode.getIntCode());
        }
        if (mFirebaseRequests != null) {
            final Map<String, String> attributes = getBaseAttributes();
            // The listener gets the integer code, but this attribute holds the enum's string form.
            attributes.put("error_code", String.valueOf(errorCode));
            mFirebaseRequests.logEvent("ad_banner_failed", attributes, null);
        }
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {
        if (mAdListener != null) {
            mAdListener.onAdClosed();
        }
        if (mFirebaseRequests != null) {
            final Map<String, String> attributes = getBaseAttributes();
            mFirebaseRequests.logEvent("ad_banner_opened", attributes, null);
        }
    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {
        if (mAdListener != null) {
            mAdListener.onAdFailed();
        }
        if (mFirebaseRequests != null) {
            final Map<String, String> attributes = getBaseAttributes();
            mFirebaseRequests.logEvent("ad_banner_closed", attributes, null);
        }
    }

    @Override
    public void onBannerClicked(MoPubView banner) {
        if (mAdListener != null) {
            mAdListener.onAdLoaded();
        }
        if (mFirebaseRequests != null) {
            final Map<String, String> attributes = getBaseAttributes();
            // As on the load path, this event is sent only when a tracker is present.
            AppUtils.trackAdjustEvent(mAdView.getContext().getString(R.string.ad_banner_clicked_adjust_id));
            mFirebaseRequests.logEvent("ad_banner_clicked", attributes, null);
        }
    }
}
