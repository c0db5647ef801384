/*
 * Inflates or wraps fragment_three_card, holding three flip cards and the root. bind checks card
 * 1, 2 and 3 in that order and throws for the first one missing.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

/**
 * Binding for fragment_three_card: 3 flip cards under a ConstraintLayout root, which is also viewGroup.
 */
public final class FragmentThreeCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EasyFlipView card1Flip;

  @NonNull
  public final EasyFlipView card2Flip;

  @NonNull
  public final EasyFlipView card3Flip;

  @NonNull
  public final ConstraintLayout viewGroup;

  public FragmentThreeCardBinding(@NonNull ConstraintLayout rootView, @NonNull EasyFlipView card1Flip, @NonNull EasyFlipView card2Flip, @NonNull EasyFlipView card3Flip,
      @NonNull ConstraintLayout viewGroup) {
    this.rootView = rootView;
    this.card1Flip = card1Flip;
    this.card2Flip = card2Flip;
    this.card3Flip = card3Flip;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root for bind; the parent, if
    // any, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_three_card, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this labeled block carries the id of the
    // card that was not found.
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

      // The same root object serves as rootView and viewGroup; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout viewGroup = (ConstraintLayout) rootView;

      return new FragmentThreeCardBinding((ConstraintLayout) rootView, card1Flip, card2Flip, card3Flip, viewGroup);
    }
    // With card_2_flip absent, id is R.id.card_2_flip when control lands here, so getResourceName
    // gives a name ending in "id/card_2_flip" for the message, and card_3_flip is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
