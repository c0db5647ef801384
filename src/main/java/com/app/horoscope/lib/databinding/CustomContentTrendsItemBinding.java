/*
 * Wraps the custom_content_trends_item layout, a CardView root with four label and rating pairs
 * and a LinearLayout, in typed fields. The inflate overloads build the view and pass it to bind.
 * bind performs nine lookups in a fixed order, breaking to a single error path at the first null.
 * The ID held at that moment is turned into its resource name for the exception, so a binding
 * exists only if all nine views were found.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;
import com.app.horoscope.lib.minebex.view.RatingView;

/**
 * Every field is final and set once in the constructor. Callers reach the views through these
 * references instead of repeating findViewById.
 */
public final class CustomContentTrendsItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView emotionalLabel;

  @NonNull
  public final RatingView emotionalRating;

  @NonNull
  public final TextView intellectualLabel;

  @NonNull
  public final RatingView intellectualRating;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final TextView overallLabel;

  @NonNull
  public final RatingView overallRating;

  @NonNull
  public final TextView physicalLabel;

  @NonNull
  public final RatingView physicalRating;

  public CustomContentTrendsItemBinding(@NonNull CardView rootView,
      @NonNull TextView emotionalLabel, @NonNull RatingView emotionalRating,
      @NonNull TextView intellectualLabel, @NonNull RatingView intellectualRating,
      @NonNull LinearLayout itemContent, @NonNull TextView overallLabel,
      @NonNull RatingView overallRating, @NonNull TextView physicalLabel,
      @NonNull RatingView physicalRating) {
    this.rootView = rootView;
    this.emotionalLabel = emotionalLabel;
    this.emotionalRating = emotionalRating;
    this.intellectualLabel = intellectualLabel;
    this.intellectualRating = intellectualRating;
    this.itemContent = itemContent;
    this.overallLabel = overallLabel;
    this.overallRating = overallRating;
    this.physicalLabel = physicalLabel;
    this.physicalRating = physicalRating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomContentTrendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomContentTrendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params. The addView that follows
    // requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.custom_content_trends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomContentTrendsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run emotional, intellectual, item_content, overall, then physical. That order
    // decides which ID the error reports when several views are missing at once.
    missingId: {
      id = R.id.emotional_label;
      TextView emotionalLabel = (TextView) rootView.findViewById(id);
      if (emotionalLabel == null) {
        break missingId;
      }

      id = R.id.emotional_rating;
      // Each RatingView lookup is cast, so a view of a different type under a rating ID throws
      // ClassCastException rather than reaching the missing-view error.
      RatingView emotionalRating = (RatingView) rootView.findViewById(id);
      if (emotionalRating == null) {
        break missingId;
      }

      id = R.id.intellectual_label;
      TextView intellectualLabel = (TextView) rootView.findViewById(id);
      if (intellectualLabel == null) {
        break missingId;
      }

      id = R.id.intellectual_rating;
      RatingView intellectualRating = (RatingView) rootView.findViewById(id);
      if (intellectualRating == null) {
        break missingId;
      }

      // item_content sits between the intellectual and overall pairs in the check order. So if
      // item_content and overall_label were both missing, item_content would be reported.
      id = R.id.item_content;
      LinearLayout itemContent = (LinearLayout) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.overall_label;
      TextView overallLabel = (TextView) rootView.findViewById(id);
      if (overallLabel == null) {
        break missingId;
      }

      id = R.id.overall_rating;
      RatingView overallRating = (RatingView) rootView.findViewById(id);
      if (overallRating == null) {
        break missingId;
      }

      id = R.id.physical_label;
      TextView physicalLabel = (TextView) rootView.findViewById(id);
      if (physicalLabel == null) {
        break missingId;
      }

      id = R.id.physical_rating;
      RatingView physicalRating = (RatingView) rootView.findViewById(id);
      if (physicalRating == null) {
        break missingId;
      }

      // The constructor argument order must match the parameter list exactly, since several
      // neighbouring arguments share a type and a swap would still compile.
      return new CustomContentTrendsItemBinding((CardView) rootView, emotionalLabel, emotionalRating,
          intellectualLabel, intellectualRating, itemContent, overallLabel, overallRating,
          physicalLabel, physicalRating);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, making the exception
    // text readable. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
