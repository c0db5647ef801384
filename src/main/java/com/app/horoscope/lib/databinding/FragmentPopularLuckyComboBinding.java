/*
 * Holds typed references to the fragment_popular_lucky_combo layout: a CardView root and the combo
 * ImageView. inflate inflates the layout and calls bind, which requires the image to be present
 * before constructing the binding.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class FragmentPopularLuckyComboBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView comboImage;

  public FragmentPopularLuckyComboBinding(@NonNull CardView rootView,
      @NonNull ImageView comboImage) {
    this.rootView = rootView;
    this.comboImage = comboImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularLuckyComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularLuckyComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to the parent only when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_popular_lucky_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularLuckyComboBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.combo_image;
      ImageView comboImage = (ImageView) rootView.findViewById(id);
      if (comboImage == null) {
        break missingId;
      }

      // The root must itself be a CardView, or this cast throws ClassCastException.
      return new FragmentPopularLuckyComboBinding((CardView) rootView, comboImage);
    }
    // Reached only when combo_image is absent, so id still holds that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
