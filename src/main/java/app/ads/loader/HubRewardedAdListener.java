/*
 * Extends the analytics-logging rewarded listener for an AdHost, taking event parameters from the
 * host's screen and ad unit. A load failure falls back to loading an interstitial through
 * HubInterstitialActivity and records the error on the host. A load success clears that error.
 */
package app.ads.loader;

import androidx.annotation.NonNull;

import com.app.horoscope.lib.BaseHoroscopeActivity;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.belmerix.utilities.ads.ui.HubInterstitialActivity;

import app.ads.layout.RewardedAdListenerBase;
import app.ads.wrapper.AdListener2;
import app.analytics.AnalyticsTracker;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HubRewardedAdListener extends RewardedAdListenerBase {
    public final AdHost host;

    public HubRewardedAdListener(AdHost host, AnalyticsTracker tracker) {
        super(tracker);
        this.host = host;
    }

    @NonNull
    @Override
    public Map<String, String> getAdParams() {
        // A new map is built per call, so an error_code added by the base class stays out of later
        // events.
        HashMap<String, String> map = new HashMap<>();
        map.put("screen", host.getScreen());
        map.put("ad_unit", host.getAdUnit());
        return map;
    }

    @Override
    public void onRewardedAdClosed(@NonNull String adUnitId) {
        super.onRewardedAdClosed(adUnitId);
        if ((BaseHoroscopeActivity.RewardedVideoLoader) host == null) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onRewardedAdCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
        super.onRewardedAdCompleted(adUnitIds, reward);
        if ((BaseHoroscopeActivity.RewardedVideoLoader) host == null) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onRewardedAdLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
        // The base class logs the failure first. The host activity must be a
        // BaseHoroscopeActivity, since it is cast to one to get the interstitial ad unit for the
        // fallback.
        super.onRewardedAdLoadFailure(adUnitId, errorCode);
        // fall back to an interstitial ad
        HubInterstitialActivity.loadAd(host.hostActivity, ((BaseHoroscopeActivity) host.hostActivity).getInterstitialAdUnit(),
                host.getScreen(), new AdListener2() {
            @Override
            public void onAdFailed() {
                MoPubReward reward = ((BaseHoroscopeActivity.RewardedVideoLoader) host).reward;
            }
        });
        // Set after the fallback is requested, lastError then stays non-null until a later load
        // success clears it.
        host.lastError = errorCode;
    }

    @Override
    public void onRewardedAdLoadSuccess(@NonNull String adUnitId) {
        super.onRewardedAdLoadSuccess(adUnitId);
        // Clearing it here means lastError describes only the most recent load attempt.
        host.lastError = null;
    }
}
