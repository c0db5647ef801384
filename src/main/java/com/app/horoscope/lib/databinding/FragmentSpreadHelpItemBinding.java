/*
 * Holds typed references to the fragment_spread_help_item layout: card and position titles and
 * descriptions, a card ImageView and a Guideline, all under a ConstraintLayout root. inflate
 * inflates the layout and calls bind. bind looks up all six views in turn, throws naming the first
 * one missing, and otherwise passes them with the root to the constructor.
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

public final class FragmentSpreadHelpItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final Guideline pictureGuide;

  @NonNull
  public final TextView positionDescription;

  @NonNull
  public final TextView positionTitle;

  public FragmentSpreadHelpItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardDescription, @NonNull ImageView cardImage,
      @NonNull TextView cardTitle, @NonNull Guideline pictureGuide,
      @NonNull TextView positionDescription, @NonNull TextView positionTitle) {
    this.rootView = rootView;
    this.cardDescription = cardDescription;
    this.cardImage = cardImage;
    this.cardTitle = cardTitle;
    this.pictureGuide = pictureGuide;
    this.positionDescription = positionDescription;
    this.positionTitle = positionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpreadHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpreadHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. Attaching happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_spread_help_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpreadHelpItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the thrown message can name the missing view.
    int id;
    // Breaking out of this block skips the return, so the constructor never receives a null view.
    missingId: {
      id = R.id.card_description;
      TextView cardDescription = (TextView) rootView.findViewById(id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = (ImageView) rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = (TextView) rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      // The Guideline is required like the visible views. If it is missing, bind fails even when
      // all text and image views are present.
      id = R.id.picture_guide;
      Guideline pictureGuide = (Guideline) rootView.findViewById(id);
      if (pictureGuide == null) {
        break missingId;
      }

      id = R.id.position_description;
      TextView positionDescription = (TextView) rootView.findViewById(id);
      if (positionDescription == null) {
        break missingId;
      }

      // Example: if only position_title is missing, the five earlier lookups succeed. id ends as
      // R.id.position_title, and the message names that ID.
      id = R.id.position_title;
      TextView positionTitle = (TextView) rootView.findViewById(id);
      if (positionTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSpreadHelpItemBinding((ConstraintLayout) rootView, cardDescription,
          cardImage, cardTitle, pictureGuide, positionDescription, positionTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
