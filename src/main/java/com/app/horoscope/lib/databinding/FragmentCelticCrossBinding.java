/*
 * Binds a screen whose layout holds ten EasyFlipView cards and two Guideline views inside a
 * ConstraintLayout root. inflate inflates that layout and hands the root to bind. bind resolves
 * the twelve children one at a time and returns a binding only when all are found; otherwise it
 * throws with the first absent ID. rootView and viewGroup refer to the same root object, so
 * changes made through either are seen through both.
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

public final class FragmentCelticCrossBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Declared, passed and looked up before card1Flip, following the text order of the ID names, so
   * lists built from these fields in declaration order are not in numeric card order.
   */
  @NonNull
  public final EasyFlipView card10Flip;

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
  public final EasyFlipView card8Flip;

  @NonNull
  public final EasyFlipView card9Flip;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ConstraintLayout viewGroup;

  /**
   * Parameters arrive in the same text order as the fields, with card10Flip second. Swapping two
   * EasyFlipView arguments still compiles but binds the wrong cards.
   */
  public FragmentCelticCrossBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull EasyFlipView card10Flip,
      @NonNull EasyFlipView card1Flip, @NonNull EasyFlipView card2Flip,
      @NonNull EasyFlipView card3Flip, @NonNull EasyFlipView card4Flip,
      @NonNull EasyFlipView card5Flip, @NonNull EasyFlipView card6Flip,
      @NonNull EasyFlipView card7Flip, @NonNull EasyFlipView card8Flip,
      @NonNull EasyFlipView card9Flip, @NonNull Guideline topGuideline,
      @NonNull ConstraintLayout viewGroup) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.card10Flip = card10Flip;
    this.card1Flip = card1Flip;
    this.card2Flip = card2Flip;
    this.card3Flip = card3Flip;
    this.card4Flip = card4Flip;
    this.card5Flip = card5Flip;
    this.card6Flip = card6Flip;
    this.card7Flip = card7Flip;
    this.card8Flip = card8Flip;
    this.card9Flip = card9Flip;
    this.topGuideline = topGuideline;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCelticCrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCelticCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root proper layout params. The flag
    // then decides whether addView runs, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_celtic_cross, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCelticCrossBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      // The bottom guideline is checked before the cards and the top one after them, so if
      // bottom_guideline and card_1_flip are both absent, only bottom_guideline is reported.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // card_10_flip is checked before card_1_flip, so a layout missing both reports card_10_flip.
      id = R.id.card_10_flip;
      EasyFlipView card10Flip = rootView.findViewById(id);
      if (card10Flip == null) {
        break missingId;
      }

      id = R.id.card_1_flip;
      EasyFlipView card1Flip = rootView.findViewById(id);
      if (card1Flip == null) {
        break missingId;
      }

      id = R.id.card_2_flip;
      EasyFlipView card2Flip = rootView.findViewById(id);
      if (card2Flip == null) {
        break missingId;
      }

      id = R.id.card_3_flip;
      EasyFlipView card3Flip = rootView.findViewById(id);
      if (card3Flip == null) {
        break missingId;
      }

      id = R.id.card_4_flip;
      EasyFlipView card4Flip = rootView.findViewById(id);
      if (card4Flip == null) {
        break missingId;
      }

      id = R.id.card_5_flip;
      EasyFlipView card5Flip = rootView.findViewById(id);
      if (card5Flip == null) {
        break missingId;
      }

      id = R.id.card_6_flip;
      EasyFlipView card6Flip = rootView.findViewById(id);
      if (card6Flip == null) {
        break missingId;
      }

      id = R.id.card_7_flip;
      EasyFlipView card7Flip = rootView.findViewById(id);
      if (card7Flip == null) {
        break missingId;
      }

      id = R.id.card_8_flip;
      EasyFlipView card8Flip = rootView.findViewById(id);
      if (card8Flip == null) {
        break missingId;
      }

      id = R.id.card_9_flip;
      EasyFlipView card9Flip = rootView.findViewById(id);
      if (card9Flip == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      // No lookup is done here: the root itself becomes viewGroup, so this step cannot fail, and
      // it is the same cast object passed as rootView.
      ConstraintLayout viewGroup = (ConstraintLayout) rootView;

      return new FragmentCelticCrossBinding((ConstraintLayout) rootView, bottomGuideline,
          card10Flip, card1Flip, card2Flip, card3Flip, card4Flip, card5Flip, card6Flip, card7Flip,
          card8Flip, card9Flip, topGuideline, viewGroup);
    }
    // Runs only after a break. id still holds the last ID assigned, the one whose lookup returned
    // null, and getResourceName converts it to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
