/*
 * Gives typed access to the compatibility_header_item layout: a LinearLayout root, a ProgressBar,
 * a nested LinearLayout and a TextView. Either inflate overload builds the view tree and passes it
 * to bind. bind checks the three children in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that names it. The binding itself only holds references and adds
 * no behaviour.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class CompatibilityHeaderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar compatibilityCircle;

  @NonNull
  public final LinearLayout percentContainer;

  @NonNull
  public final TextView percentText;

  public CompatibilityHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar compatibilityCircle, @NonNull LinearLayout percentContainer,
      @NonNull TextView percentText) {
    this.rootView = rootView;
    this.compatibilityCircle = compatibilityCircle;
    this.percentContainer = percentContainer;
    this.percentText = percentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompatibilityHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompatibilityHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The explicit addView then
    // attaches the view, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.compatibility_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompatibilityHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A break therefore reports the view that failed: if
    // compatibility_circle and percent_container are found but percent_text is not, the message
    // names percent_text.
    missingId: {
      id = R.id.compatibility_circle;
      ProgressBar compatibilityCircle = (ProgressBar) rootView.findViewById(id);
      if (compatibilityCircle == null) {
        break missingId;
      }

      id = R.id.percent_container;
      LinearLayout percentContainer = (LinearLayout) rootView.findViewById(id);
      if (percentContainer == null) {
        break missingId;
      }

      id = R.id.percent_text;
      TextView percentText = (TextView) rootView.findViewById(id);
      if (percentText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be one, otherwise
      // this line throws ClassCastException.
      return new CompatibilityHeaderItemBinding((LinearLayout) rootView, compatibilityCircle,
          percentContainer, percentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
