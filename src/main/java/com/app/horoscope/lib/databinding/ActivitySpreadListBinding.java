/*
 * Binds the activity_spread_list layout, whose only looked-up view is the RecyclerView layout_list
 * under a ConstraintLayout root.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class ActivitySpreadListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layoutList;

  public ActivitySpreadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutList) {
    this.rootView = rootView;
    this.layoutList = layoutList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpreadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpreadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent adds the root by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_spread_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpreadListBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block: the null check throws directly, and for
    // example gives a message ending in :id/layout_list.
    int id = R.id.layout_list;
    RecyclerView layoutList = rootView.findViewById(id);
    if (layoutList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The ConstraintLayout cast throws ClassCastException if bind is given a root of another type,
    // even though layoutList was found.
    return new ActivitySpreadListBinding((ConstraintLayout) rootView, layoutList);
  }
}
