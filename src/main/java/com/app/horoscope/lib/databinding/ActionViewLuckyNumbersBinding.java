/*
 * View binding for the action_view_lucky_numbers layout, which consists of one ImageView root.
 * Both inflate overloads inflate it unattached, add it to the parent only on request, and pass it
 * to bind. bind checks the view is non-null and wraps it.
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

public final class ActionViewLuckyNumbersBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ActionViewLuckyNumbersBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionViewLuckyNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionViewLuckyNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_view_lucky_numbers, parent, false);
    // Requires a non-null parent when attaching, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionViewLuckyNumbersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than ImageView makes this cast fail.
    return new ActionViewLuckyNumbersBinding((ImageView) rootView);
  }
}
