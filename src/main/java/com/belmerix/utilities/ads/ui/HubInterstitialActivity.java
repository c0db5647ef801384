/*
 * Hosts the showing of an interstitial ad in a dedicated activity, with the ad itself held in
 * static state shared by every caller. loadAd creates one InterstitialAdWrapper for a screen,
 * attaches the optional listener, initializes the MoPub SDK and starts loading from the init
 * callback. isLoaded, isLoading and destroyAd act on that wrapper only when the caller's screen
 * name matches its own. showAd then launches this activity, which re-checks isLoaded, posts a
 * delayed runnable that attaches a HubInterstitialAdListener and shows the ad, and finishes itself
 * when nothing is loaded or when it pauses.
 */
package com.belmerix.utilities.ads.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.belmerix.utilities.ads.R;

import app.ads.hub.HubInterstitialAdListener;
import app.ads.loader.AdLoader;
import app.ads.loader.LoadableAd;
import app.ads.wrapper.AdListener2;
import app.ads.wrapper.InterstitialAdWrapper;

import timber.log.Timber;

public class HubInterstitialActivity extends AppCompatActivity {
  /**
   * Static, so one ad at a time exists across the process; each loadAd call replaces it, and the
   * activity instance reads it rather than receiving it by intent.
   */
  public static InterstitialAdWrapper sInterstitial;
  public static AdListener2 mAdListener;

  public final Handler mHandler = new Handler();
  /**
   * Attaches a listener bound to this activity just before show; with no wrapper present there is
   * nothing to show, so the activity finishes instead.
   */
  public final Runnable mShowAndFinishRunnable = () -> {
    if (sInterstitial != null) {
      sInterstitial.withListener(new HubInterstitialAdListener(HubInterstitialActivity.this));
      sInterstitial.show();
    } else {
      finish();
    }
  };

  /**
   * Only the wrapper's destroy is called; sInterstitial itself is not cleared, so getScreenName
   * still returns the old name afterwards.
   */
  public static void destroyAd(String screenName) {
    Timber.d("destroyAd: ", new Object[0]);
    if (sInterstitial != null && screenName.equals(sInterstitial.getScreenName())) {
      sInterstitial.destroy();
    }
  }

  public static String getScreenName() {
    return sInterstitial != null ? sInterstitial.getScreenName() : null;
  }

  /**
   * The same delegate field is read here as a LoadableAd and in startLoading as an AdLoader; a
   * missing delegate counts as not loaded.
   */
  public static boolean isLoaded(String screenName) {
    if (sInterstitial != null && screenName.equals(sInterstitial.getScreenName())) {
      LoadableAd ad = sInterstitial.delegate;
      return ad != null && ad.isLoaded();
    }
    return false;
  }

  public static boolean isLoading(String screenName) {
    return sInterstitial != null && screenName.equals(sInterstitial.getScreenName()) && sInterstitial.isLoading();
  }

  /**
   * Initializes MoPub and loads an interstitial ad, which is shown later through {@link #showAd(Activity)}.
   *
   * @param activity activity whose lifecycle the ad load is bound to
   * @param a2mAppId ad unit id used to initialize the MoPub SDK
   * @param a2mBlock passed to the {@link InterstitialAdWrapper}
   * @param listener optional listener added to the ad loader
   */
  public static void loadAd(@NonNull AppCompatActivity activity, @NonNull String a2mAppId, @NonNull String a2mBlock,
                            @Nullable AdListener2 listener) {
    Timber.d("loadAd: ", new Object[0]);
    mAdListener = listener;
    sInterstitial = new InterstitialAdWrapper(activity, a2mAppId, a2mBlock);
    if (listener != null) {
      AdLoader adLoader = sInterstitial.delegate;
      if (adLoader != null) adLoader.addListener(listener);
    }

    // Loading waits for SDK initialization, and the callback uses whatever sInterstitial holds
    // when it runs, so a second loadAd before init completes loads the newer wrapper.
    MoPub.initializeSdk(activity, new SdkConfiguration.Builder(a2mAppId).build(), () -> startLoading(activity));
  }

  /**
   * Dereferences sInterstitial without a check, so loadAd must already have set it; the load is
   * tied to the given activity's lifecycle.
   */
  public static void startLoading(AppCompatActivity activity) {
    InterstitialAdWrapper interstitial = sInterstitial;
    Lifecycle lifecycle = activity.getLifecycle();
    AdLoader adLoader = interstitial.delegate;
    if (adLoader != null) {
      adLoader.loadAd(lifecycle);
    }
  }

  /**
   * Only starts the activity; whether anything is shown is decided there by isLoaded.
   */
  public static void showAd(Activity activity) {
    Timber.d("showAd: ", new Object[0]);
    activity.startActivity(new Intent(activity, HubInterstitialActivity.class));
  }

  @Override
  public void onBackPressed() {
    // Back is ignored while the interstitial is pending
    Timber.d("onBackPressed: ", new Object[0]);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Timber.d("onCreate: ", new Object[0]);
    if (isLoaded(getScreenName())) {
      setContentView(R.layout.activity_hub_interstitial);
    } else {
      finish();
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    Timber.d("onPause: ", new Object[0]);
    // Remove pending callback and finish if interstitial has not yet been shown
    mHandler.removeCallbacks(mShowAndFinishRunnable);
    // Finishing on every pause keeps the activity from lingering in the back stack; a pause within
    // the delay also cancels the show.
    finish();
  }

  @Override
  public void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    Timber.d("onPostCreate: ", new Object[0]);
    if (isLoaded(getScreenName())) {
      // Show the ad after a short delay
      Timber.d("onPostCreate: showing interstitial ad", new Object[0]);
      // Delay is 1000 ms, during which onPause can still cancel the runnable.
      mHandler.postDelayed(mShowAndFinishRunnable, 1000);
    } else {
      finish();
    }
  }
}
