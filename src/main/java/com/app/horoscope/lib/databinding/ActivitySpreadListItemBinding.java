/*
 * Wraps the views of the activity_spread_list_item layout, a ConstraintLayout row with a preview
 * image, a name text and a description text. inflate creates the row and passes it to bind, which
 * finds each of the three children by id and throws if any is absent. Every field of a returned
 * instance therefore refers to a view that exists.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class ActivitySpreadListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView layoutDescription;

  @NonNull
  public final TextView layoutName;

  @NonNull
  public final ImageView preview;

  public ActivitySpreadListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView layoutDescription, @NonNull TextView layoutName,
      @NonNull ImageView preview) {
    this.rootView = rootView;
    this.layoutDescription = layoutDescription;
    this.layoutName = layoutName;
    this.preview = preview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpreadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpreadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the row itself; when attachment is
    // asked for, it happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_spread_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpreadListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checked in the order description, name, preview; only the first absent view is reported,
    // even if several are missing.
    missingId: {
      id = R.id.layout_description;
      TextView layoutDescription = rootView.findViewById(id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextView layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new ActivitySpreadListItemBinding((ConstraintLayout) rootView, layoutDescription,
          layoutName, preview);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
