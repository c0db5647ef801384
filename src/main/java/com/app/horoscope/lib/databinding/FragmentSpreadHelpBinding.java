/*
 * Holds typed references to the fragment_spread_help layout: a RecyclerView named help_list under
 * a LinearLayout root. inflate inflates the layout and passes it to bind, which checks for the
 * list before building the binding.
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

public final class FragmentSpreadHelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView helpList;

  public FragmentSpreadHelpBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView helpList) {
    this.rootView = rootView;
    this.helpList = helpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpreadHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpreadHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent afterwards only when attachToParent
    // is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_spread_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpreadHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.help_list;
      RecyclerView helpList = (RecyclerView) rootView.findViewById(id);
      if (helpList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSpreadHelpBinding((LinearLayout) rootView, helpList);
    }
    // Reached only when help_list is not found in the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
