/*
 * Binds the back face of a flip card: an ImageView, a TextView and two Guideline views inside a
 * ConstraintLayout root. inflate creates the view tree and hands it to bind. bind looks up each
 * child by ID in a fixed order and either returns a binding holding all four or throws, naming the
 * first ID it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class FlipBackItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardBack;

  /**
   * Guidelines only position other children, yet bind still requires them, so a layout without
   * R.id.horizontal or R.id.vertical cannot be bound.
   */
  @NonNull
  public final Guideline horizontal;

  @NonNull
  public final TextView positionBack;

  @NonNull
  public final Guideline vertical;

  public FlipBackItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardBack,
      @NonNull Guideline horizontal, @NonNull TextView positionBack, @NonNull Guideline vertical) {
    this.rootView = rootView;
    this.cardBack = cardBack;
    this.horizontal = horizontal;
    this.positionBack = positionBack;
    this.vertical = vertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. attachToParent decides whether the root is added to
    // parent afterwards, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.flip_back_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipBackItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.card_back;
      ImageView cardBack = rootView.findViewById(id);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.horizontal;
      Guideline horizontal = rootView.findViewById(id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.position_back;
      TextView positionBack = rootView.findViewById(id);
      if (positionBack == null) {
        break missingId;
      }

      id = R.id.vertical;
      Guideline vertical = rootView.findViewById(id);
      if (vertical == null) {
        break missingId;
      }

      return new FlipBackItemBinding((ConstraintLayout) rootView, cardBack, horizontal,
          positionBack, vertical);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, for
    // example the position_back entry when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
