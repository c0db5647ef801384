/*
 * View binding for activity_base_horoscope, whose root is a CoordinatorLayout holding the app bar,
 * toolbar, content container, next button with its container and title, and a snackbar container.
 * inflate creates the layout unattached, adds it to the parent on request, and hands it to bind.
 * bind looks up each child by id and returns a binding only when all seven are found. Otherwise it
 * throws, naming the first id that was missing.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import carbon.widget.FloatingActionButton;

import com.app.horoscope.lib.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBaseHoroscopeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final ConstraintLayout fabNextContainer;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtFabTitle;

  public ActivityBaseHoroscopeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout contentContainer,
      @NonNull FloatingActionButton fabNext, @NonNull ConstraintLayout fabNextContainer,
      @NonNull CoordinatorLayout snackbarContainer, @NonNull Toolbar toolbar,
      @NonNull TextView txtFabTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentContainer = contentContainer;
    this.fabNext = fabNext;
    this.fabNextContainer = fabNextContainer;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
    this.txtFabTitle = txtFabTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no parent LayoutParams, which matters
    // when a caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_horoscope, parent, false);
    // Attaching needs a non-null parent; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseHoroscopeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. Only the return inside the block leaves normally.
    missingId: {
      // The lookup order decides which id is reported: if both toolbar and txt_fab_title are
      // absent, the toolbar id is named, because it is checked first.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fab_next;
      FloatingActionButton fabNext = rootView.findViewById(id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.fab_next_container;
      ConstraintLayout fabNextContainer = rootView.findViewById(id);
      if (fabNextContainer == null) {
        break missingId;
      }

      id = R.id.snackbar_container;
      CoordinatorLayout snackbarContainer = rootView.findViewById(id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_fab_title;
      TextView txtFabTitle = rootView.findViewById(id);
      if (txtFabTitle == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityBaseHoroscopeBinding((CoordinatorLayout) rootView, appBar,
          contentContainer, fabNext, fabNextContainer, snackbarContainer, toolbar, txtFabTitle);
    }
    // getResourceName returns the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
