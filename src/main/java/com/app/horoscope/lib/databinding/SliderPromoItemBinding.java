/*
 * Binds the slider_promo_item layout, whose FrameLayout root holds one required ImageView. inflate
 * creates the layout and hands the root to bind. bind looks up that image and throws
 * NullPointerException naming it when it is absent.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class SliderPromoItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewSliderPromo;

  public SliderPromoItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewSliderPromo) {
    this.rootView = rootView;
    this.imageViewSliderPromo = imageViewSliderPromo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind sees the FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.slider_promo_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderPromoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the only id this error can report is image_view_slider_promo.
    missingId: {
      id = R.id.image_view_slider_promo;
      ImageView imageViewSliderPromo = rootView.findViewById(id);
      if (imageViewSliderPromo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new SliderPromoItemBinding((FrameLayout) rootView, imageViewSliderPromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
