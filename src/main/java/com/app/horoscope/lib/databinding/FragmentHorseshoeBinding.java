/*
 * Holds typed references to the views of the fragment_horseshoe layout: seven EasyFlipView cards,
 * four Guidelines and the ConstraintLayout root. Both inflate overloads inflate that layout and
 * hand the result to bind. bind looks up each required view by ID and passes them to the
 * constructor. Callers then reach the views through the public final fields, and getRoot returns
 * the root view.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

/**
 * Every field is final and set once in the constructor, so one instance stays tied to the single
 * view tree it was bound from.
 */
public final class FragmentHorseshoeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomLeftGuideline;

  @NonNull
  public final Guideline bottomRightGuideline;

  @NonNull
  public final EasyFlipView card1Flip;

  @NonNull
  public final EasyFlipView card2Flip;

  @NonNull
  public final EasyFlipView card3Flip;

  @NonNull
  public final EasyFlipView card4Flip;

  @NonNull
  public final EasyFlipView card5Flip;

  @NonNull
  public final EasyFlipView card6Flip;

  @NonNull
  public final EasyFlipView card7Flip;

  @NonNull
  public final Guideline midLeftGuideline;

  @NonNull
  public final Guideline midRightGuideline;

  /**
   * Same object as rootView: bind casts the root once more and passes it to both parameters.
   */
  @NonNull
  public final ConstraintLayout viewGroup;

  public FragmentHorseshoeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomLeftGuideline, @NonNull Guideline bottomRightGuideline,
      @NonNull EasyFlipView card1Flip, @NonNull EasyFlipView card2Flip,
      @NonNull EasyFlipView card3Flip, @NonNull EasyFlipView card4Flip,
      @NonNull EasyFlipView card5Flip, @NonNull EasyFlipView card6Flip,
      @NonNull EasyFlipView card7Flip, @NonNull Guideline midLeftGuideline,
      @NonNull Guideline midRightGuideline, @NonNull ConstraintLayout viewGroup) {
    this.rootView = rootView;
    this.bottomLeftGuideline = bottomLeftGuideline;
    this.bottomRightGuideline = bottomRightGuideline;
    this.card1Flip = card1Flip;
    this.card2Flip = card2Flip;
    this.card3Flip = card3Flip;
    this.card4Flip = card4Flip;
    this.card5Flip = card5Flip;
    this.card6Flip = card6Flip;
    this.card7Flip = card7Flip;
    this.midLeftGuideline = midLeftGuideline;
    this.midRightGuideline = midRightGuideline;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHorseshoeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHorseshoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_horseshoe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHorseshoeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception. Only
    // a complete set of views reaches the constructor, so no field is ever null.
    missingId: {
      id = R.id.bottom_left_guideline;
      Guideline bottomLeftGuideline = (Guideline) rootView.findViewById(id);
      if (bottomLeftGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_right_guideline;
      Guideline bottomRightGuideline = (Guideline) rootView.findViewById(id);
      if (bottomRightGuideline == null) {
        break missingId;
      }

      // Example: if the layout lacks card_3_flip, both bottom guidelines and cards 1 and 2 are
      // found. id is then set to R.id.card_3_flip and the lookup returns null, so the thrown
      // message names that ID.
      id = R.id.card_1_flip;
      EasyFlipView card1Flip = (EasyFlipView) rootView.findViewById(id);
      if (card1Flip == null) {
        break missingId;
      }

      id = R.id.card_2_flip;
      EasyFlipView card2Flip = (EasyFlipView) rootView.findViewById(id);
      if (card2Flip == null) {
        break missingId;
      }

      id = R.id.card_3_flip;
      EasyFlipView card3Flip = (EasyFlipView) rootView.findViewById(id);
      if (card3Flip == null) {
        break missingId;
      }

      id = R.id.card_4_flip;
      EasyFlipView card4Flip = (EasyFlipView) rootView.findViewById(id);
      if (card4Flip == null) {
        break missingId;
      }

      id = R.id.card_5_flip;
      EasyFlipView card5Flip = (EasyFlipView) rootView.findViewById(id);
      if (card5Flip == null) {
        break missingId;
      }

      id = R.id.card_6_flip;
      EasyFlipView card6Flip = (EasyFlipView) rootView.findViewById(id);
      if (card6Flip == null) {
        break missingId;
      }

      id = R.id.card_7_flip;
      EasyFlipView card7Flip = (EasyFlipView) rootView.findViewById(id);
      if (card7Flip == null) {
        break missingId;
      }

      id = R.id.mid_left_guideline;
      Guideline midLeftGuideline = (Guideline) rootView.findViewById(id);
      if (midLeftGuideline == null) {
        break missingId;
      }

      id = R.id.mid_right_guideline;
      Guideline midRightGuideline = (Guideline) rootView.findViewById(id);
      if (midRightGuideline == null) {
        break missingId;
      }

      // The missing-ID path does not cover this cast. A root of another type throws
      // ClassCastException instead.
      ConstraintLayout viewGroup = (ConstraintLayout) rootView;

      return new FragmentHorseshoeBinding((ConstraintLayout) rootView, bottomLeftGuideline,
          bottomRightGuideline, card1Flip, card2Flip, card3Flip, card4Flip, card5Flip, card6Flip,
          card7Flip, midLeftGuideline, midRightGuideline, viewGroup);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
