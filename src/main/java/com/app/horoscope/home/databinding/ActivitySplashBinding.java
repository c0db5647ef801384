/*
 * Holds direct references to the splash screen's views, built either by inflating the layout or by
 * binding an already inflated root. inflate always calls the inflater with attachToRoot false and
 * then calls bind. bind looks up each required child by id and fails at once with the missing id's
 * resource name.
 */
package com.app.horoscope.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.belmerix.common_library.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MotionLayout motionBase;

  public ActivitySplashBinding(@NonNull MotionLayout rootView, @NonNull ImageView background,
      @NonNull ImageView logo, @NonNull MotionLayout motionBase) {
    this.rootView = rootView;
    this.background = background;
    this.logo = logo;
    this.motionBase = motionBase;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, so bind sees the layout's own root. When
    // attachToParent is true, parent must be non-null because the root is added to it here.
    View root = inflater.inflate(2131492935, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing view's
    // id, and the code after the block turns that id into its resource name.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // The root itself serves as motionBase, so the layout's root must be a MotionLayout or these
      // casts throw ClassCastException.
      MotionLayout motionBase = (MotionLayout) rootView;

      return new ActivitySplashBinding((MotionLayout) rootView, background, logo, motionBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
