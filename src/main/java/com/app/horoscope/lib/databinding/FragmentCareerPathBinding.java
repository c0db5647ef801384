/*
 * Binds the career path screen: a ConstraintLayout holding seven EasyFlipView cards and two
 * Guideline views. Callers get an instance from inflate, which inflates the layout and passes the
 * root to bind, or by calling bind on a view they already have. bind looks up the nine children in
 * a fixed order and stops at the first one missing, so a binding it returns has every field set.
 * The root is exposed twice, as rootView and viewGroup, both pointing at the same object.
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

public final class FragmentCareerPathBinding implements ViewBinding {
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
  public final EasyFlipView card7Flip;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Same object as rootView. bind assigns it from the cast root rather than from a lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout viewGroup;

  /**
   * Stores the references as given and checks nothing for null, so callers other than bind must
   * supply every view themselves.
   */
  public FragmentCareerPathBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyFlipView card1Flip, @NonNull EasyFlipView card2Flip,
      @NonNull EasyFlipView card3Flip, @NonNull EasyFlipView card4Flip,
      @NonNull EasyFlipView card5Flip, @NonNull EasyFlipView card6Flip,
      @NonNull EasyFlipView card7Flip, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull ConstraintLayout viewGroup) {
    this.rootView = rootView;
    this.card1Flip = card1Flip;
    this.card2Flip = card2Flip;
    this.card3Flip = card3Flip;
    this.card4Flip = card4Flip;
    this.card5Flip = card5Flip;
    this.card6Flip = card6Flip;
    this.card7Flip = card7Flip;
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
  public static FragmentCareerPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareerPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. addView below does the attaching when requested,
    // so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_career_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareerPathBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      // Cards are checked from 1 to 7 before the guidelines, so if card_3_flip and left_guideline
      // are both absent, the message names card_3_flip.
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

      id = R.id.left_guideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The root needs no lookup and is reused as viewGroup, so no ID for it can appear in the
      // error.
      ConstraintLayout viewGroup = (ConstraintLayout) rootView;

      return new FragmentCareerPathBinding((ConstraintLayout) rootView, card1Flip, card2Flip,
          card3Flip, card4Flip, card5Flip, card6Flip, card7Flip, leftGuideline, rightGuideline,
          viewGroup);
    }
    // Reached only through a break, with id holding the ID of the lookup that failed.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
