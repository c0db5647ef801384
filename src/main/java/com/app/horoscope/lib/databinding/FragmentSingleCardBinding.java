/*
 * Holds typed references to the fragment_single_card layout: a single EasyFlipView card inside a
 * ConstraintLayout root. inflate creates the views and calls bind, which checks for the card and
 * builds the binding. The root is exposed both as rootView and as viewGroup.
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

public final class FragmentSingleCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EasyFlipView card1Flip;

  @NonNull
  public final ConstraintLayout viewGroup;

  public FragmentSingleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyFlipView card1Flip, @NonNull ConstraintLayout viewGroup) {
    this.rootView = rootView;
    this.card1Flip = card1Flip;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_single_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleCardBinding bind(@NonNull View rootView) {
    int id;
    // If card_1_flip is missing, the break skips the return and leads to the exception below.
    missingId: {
      id = R.id.card_1_flip;
      EasyFlipView card1Flip = (EasyFlipView) rootView.findViewById(id);
      if (card1Flip == null) {
        break missingId;
      }

      // The root is cast twice for the two fields, so they always refer to the same view. A
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout viewGroup = (ConstraintLayout) rootView;

      return new FragmentSingleCardBinding((ConstraintLayout) rootView, card1Flip, viewGroup);
    }
    // Converts the missing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
