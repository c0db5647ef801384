/*
 * Binds the dialog_crystal_ball layout: a LinearLayout root holding two Buttons, a counter
 * TextView and a RecyclerView. Both inflate overloads end in bind, which finds the four children
 * by id in a fixed order and passes them, with the cast root, to the constructor. If any child is
 * absent, bind stops at the first missing one in that order and throws a NullPointerException
 * carrying that id's resource name. A binding is therefore only built when all five fields can be
 * filled with found views.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

/**
 * {@link DialogCrystalBallBinding DialogCrystalBall binding}.
 */
public final class DialogCrystalBallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button crystalBallCancelButton;

  @NonNull
  public final TextView crystalBallDialogCounter;

  @NonNull
  public final Button crystalBallOkButton;

  /**
   * Only the view is held; no adapter or layout manager is set here, so callers supply them before
   * any items can show.
   */
  @NonNull
  public final RecyclerView crystalBallRecycler;

  public DialogCrystalBallBinding(@NonNull LinearLayout rootView,
      @NonNull Button crystalBallCancelButton, @NonNull TextView crystalBallDialogCounter,
      @NonNull Button crystalBallOkButton, @NonNull RecyclerView crystalBallRecycler) {
    this.rootView = rootView;
    this.crystalBallCancelButton = crystalBallCancelButton;
    this.crystalBallDialogCounter = crystalBallDialogCounter;
    this.crystalBallOkButton = crystalBallOkButton;
    this.crystalBallRecycler = crystalBallRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCrystalBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrystalBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but never attached by the inflater; attaching, when
    // requested, is the addView call below.
    View root = inflater.inflate(R.layout.dialog_crystal_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCrystalBallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.crystal_ball_cancel_button;
      Button crystalBallCancelButton = rootView.findViewById(id);
      if (crystalBallCancelButton == null) {
        break missingId;
      }

      id = R.id.crystal_ball_dialog_counter;
      TextView crystalBallDialogCounter = rootView.findViewById(id);
      if (crystalBallDialogCounter == null) {
        break missingId;
      }

      id = R.id.crystal_ball_ok_button;
      Button crystalBallOkButton = rootView.findViewById(id);
      if (crystalBallOkButton == null) {
        break missingId;
      }

      id = R.id.crystal_ball_recycler;
      RecyclerView crystalBallRecycler = rootView.findViewById(id);
      if (crystalBallRecycler == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogCrystalBallBinding((LinearLayout) rootView, crystalBallCancelButton,
          crystalBallDialogCounter, crystalBallOkButton, crystalBallRecycler);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
