/*
 * View binding for the action_view_crystal_ball layout, whose root is a single ImageView. inflate
 * always inflates unattached and then adds the root to the parent itself when asked. bind wraps
 * the root view. The one-argument inflate uses no parent and no attachment.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class ActionViewCrystalBallBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ActionViewCrystalBallBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionViewCrystalBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionViewCrystalBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_view_crystal_ball, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionViewCrystalBallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ImageView.
    return new ActionViewCrystalBallBinding((ImageView) rootView);
  }
}
