/*
 * Holds typed references to the fragment_spread_help_header layout: a title and a description
 * TextView under a LinearLayout root. inflate inflates the layout and calls bind, which looks up
 * both text views and builds the binding only if both exist.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class FragmentSpreadHelpHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView spreadDescription;

  @NonNull
  public final TextView spreadTitle;

  public FragmentSpreadHelpHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spreadDescription, @NonNull TextView spreadTitle) {
    this.rootView = rootView;
    this.spreadDescription = spreadDescription;
    this.spreadTitle = spreadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpreadHelpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpreadHelpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching is done by addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_spread_help_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpreadHelpHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The description is checked first. If both views are missing, the message names
    // spread_description and spread_title is never looked up.
    missingId: {
      id = R.id.spread_description;
      TextView spreadDescription = (TextView) rootView.findViewById(id);
      if (spreadDescription == null) {
        break missingId;
      }

      id = R.id.spread_title;
      TextView spreadTitle = (TextView) rootView.findViewById(id);
      if (spreadTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSpreadHelpHeaderBinding((LinearLayout) rootView, spreadDescription,
          spreadTitle);
    }
    // id holds the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
