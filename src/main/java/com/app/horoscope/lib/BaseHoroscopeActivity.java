/*
 * Base screen for the horoscope activities. It wraps each subclass's content in a shared layout
 * with a toolbar, an overflow menu of sibling screens and a button that opens the next screen in
 * that list, and it gates features behind rewarded videos. A subclass's setContentView call places
 * its views into the shared layout's content container, so it only works after onCreate here has
 * run. When a rewarded video completes, mCompletedVideo is set, saved across recreation and
 * consumed in onResume by calling runBlockedCode. The static listener field lets onDestroy clear
 * the SDK listener only when this instance registered the current one.
 */
package com.app.horoscope.lib;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import carbon.widget.FloatingActionButton;

import com.app.horoscope.lib.databinding.ActivityBaseHoroscopeBinding;
import com.google.android.material.snackbar.Snackbar;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAds;
import com.belmerix.launcher3.util.FirebaseRequestsActivity;

import app.customcontent.HoroscopeMenus;
import app.customcontent.HoroscopeMenuItem;
import app.customcontent.HoroscopeToolbarMenuItem;
import app.util.HoroscopeUtils;
import app.util.ResourceUtils;
import app.ads.loader.AdHost;
import app.ads.loader.HubRewardedAdListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public abstract class BaseHoroscopeActivity extends FirebaseRequestsActivity {

  public static final String EXTRA_EVENT_NAME = "event_name";
  public static final String EXTRA_ACTION_KEY = "action_key";

  /**
   * Set when a rewarded video finishes. It survives recreation through onSaveInstanceState and is
   * cleared in onResume just before runBlockedCode.
   */
  public boolean mCompletedVideo;

  public final Handler mHandler = new Handler();
  /**
   * Screens shown in the overflow, in menu order. The list is filled in onCreate before the next
   * button or the menu reads it.
   */
  public List<HoroscopeToolbarMenuItem> mHoroscopeMenuItems;
  public ConstraintLayout mFabContainer;
  public FloatingActionButton mFab;
  public TextView mFabText;
  public ActivityBaseHoroscopeBinding mBinding;
  public RewardedVideoLoader mRewardedVideoLoader;
  private MoPubRewardedAdListener mRewardedAdListener;
  // The listener most recently registered with the SDK by this class, if any.
  private static MoPubRewardedAdListener sRewardedAdListener;

  /**
   * Runs the feature that a finished rewarded video unlocks; onResume calls it once after each
   * completion.
   */
  public abstract void runBlockedCode();

  public abstract String getInterstitialAdUnit();

  public abstract String getRewardedVideoAdUnit();

  /**
   * Builds the Custom Tabs intent with the app's primary color and slide animations. session may
   * be null, in which case the tab launches without a connected session.
   */
  public static CustomTabsIntent getCustomTabsIntent(Context context, @Nullable CustomTabsSession session) {
    return new CustomTabsIntent.Builder(session)
        .setDefaultShareMenuItemEnabled(true)
        .setUrlBarHidingEnabled(true)
        .setShowTitle(true)
        .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
        .setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
        .setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right)
        .build();
  }

  // The entry after the current activity, wrapping around; falls back to the first menu entry.
  private HoroscopeToolbarMenuItem getNextActivity() {
    // Finds the current screen's position by class name. For example, with three entries and the
    // current one at index 2, the next screen is index 0.
    for (int i = 0; i < mHoroscopeMenuItems.size(); i++) {
      if (mHoroscopeMenuItems.get(i).activityClass.getName().equals(getLocalClassName())) {
        if(i == mHoroscopeMenuItems.size() - 1) {
          return mHoroscopeMenuItems.get(0);
        } else {
          return mHoroscopeMenuItems.get(i + 1);
        }
      }
    }
    if (mHoroscopeMenuItems.size() > 0) {
      return mHoroscopeMenuItems.get(0);
    } else {
      // Reached only when no menu item is flagged for the overflow. It takes the first of all menu
      // items and builds a toolbar item with that item's launcher icon.
      HoroscopeMenuItem item = HoroscopeMenus.getHoroscopeMenuItems(this).get(0);
      return new HoroscopeToolbarMenuItem(item.title, item.activityClass, HoroscopeUtils.getLauncherIcon(item.activityClass));
    }
  }

  private void openNextActivity() {
    Map<String, String> params = Collections.singletonMap("class_name", getLocalClassName());
    // Logs which screen the button was pressed on before leaving it.
    onEvent("zodiac_next_clicked ", params);
    Intent intent = new Intent(this, getNextActivity().activityClass);
    startActivity(intent);
    // Finishing means the next screen replaces this one, so stepping through screens does not grow
    // the back stack.
    finish();
  }

  private void populateOtherActivityList() {

    List<HoroscopeMenuItem> items = HoroscopeMenus.getHoroscopeMenuItems(this);
    ArrayList<HoroscopeToolbarMenuItem> menuItems = new ArrayList<>();
    for (HoroscopeMenuItem item : items) {

      // Only items flagged for the overflow take part in the menu and in the next-screen cycle.
      if (item.shouldShowInOverflow) {
        menuItems.add(new HoroscopeToolbarMenuItem(
            item.title,
            item.activityClass,
            HoroscopeUtils.getLauncherIcon(item.activityClass)));
      }
    }
    mHoroscopeMenuItems = menuItems;
  }


  public void initRewardedVideos() {
    Activity activity = mRewardedVideoLoader.hostActivity;
    // Skips registering and loading when the host activity is finishing or destroyed.
    if (activity != null && !activity.isFinishing() && !mRewardedVideoLoader.hostActivity.isDestroyed()) {
      mRewardedAdListener = new HubRewardedAdListener(mRewardedVideoLoader, mRewardedVideoLoader.analytics);
      // Records this listener as the one currently set on the SDK, so that onDestroy can tell
      // whether to clear it.
      sRewardedAdListener = mRewardedAdListener;
      MoPubRewardedAds.setRewardedAdListener(mRewardedAdListener);
      MoPubRewardedAds.loadRewardedAd(mRewardedVideoLoader.getAdUnit());
    }
  }

  /**
   * Returns true when a notification with this id is showing and cancels that notification as a
   * side effect. Below Marshmallow the scan is skipped and the method always returns false.
   */
  public boolean isNotificationActive(int id) {
    if (ResourceUtils.isAtLeastMarshmallow) {
      NotificationManager notificationManager = (NotificationManager) getSystemService(
          NOTIFICATION_SERVICE);
      if (notificationManager != null) {
        for (StatusBarNotification notification : notificationManager.getActiveNotifications()) {
          if (notification.getId() == id) {
            notificationManager.cancel(id);
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public void setContentView(View view) {
    // Subclass content goes into content_container of the shared layout rather than replacing it.
    // The base layout must already be set in onCreate, or findViewById returns null here.
    ViewGroup parent = findViewById(R.id.content_container);
    parent.addView(view);
  }

  @Override
  public void setContentView(int layoutResID) {
    ViewGroup parent = findViewById(R.id.content_container);
    parent.addView(View.inflate(this, layoutResID, null));
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (savedInstanceState != null) {
      mCompletedVideo = savedInstanceState.getBoolean("completed_video");
    }

    // Created first because other code reads it, and onDestroy reads it without a null check.
    mRewardedVideoLoader = new RewardedVideoLoader(this);

    // Must run before getNextActivity below, which reads this list.
    populateOtherActivityList();

    mBinding = ActivityBaseHoroscopeBinding.inflate(getLayoutInflater());
    // Calls the superclass version directly, because this class's override would try to add the
    // root into content_container, which does not exist yet.
    super.setContentView(mBinding.getRoot());

    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    mFabContainer = findViewById(R.id.fab_next_container);
    mFabContainer.setOnClickListener(v -> openNextActivity());
    HoroscopeToolbarMenuItem nextActivity = getNextActivity();
    mFab = findViewById(R.id.fab_next);
    mFab.setImageResource(nextActivity.launcherImage);
    mFabText = findViewById(R.id.txt_fab_title);
    mFabText.setText(nextActivity.title);

    // Logs an analytics event passed in the launch intent, with the action key as its parameter.
    // The event name is then removed so this intent does not log the event again.
    if (getIntent() != null && getIntent().hasExtra(EXTRA_EVENT_NAME)) {
      HashMap<String, String> params = new HashMap<>();
      params.put("key", getIntent().getStringExtra(EXTRA_ACTION_KEY));
      AppUtils.logEvent(this, getIntent().getStringExtra(EXTRA_EVENT_NAME), params);
      getIntent().removeExtra(EXTRA_EVENT_NAME);
    }
  }

  public void addOtherActivitiesToMenu(Menu menu) {
    for (HoroscopeToolbarMenuItem item : mHoroscopeMenuItems) {
      // Skips the screen currently shown. Items are added by title only, and onOptionsItemSelected
      // relies on that title to find the target screen.
      if (!getLocalClassName().equals(item.activityClass.getName())) {
        menu.add(R.id.other_activities, 0, 0, item.title);
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.activity_base_horoscope, menu);
    addOtherActivitiesToMenu(menu);
    return true;
  }

  @Override
  public void onDestroy() {
    // Logs a prompt_not_shown rewarded video event whenever analytics is available, using the
    // loader's shared event parameters.
    if (mRewardedVideoLoader.analytics != null) {
      mRewardedVideoLoader.eventParams.put("type", "prompt_not_shown");
      mRewardedVideoLoader.analytics.logEvent("rewarded_video_event", mRewardedVideoLoader.eventParams, null);
    }
    // Clears the SDK listener only if this instance's listener is still the registered one, so
    // destroying an older screen does not unregister a newer screen's listener.
    if (mRewardedAdListener != null && sRewardedAdListener == mRewardedAdListener) {
      MoPubRewardedAds.setRewardedAdListener(null);
      sRewardedAdListener = null;
    }
    mRewardedAdListener = null;
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Up navigation simply finishes this screen.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    } else {
      for (HoroscopeToolbarMenuItem toolbarMenuItem : mHoroscopeMenuItems) {
        // Menu entries are matched by title text, so if two entries share a title, the one that
        // comes first in the list is opened.
        if (TextUtils.equals(item.getTitle(), toolbarMenuItem.title)) {
          startActivity(new Intent(this, toolbarMenuItem.activityClass));
          finish();
          return true;
        }
      }
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onResume() {
    super.onResume();

    if (mCompletedVideo) {
      // The flag is reset before running, so the blocked code runs once per completed video.
      mCompletedVideo = false;
      runBlockedCode();
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("completed_video", mCompletedVideo);
  }

  public void setRewardedVideoListener(int numberOfRewardedActionsAllowed) {
    // Stores a reward that carries how many actions the video unlocks. No ad is loaded here;
    // initRewardedVideos does the loading.
    mRewardedVideoLoader.reward = MoPubReward.success("horoscope_action", numberOfRewardedActionsAllowed);
    mRewardedAdListener = new MoPubRewardedAdListener() {
      @Override
      public void onRewardedAdLoadSuccess(@NonNull String adUnitId) {
        Timber.d("onRewardedVideoLoadSuccess: adUnitId = [" + adUnitId + "]");
      }

      @Override
      public void onRewardedAdLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
        Timber.d("onRewardedVideoLoadFailure: adUnitId = [" + adUnitId + "], errorCode = [" + errorCode + "]");
        // Only load failures are shown to the user; start, show error and click events are
        // ignored.
        Toast.makeText(BaseHoroscopeActivity.this, "Reward video failed to load.", Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onRewardedAdStarted(@NonNull String adUnitId) {
      }

      @Override
      public void onRewardedAdShowError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
      }

      @Override
      public void onRewardedAdClicked(@NonNull String adUnitId) {
      }

      @Override
      public void onRewardedAdClosed(@NonNull String adUnitId) {
        Timber.d("onRewardedVideoClosed: adUnitId = [" + adUnitId + "]");
      }

      @Override
      public void onRewardedAdCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
        Timber.d("onRewardedVideoCompleted: adUnitIds = [" + adUnitIds + "], reward = [" + reward + "]");
        // Consumed by the next onResume, which then calls runBlockedCode.
        mCompletedVideo = true;
      }
    };
    // Replaces any listener set earlier, including the one from initRewardedVideos, and records it
    // for onDestroy.
    sRewardedAdListener = mRewardedAdListener;
    MoPubRewardedAds.setRewardedAdListener(mRewardedAdListener);
  }

  public void showSnackbar(String message) {
    Snackbar snackbar = Snackbar.make(mBinding.snackbarContainer, message, Snackbar.LENGTH_SHORT);
    // The cast assumes Snackbar.make placed the bar in a CoordinatorLayout found from
    // snackbarContainer. Those layout params carry the gravity that shows the bar at the top.
    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) snackbar.getView().getLayoutParams();
    layoutParams.gravity = Gravity.TOP;
    TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
    if (textView != null) {
      // Centered text alignment is applied only on Marshmallow and later, while horizontal gravity
      // is set on every version.
      if (ResourceUtils.isAtLeastMarshmallow) {
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
      }
      textView.setGravity(Gravity.CENTER_HORIZONTAL);
    }
    snackbar.getView().setBackgroundColor(AppUtils.getThemeColor(this, android.R.attr.colorPrimaryDark));
    snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_FADE);
    snackbar.show();
  }

  /**
   * An inner class, so the ad unit and screen name come from the enclosing activity's
   * implementations.
   */
  public class RewardedVideoLoader extends AdHost {
    @NonNull
    public MoPubReward reward = MoPubReward.success("none", 0);
    public final AppCompatActivity activity;

    public RewardedVideoLoader(AppCompatActivity activity) {
      super(activity);

      this.activity = activity;
    }

    @Override
    public String getAdUnit() {
      return getRewardedVideoAdUnit();
    }

    @Override
    public String getScreen() {
      return BaseHoroscopeActivity.this.getScreenName();
    }
  }
}
