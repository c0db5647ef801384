/*
 * Gives typed access to the views of the dialog_trends_expand layout. Both inflate overloads build
 * the layout and hand its root to bind, and callers holding an existing root can call bind
 * directly. bind looks up fourteen child views by ID and passes them with the root to the
 * constructor. Because every path ends in bind, a missing child raises a NullPointerException that
 * names its ID, and a root that is not a LinearLayout raises ClassCastException.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;
import com.app.horoscope.lib.minebex.view.BioRhythmGraph;
import com.app.horoscope.lib.minebex.view.RatingView;

public final class DialogTrendsExpandBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind gets it by casting the view it was given, so it
   * is that same object, not a copy.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BioRhythmGraph biorhythmGraph;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView dismiss;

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

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView title;

  /**
   * Stores the views without checking them. Only bind verifies that each one was found under the
   * root.
   */
  public DialogTrendsExpandBinding(@NonNull LinearLayout rootView,
      @NonNull BioRhythmGraph biorhythmGraph, @NonNull TextView copy, @NonNull TextView dismiss,
      @NonNull TextView emotionalLabel, @NonNull RatingView emotionalRating,
      @NonNull TextView intellectualLabel, @NonNull RatingView intellectualRating,
      @NonNull LinearLayout itemContent, @NonNull TextView overallLabel,
      @NonNull RatingView overallRating, @NonNull TextView physicalLabel,
      @NonNull RatingView physicalRating, @NonNull TextView share, @NonNull TextView title) {
    this.rootView = rootView;
    this.biorhythmGraph = biorhythmGraph;
    this.copy = copy;
    this.dismiss = dismiss;
    this.emotionalLabel = emotionalLabel;
    this.emotionalRating = emotionalRating;
    this.intellectualLabel = intellectualLabel;
    this.intellectualRating = intellectualRating;
    this.itemContent = itemContent;
    this.overallLabel = overallLabel;
    this.overallRating = overallRating;
    this.physicalLabel = physicalLabel;
    this.physicalRating = physicalRating;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrendsExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no LayoutParams from a container, so its own
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrendsExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, and bind
    // needs that root to cast it. Passing parent still lets its LayoutParams be built from the
    // root's layout attributes. Attaching is done separately with addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_trends_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrendsExpandBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed lookup it still holds the ID of the view
    // that was not found.
    int id;
    // Lookups run in field order and the labeled block is left at the first null result. If both
    // copy and share are missing, only copy is reported.
    missingId: {
      id = R.id.biorhythm_graph;
      BioRhythmGraph biorhythmGraph = rootView.findViewById(id);
      if (biorhythmGraph == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.emotional_label;
      TextView emotionalLabel = rootView.findViewById(id);
      if (emotionalLabel == null) {
        break missingId;
      }

      id = R.id.emotional_rating;
      RatingView emotionalRating = rootView.findViewById(id);
      if (emotionalRating == null) {
        break missingId;
      }

      id = R.id.intellectual_label;
      TextView intellectualLabel = rootView.findViewById(id);
      if (intellectualLabel == null) {
        break missingId;
      }

      id = R.id.intellectual_rating;
      RatingView intellectualRating = rootView.findViewById(id);
      if (intellectualRating == null) {
        break missingId;
      }

      id = R.id.item_content;
      LinearLayout itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.overall_label;
      TextView overallLabel = rootView.findViewById(id);
      if (overallLabel == null) {
        break missingId;
      }

      id = R.id.overall_rating;
      RatingView overallRating = rootView.findViewById(id);
      if (overallRating == null) {
        break missingId;
      }

      id = R.id.physical_label;
      TextView physicalLabel = rootView.findViewById(id);
      if (physicalLabel == null) {
        break missingId;
      }

      id = R.id.physical_rating;
      RatingView physicalRating = rootView.findViewById(id);
      if (physicalRating == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogTrendsExpandBinding((LinearLayout) rootView, biorhythmGraph, copy, dismiss,
          emotionalLabel, emotionalRating, intellectualLabel, intellectualRating, itemContent,
          overallLabel, overallRating, physicalLabel, physicalRating, share, title);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, an absent title view reports the name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
