/*
 * Binds a layout whose root is a single TextView, with no child lookups. inflate inflates the
 * layout and passes its root to bind, which checks it for null and casts it to TextView, so a root
 * of any other type fails there with a ClassCastException.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

/**
 * {@link CustomViewMineBexPredictionBinding CustomViewMineBexPrediction binding}.
 */
public final class CustomViewMineBexPredictionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public CustomViewMineBexPredictionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewMineBexPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewMineBexPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_sun_sign_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewMineBexPredictionBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is just "rootView", before
    // the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomViewMineBexPredictionBinding((TextView) rootView);
  }
}
