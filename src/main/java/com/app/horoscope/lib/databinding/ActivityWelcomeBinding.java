/*
 * Holds typed references to the views of the activity_welcome layout, whose ConstraintLayout root
 * also serves as the welcome field. inflate builds the tree and passes it to bind. bind looks up
 * two guidelines, the privacy-policy text, the title block, and the zodiac container, list and
 * heading, and throws on the first one that is absent. A returned instance therefore has every
 * field set, with rootView and welcome referring to the same object.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final LinearLayout title;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout welcome;

  @NonNull
  public final FrameLayout zodiacLayout;

  @NonNull
  public final RecyclerView zodiacsList;

  @NonNull
  public final TextView zodiacsTitle;

  public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull TextView privacyPolicy, @NonNull LinearLayout title,
      @NonNull ConstraintLayout welcome, @NonNull FrameLayout zodiacLayout,
      @NonNull RecyclerView zodiacsList, @NonNull TextView zodiacsTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.privacyPolicy = privacyPolicy;
    this.title = title;
    this.welcome = welcome;
    this.zodiacLayout = zodiacLayout;
    this.zodiacsList = zodiacsList;
    this.zodiacsTitle = zodiacsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several views are missing; the guidelines
      // are checked first.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // No lookup and no change to id here, so this step cannot break out; the cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout welcome = (ConstraintLayout) rootView;

      id = R.id.zodiac_layout;
      FrameLayout zodiacLayout = rootView.findViewById(id);
      if (zodiacLayout == null) {
        break missingId;
      }

      id = R.id.zodiacs_list;
      RecyclerView zodiacsList = rootView.findViewById(id);
      if (zodiacsList == null) {
        break missingId;
      }

      id = R.id.zodiacs_title;
      TextView zodiacsTitle = rootView.findViewById(id);
      if (zodiacsTitle == null) {
        break missingId;
      }

      // rootView and welcome receive the same cast root, so getRoot and welcome return one view.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, guideline, guideline2,
          privacyPolicy, title, welcome, zodiacLayout, zodiacsList, zodiacsTitle);
    }
    // id holds whichever id was assigned last before the break. For example, a missing
    // zodiacs_list leaves R.id.zodiacs_list, which becomes its package:id/zodiacs_list name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
