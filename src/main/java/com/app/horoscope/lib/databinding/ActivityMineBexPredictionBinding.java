/*
 * Holds typed references to the views of the activity_sun_sign_prediction layout. That layout is a
 * LinearLayout root with a tab strip, a view pager, a swipe-refresh container, a progress bar, an
 * empty-state card and an included native banner. Callers either use inflate, which builds the
 * view tree and passes it to bind, or call bind on a tree that already exists. bind finds each
 * child by id once, in a fixed order, and builds the immutable holder; the first missing view
 * stops it with an exception naming that view. getRoot returns the same LinearLayout that bind
 * received.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.horoscope.lib.R;
import com.app.horoscope.lib.tarot.view.FontTabLayout;

public final class ActivityMineBexPredictionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final CardView empty;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the binding for the included banner layout rather than a raw view; bind builds it from
   * the view with id native_ad.
   */
  @NonNull
  public final NativeBannerBinding nativeAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FontTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMineBexPredictionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonBar, @NonNull CardView empty, @NonNull TextView emptyText,
      @NonNull FrameLayout frameLayout, @NonNull NativeBannerBinding nativeAd,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FontTabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buttonBar = buttonBar;
    this.empty = empty;
    this.emptyText = emptyText;
    this.frameLayout = frameLayout;
    this.nativeAd = nativeAd;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBexPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBexPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself, which is what bind needs;
    // the parent only supplies layout params. If attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sun_sign_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBexPredictionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_bar;
      LinearLayout buttonBar = rootView.findViewById(id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.empty;
      CardView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.native_ad;
      // Looked up as a plain View and wrapped only once it is known to exist, so a missing include
      // reports native_ad instead of failing inside the nested bind.
      View nativeAd = rootView.findViewById(id);
      if (nativeAd == null) {
        break missingId;
      }
      NativeBannerBinding binding_nativeAd = NativeBannerBinding.bind(nativeAd);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      FontTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException here, even though every child was found.
      return new ActivityMineBexPredictionBinding((LinearLayout) rootView, buttonBar, empty,
          emptyText, frameLayout, binding_nativeAd, progressBar, refreshLayout, tabs, viewPager);
    }
    // Reached only through a break, so id holds the last id assigned. For example, if button_bar
    // and empty exist but empty_text does not, id is R.id.empty_text and the message ends with its
    // full name in the package:id/empty_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
