/*
 * Wraps the custom_content_activity layout, a LinearLayout root containing one RecyclerView, in a
 * binding. The inflate overloads produce the view tree and delegate to bind. bind requires the
 * RecyclerView to be present and throws otherwise.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class CustomContentActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView horoscopeRecyclerView;

  public CustomContentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView horoscopeRecyclerView) {
    this.rootView = rootView;
    this.horoscopeRecyclerView = horoscopeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params while leaving attachment
    // to the addView call below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_content_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomContentActivityBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is checked here, so a failure always reports horoscope_recycler_view.
    missingId: {
      id = R.id.horoscope_recycler_view;
      RecyclerView horoscopeRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (horoscopeRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new CustomContentActivityBinding((LinearLayout) rootView, horoscopeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
