/*
 * Holds typed references to the views of the fragment_love layout: six EasyFlipView cards, a left
 * and a right Guideline, and the ConstraintLayout root. The inflate overloads inflate the layout
 * and call bind. bind finds each view by ID, throws on the first one missing, and otherwise builds
 * the binding through the constructor.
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

public final class FragmentLoveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Refers to the same view as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout viewGroup;

  public FragmentLoveBinding(@NonNull ConstraintLayout rootView, @NonNull EasyFlipView card1Flip,
      @NonNull EasyFlipView card2Flip, @NonNull EasyFlipView card3Flip,
      @NonNull EasyFlipView card4Flip, @NonNull EasyFlipView card5Flip,
      @NonNull EasyFlipView card6Flip, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull ConstraintLayout viewGroup) {
    this.rootView = rootView;
    this.card1Flip = card1Flip;
    this.card2Flip = card2Flip;
    this.card3Flip = card3Flip;
    this.card4Flip = card4Flip;
    this.card5Flip = card5Flip;
    this.card6Flip = card6Flip;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. It is attached by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoveBinding bind(@NonNull View rootView) {
    // Records the current lookup ID so the exception can report which view was missing.
    int id;
    // Lookups run in the order listed, and the first null breaks out to the throw, so only the
    // first missing view is reported.
    missingId: {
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

      // Example: if every card is present but left_guideline is missing, id ends as
      // R.id.left_guideline. right_guideline is never checked, and the message names the left one.
      id = R.id.left_guideline;
      Guideline leftGuideline = (Guideline) rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = (Guideline) rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewGroup = (ConstraintLayout) rootView;

      return new FragmentLoveBinding((ConstraintLayout) rootView, card1Flip, card2Flip, card3Flip,
          card4Flip, card5Flip, card6Flip, leftGuideline, rightGuideline, viewGroup);
    }
    // Resolves the numeric ID to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
