package app.ads.hub;

import com.belmerix.utilities.ads.ui.HubInterstitialActivity;

import app.ads.wrapper.AdListener2;

/**
 * Passes each callback to the static HubInterstitialActivity.mAdListener when one is set;
 * otherwise only the debug line is logged.
 */
public class HubInterstitialAdListener extends AdListener2 {

    public final HubInterstitialActivity activity;

    public HubInterstitialAdListener(HubInterstitialActivity hubInterstitialActivity) {
        this.activity = hubInterstitialActivity;
    }

    @Override
    public void onAdLoaded() {
        v.a.a.d.a("onAdClicked: ", new Object[0]);
        if (HubInterstitialActivity.mAdListener != null) HubInterstitialActivity.mAdListener.onAdLoaded();
    }

    @Override
    public void onAdFailed() {
        v.a.a.d.a("onAdClosed: ", new Object[0]);
        // The static sInterstitial must be set by now or this throws. It is destroyed before the
        // listener hears of the failure.
        HubInterstitialActivity.sInterstitial.destroy();
        if (HubInterstitialActivity.mAdListener != null) HubInterstitialActivity.mAdListener.onAdFailed();
    }

    @Override
    public void onAdError(int reason) {
        v.a.a.d.a("onAdFailedToLoad: error code = [" + reason + "]", new Object[0]);
        HubInterstitialActivity.sInterstitial.destroy();
        if (HubInterstitialActivity.mAdListener != null) HubInterstitialActivity.mAdListener.onAdError(reason);
    }

    @Override
    public void onAdOpened() {
        v.a.a.d.a("onAdLoaded: ", new Object[0]);
        if (HubInterstitialActivity.mAdListener != null) HubInterstitialActivity.mAdListener.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        v.a.a.d.a("onAdOpened: ", new Object[0]);
        if (HubInterstitialActivity.mAdListener != null) HubInterstitialActivity.mAdListener.onAdClosed();
        // The activity finishes only after the listener has been told of the close.
        activity.finish();
    }
}
