/*
 * Relays an interstitial's lifecycle callbacks to the listener held in HubInterstitialActivity's
 * static mAdListener, and skips the relay when that field is null. The failure and error callbacks
 * first destroy the shared static sInterstitial. The close callback finishes the activity given to
 * the constructor after relaying.
 */
package app.ads.hub;

import com.belmerix.utilities.ads.ui.HubInterstitialActivity;

import app.ads.wrapper.AdListener2;
import timber.log.Timber;

public class HubInterstitialAdListener extends AdListener2 {

    /**
     * This is the activity that onAdClosed finishes.
     */
    public final HubInterstitialActivity activity;

    public HubInterstitialAdListener(HubInterstitialActivity hubInterstitialActivity) {
        this.activity = hubInterstitialActivity;
    }

    @Override
    public void onAdLoaded() {
        Timber.d("onAdClicked: ", new Object[0]);
        if (HubInterstitialActivity.mAdListener != null) HubInterstitialActivity.mAdListener.onAdLoaded();
    }

    @Override
    public void onAdFailed() {
        Timber.d("onAdClosed: ", new Object[0]);
        // The destroy runs before the relay and dereferences sInterstitial directly, so
        // sInterstitial must already be set when a failure or error callback arrives.
        HubInterstitialActivity.sInterstitial.destroy();
        if (HubInterstitialActivity.mAdListener != null) HubInterstitialActivity.mAdListener.onAdFailed();
    }

    @Override
    public void onAdError(int reason) {
        Timber.d("onAdFailedToLoad: error code = [" + reason + "]", new Object[0]);
        HubInterstitialActivity.sInterstitial.destroy();
        if (HubInterstitialActivity.mAdListener != null) HubInterstitialActivity.mAdListener.onAdError(reason);
    }

    @Override
    public void onAdOpened() {
        Timber.d("onAdLoaded: ", new Object[0]);
        if (HubInterstitialActivity.mAdListener != null) HubInterstitialActivity.mAdListener.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        Timber.d("onAdOpened: ", new Object[0]);
        if (HubInterstitialActivity.mAdListener != null) HubInterstitialActivity.mAdListener.onAdClosed();
        // The finish comes after the relay, so the outer listener runs while the activity is still
        // alive.
        activity.finish();
    }
}
