/*
 * Binds the views of the image_share_activity layout by id. inflate creates the layout and hands
 * its root to bind. bind looks up each child with findViewById and builds the binding only if
 * every required view is found. Otherwise it throws a NullPointerException naming the resource of
 * the first missing id, and the binding's fields then point at views that stay owned by that root.
 */
package com.belmerix.common_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belmerix.common_library.R;
import com.belmerix.launcher3.ads.LifecycleAwareNativeAdView;

/**
 * View binding for image_share_activity. The ad view may be missing (ad-free); the other four child views are required, and the root must be a
 * ConstraintLayout.
 */
public final class ImageShareActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  /** Null while ad-free, when the ad view has been replaced by an empty view without an id. */
  @Nullable
  public final LifecycleAwareNativeAdView adView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final Toolbar toolbar;

  public ImageShareActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @Nullable LifecycleAwareNativeAdView adView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout shareContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.adView = adView;
    this.appBar = appBar;
    this.shareContainer = shareContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, not the parent, and a
    // non-null parent still supplies layout params; the root is then added by hand. If
    // attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.image_share_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageShareActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message if a view is missing
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and goes on to
    // the exception built from whatever id was looked up last.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      // This lookup neither sets id nor tests for null, so a missing ad view never triggers the
      // exception.
      LifecycleAwareNativeAdView adView = rootView.findViewById(R.id.ad_view);

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.share_container;
      ConstraintLayout shareContainer = rootView.findViewById(id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here even when all child views were found.
      return new ImageShareActivityBinding((ConstraintLayout) rootView, adFrame, adView, appBar,
          shareContainer, toolbar);
    }
    // getResourceName gives the full package:type/name string for the missing id, which becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
