/*
 * Binds the compatibility_item layout, a LinearLayout root with a SquareImageView icon and a
 * TextView title, into final fields. The inflate overloads create the view and hand it to bind.
 * bind fills the fields only after both lookups succeed and throws naming the first missing ID
 * otherwise.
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
import com.belmerix.launcher3.view.SquareImageView;

public final class CompatibilityItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SquareImageView icon;

  @NonNull
  public final TextView title;

  public CompatibilityItemBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompatibilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompatibilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached with parent used for layout params, then added manually. So
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.compatibility_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompatibilityItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception text names whichever of icon or title was
    // missing first. If both are absent it names icon, since that is checked first.
    missingId: {
      id = R.id.icon;
      SquareImageView icon = (SquareImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CompatibilityItemBinding((LinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
