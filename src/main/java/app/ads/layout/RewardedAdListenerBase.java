/*
 * Serves as the base MoPub rewarded-ad listener and turns each of its callbacks into an analytics
 * event named ad_rewarded_video_ followed by the stage. Each callback logs through Timber and asks
 * the subclass for a fresh parameter map. The analytics call is skipped when the tracker is null.
 * The load-failure and show-error callbacks add the numeric MoPub error code as error_code.
 */
package app.ads.layout;

import androidx.annotation.NonNull;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdListener;

import app.analytics.AnalyticsTracker;
import timber.log.Timber;

import java.util.Map;
import java.util.Set;

public abstract class RewardedAdListenerBase implements MoPubRewardedAdListener {

    public final AnalyticsTracker tracker;

    public RewardedAdListenerBase(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Called once per callback, and the error callbacks put error_code into the returned map.
     * Implementations must therefore return a mutable map, and a new one each call, or error_code
     * would carry over into later events.
     */
    @NonNull
    public abstract Map<String, String> getAdParams();

    @Override
    public void onRewardedAdClicked(@NonNull String adUnitId) {
        Timber.d("onRewardedAdClicked: ", new Object[0]);
        Map<String, String> params = getAdParams();
        if (tracker != null) tracker.logEvent("ad_rewarded_video_clicked", params, null);
    }

    @Override
    public void onRewardedAdClosed(@NonNull String adUnitId) {
        Timber.d("onRewardedAdClosed: ", new Object[0]);
        Map<String, String> params = getAdParams();
        if (tracker != null) tracker.logEvent("ad_rewarded_video_closed", params, null);
    }

    @Override
    public void onRewardedAdCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
        Timber.d("onRewardedAdCompleted: reward = [" + reward + "]", new Object[0]);
        Map<String, String> params = getAdParams();
        if (tracker != null) tracker.logEvent("ad_rewarded_video_completed", params, null);
    }

    @Override
    public void onRewardedAdLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
        Timber.d("onRewardedAdLoadFailure: error code = [" + errorCode + "]", new Object[0]);
        Map<String, String> params = getAdParams();
        params.put("error_code", String.valueOf(errorCode.getIntCode()));
        if (tracker != null) tracker.logEvent("ad_rewarded_video_load_failure", params, null);
    }

    @Override
    public void onRewardedAdLoadSuccess(@NonNull String adUnitId) {
        Timber.d("onRewardedAdLoadSuccess: ", new Object[0]);
        Map<String, String> params = getAdParams();
        if (tracker != null) tracker.logEvent("ad_rewarded_video_load_success", params, null);
    }

    @Override
    public void onRewardedAdShowError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
        Timber.d("onRewardedAdShowError: error code = [" + errorCode + "]", new Object[0]);
        Map<String, String> params = getAdParams();
        params.put("error_code", String.valueOf(errorCode.getIntCode()));
        // Show errors are logged under the event name ad_rewarded_video_playback_error.
        if (tracker != null) tracker.logEvent("ad_rewarded_video_playback_error", params, null);
    }

    @Override
    public void onRewardedAdStarted(@NonNull String adUnitId) {
        Timber.d("onRewardedAdStarted: ", new Object[0]);
        Map<String, String> params = getAdParams();
        if (tracker != null) tracker.logEvent("ad_rewarded_video_started", params, null);
    }
}
