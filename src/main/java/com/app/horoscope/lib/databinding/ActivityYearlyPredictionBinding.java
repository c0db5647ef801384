/*
 * Binds the views of the activity_yearly_prediction layout. These are a toolbar with date and
 * refresh buttons, a personal-year date text, the prediction content area with a recycler list, a
 * progress bar and an empty-state card. inflate produces the view tree and hands it to bind, which
 * finds the nine child views by id in a fixed order and builds the immutable holder. If any lookup
 * returns null, bind stops at that view and throws a NullPointerException carrying its resource
 * name, so callers never receive a holder with a missing field.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class ActivityYearlyPredictionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView empty;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView personalYearSetDate;

  @NonNull
  public final LinearLayout predictionContents;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ImageView yearlyPredictionDateButton;

  /**
   * Only found here; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView yearlyPredictionViewMoreRecyclerView;

  public ActivityYearlyPredictionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView empty,
      @NonNull TextView emptyText, @NonNull TextView personalYearSetDate,
      @NonNull LinearLayout predictionContents, @NonNull ProgressBar progressBar,
      @NonNull ImageView refreshButton, @NonNull LinearLayout toolbarLayout,
      @NonNull ImageView yearlyPredictionDateButton,
      @NonNull RecyclerView yearlyPredictionViewMoreRecyclerView) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyText = emptyText;
    this.personalYearSetDate = personalYearSetDate;
    this.predictionContents = predictionContents;
    this.progressBar = progressBar;
    this.refreshButton = refreshButton;
    this.toolbarLayout = toolbarLayout;
    this.yearlyPredictionDateButton = yearlyPredictionDateButton;
    this.yearlyPredictionViewMoreRecyclerView = yearlyPredictionViewMoreRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearlyPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearlyPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated ConstraintLayout, which bind
    // needs; attachment, if asked for, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yearly_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearlyPredictionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order below fixes which id is reported: with both empty and progress_bar missing, the
      // break happens at empty and only R.id.empty is named.
      id = R.id.empty;
      CardView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.personal_year_set_date;
      TextView personalYearSetDate = rootView.findViewById(id);
      if (personalYearSetDate == null) {
        break missingId;
      }

      id = R.id.prediction_contents;
      LinearLayout predictionContents = rootView.findViewById(id);
      if (predictionContents == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageView refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.yearly_prediction_date_button;
      ImageView yearlyPredictionDateButton = rootView.findViewById(id);
      if (yearlyPredictionDateButton == null) {
        break missingId;
      }

      // The last check; passing it means all nine children were found and the holder can be built.
      id = R.id.yearly_prediction_view_more_recyclerView;
      RecyclerView yearlyPredictionViewMoreRecyclerView = rootView.findViewById(id);
      if (yearlyPredictionViewMoreRecyclerView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; rootView and getRoot then return that same view.
      return new ActivityYearlyPredictionBinding((ConstraintLayout) rootView, empty, emptyText,
          personalYearSetDate, predictionContents, progressBar, refreshButton, toolbarLayout,
          yearlyPredictionDateButton, yearlyPredictionViewMoreRecyclerView);
    }
    // Turns the numeric id into its package:type/entry name; an id with no matching resource makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
