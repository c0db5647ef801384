/*
 * Wraps the keywords item layout and keeps typed references to its ConstraintLayout root and its
 * single TextView, so callers avoid repeated lookups. It can inflate the layout or bind a view
 * that is already inflated. Both inflate overloads end in bind, where a missing view or a root of
 * the wrong type becomes an exception.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class ExploreItemKeywordsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView keywords;

  public ExploreItemKeywordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView keywords) {
    this.rootView = rootView;
    this.keywords = keywords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while false holds
    // off attaching. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.explore_item_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemKeywordsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.keywords;
      TextView keywords = rootView.findViewById(id);
      if (keywords == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new ExploreItemKeywordsBinding((ConstraintLayout) rootView, keywords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
