/*
 * Hosts a single banner ad inside a FrameLayout and picks the ad network from the ad unit id: ids
 * starting with "ca-" get an AdMob AdView, and any other id gets a MoPubView. Callers set
 * adUnitId, adSize and screenName, optionally add a listener, then call loadAd. The first load
 * builds the child view and a matching loader, and every later call reuses that loader. Loading
 * state and destruction are forwarded to the loader, and autorefresh goes to the child view.
 */
package app.ads.wrapper;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.MoPubView;
import com.belmerix.utilities.ads.loader.AdMobBannerLoader;
import com.belmerix.utilities.ads.loader.MoPubBannerLoader;

import app.ads.loader.AdLoader;
import timber.log.Timber;

public class AdBannerView extends FrameLayout implements AdLoader {

    public String adUnitId;
    public String adSize;
    public String screenName;

    public AdLoader loader;
    /**
     * Only one listener is held, so a second addListener replaces the first. It reaches the loader
     * only inside loadAdInternal, so it must be set before loading.
     */
    public AdListener2 listener;
    /**
     * Kept across calls: once loadAd(Lifecycle) sets it, later plain loadAd calls still load with
     * this lifecycle.
     */
    public Lifecycle lifecycle;

    protected AdBannerView() {
        super(null);
    }

    public AdBannerView(Context context) {
        super(context);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdSize() {
        return adSize;
    }

    public void setAdSize(@NonNull String adSize) {
        this.adSize = adSize;
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(@NonNull String screenName) {
        this.screenName = screenName;
    }

    public void setAutorefreshEnabled(boolean autorefresh) {
        try {
            View childView = null;
            // Only the first child is checked, because loadAdInternal clears the layout before
            // adding its one ad view. childView stays null when there are no children, so both
            // instanceof tests fail and nothing happens.
            if (getChildCount() > 0 && (childView = getChildAt(0)) instanceof MoPubView) {
                ((MoPubView) childView).setAutorefreshEnabled(autorefresh);
                return;
            }

            if (childView instanceof AdView) {
                // AdView has no autorefresh switch, so resume and pause take its place.
                if (autorefresh) {
                    ((AdView) childView).resume();
                } else {
                    ((AdView) childView).pause();
                }
            }
        } catch (Exception e) {
            Timber.d("setAutorefreshEnabled: error. %s", e.getMessage());
        }
    }

    @Override
    public boolean isLoading() {
        // False before the first load, when no loader exists yet.
        return (loader != null) && loader.isLoading();
    }

    @Override
    public AdLoader addListener(AdListener2 listener) {
        this.listener = listener;

        return this;
    }

    @Override
    public AdLoader loadAd() {
        loadAdInternal();

        return this;
    }

    @Override
    public AdLoader loadAd(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        loadAdInternal();

        return this;
    }

    @Override
    public void destroy() {
        if (loader != null) {
            loader.destroy();
        }
    }

    public final void loadAdInternal() {
        // Covers both null and empty ids; without it the startsWith test below would throw on
        // null.
        if (TextUtils.isEmpty(adUnitId)) {
            Timber.e("loadAdInternal: no ad unit set, skip load");
            return;
        }

        // The view and loader are built only once, so changes to adUnitId or adSize after the
        // first load do not affect later loads.
        if (loader == null) {
            if (adUnitId.startsWith("ca-")) { // AdMob ad unit id
                AdView adView = new AdView(getContext());
                adView.setAdUnitId(adUnitId);
                // MEDIUM_RECTANGLE and SMART_BANNER map to their matching AdMob sizes, and
                // anything else, null included, falls back to BANNER.
                if (!TextUtils.isEmpty(adSize) && "MEDIUM_RECTANGLE".equals(adSize)) {
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                } else if (!TextUtils.isEmpty(adSize) && "SMART_BANNER".equals(adSize)) {
                    adView.setAdSize(AdSize.SMART_BANNER);
                } else {
                    adView.setAdSize(AdSize.BANNER);
                }

                // Removes any views inflated from XML, so the ad view becomes the only child and
                // the first one that setAutorefreshEnabled inspects.
                if (getChildCount() > 0) {
                    removeAllViews();
                }

                addView(adView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));

                loader = new AdMobBannerLoader(adView, null, screenName);
            } else { // MoPub Ad Unit Id
                MoPubView moPubView = new MoPubView(getContext());
                moPubView.setAdUnitId(adUnitId);
                // The MoPub branch maps the same names by height: MEDIUM_RECTANGLE to 250,
                // SMART_BANNER to 90, and anything else to 50.
                if (!TextUtils.isEmpty(adSize) && "MEDIUM_RECTANGLE".equals(adSize)) {
                    moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_250);
                } else if (!TextUtils.isEmpty(adSize) && "SMART_BANNER".equals(adSize)) {
                    moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_90);
                } else {
                    moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
                }

                if (getChildCount() > 0) {
                    removeAllViews();
                }

                addView(moPubView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));

                loader = new MoPubBannerLoader(moPubView, null, screenName);
            }
        }

        // Re-added on every load, so the loader always gets the current listener, even if it
        // changed since the last call.
        if (listener != null) {
            loader.addListener(listener);
        }

        if (lifecycle != null) {
            loader.loadAd(lifecycle);
        } else {
            loader.loadAd();
        }
    }
}
