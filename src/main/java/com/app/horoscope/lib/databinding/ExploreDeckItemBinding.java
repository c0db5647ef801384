/*
 * Gives typed access to the explore_deck_item layout: a ConstraintLayout root with a card
 * description, a card image and a card name. inflate builds the layout and passes its root to
 * bind. bind finds the three children by ID, in that order, and builds the binding. A missing
 * child stops the lookups and raises a NullPointerException with its ID, and a root that is not a
 * ConstraintLayout fails the final cast.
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

public final class ExploreDeckItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardName;

  public ExploreDeckItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardDescription, @NonNull ImageView cardImage,
      @NonNull TextView cardName) {
    this.rootView = rootView;
    this.cardDescription = cardDescription;
    this.cardImage = cardImage;
    this.cardName = cardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreDeckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreDeckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root, which bind needs, while parent still shapes
    // its LayoutParams. addView attaches it when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.explore_deck_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreDeckItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null ends the block. A layout missing both
    // card_image and card_name reports only card_image.
    missingId: {
      id = R.id.card_description;
      TextView cardDescription = rootView.findViewById(id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ExploreDeckItemBinding((ConstraintLayout) rootView, cardDescription, cardImage,
          cardName);
    }
    // id keeps the ID of the lookup that returned null, and that ID's resource name is put in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
