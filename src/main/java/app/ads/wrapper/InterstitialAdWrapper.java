/*
 * Wraps a full-screen interstitial loader. Ad unit ids starting with "ca-" get the AdMob loader,
 * and any other id, including null or empty, gets the MoPub loader. Every call forwards to that
 * delegate. After destroy the delegate is null and each call does nothing: isLoaded and isLoading
 * return false and getScreenName returns null.
 */
package app.ads.wrapper;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.belmerix.utilities.ads.loader.AdMobInterstitialLoader;
import com.belmerix.utilities.ads.loader.MoPubInterstitialLoader;

import app.ads.loader.AdLoader;
import app.ads.loader.LoadableAd;
import app.analytics.AnalyticsTracker;

public class InterstitialAdWrapper implements LoadableAd {

    public LoadableAd delegate;

    /**
     * Requires an initialized AnalyticsTracker, because AnalyticsTracker.getInstance throws
     * otherwise.
     */
    public InterstitialAdWrapper(final AppCompatActivity activity,
                                 final String adUnitId,
                                 final String screenName) {
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);

        if (!TextUtils.isEmpty(adUnitId) && adUnitId.startsWith("ca-")) {
            delegate = new AdMobInterstitialLoader(activity, adUnitId, tracker, screenName);
        } else {
            delegate = new MoPubInterstitialLoader(activity, adUnitId, tracker, screenName);
        }
    }

    /**
     * Same as addListener but returns the concrete type, so calls can chain straight into
     * loadAd(Lifecycle) or show.
     */
    public InterstitialAdWrapper withListener(final AdListener2 listener) {
        if (delegate != null) {
            delegate.addListener(listener);
        }

        return this;
    }

    @Override
    public AdLoader addListener(AdListener2 listener) {
        if (delegate != null) {
            delegate.addListener(listener);
        }

        return this;
    }

    @Override
    public AdLoader loadAd() {
        if (delegate != null) {
            delegate.loadAd();
        }

        return this;
    }

    @Override
    public InterstitialAdWrapper loadAd(Lifecycle lifecycle) {
        if (delegate != null) {
            delegate.loadAd(lifecycle);
        }

        return this;
    }

    @Override
    public boolean isLoaded() {
        return (delegate != null) && delegate.isLoaded();
    }

    @Override
    public boolean isLoading() {
        return (delegate != null) && delegate.isLoading();
    }

    @Override
    public void show() {
        if (delegate != null) {
            delegate.show();
        }
    }

    @Override
    public void destroy() {
        // Clearing the reference makes a second destroy harmless and keeps later calls from
        // reaching the destroyed loader.
        if (delegate != null) {
            delegate.destroy();
            delegate = null;
        }
    }

    @Override
    public String getScreenName() {
        String screenName = null;

        if (delegate != null) {
            screenName = delegate.getScreenName();
        }

        return screenName;
    }
}
