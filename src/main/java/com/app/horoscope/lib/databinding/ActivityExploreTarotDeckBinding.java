/*
 * Wraps the tarot deck screen's inflated layout: a RelativeLayout root holding the card_list
 * RecyclerView and a loading ConstraintLayout. Inflation goes through bind, which checks card_list
 * and then loading, in that order. It either returns the holder or throws NullPointerException
 * naming the first ID it could not find.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class ActivityExploreTarotDeckBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final ConstraintLayout loading;

  public ActivityExploreTarotDeckBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cardList, @NonNull ConstraintLayout loading) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreTarotDeckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreTarotDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view manually lets the parent supply
    // layout params without attaching by default. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_explore_tarot_deck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreTarotDeckBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.card_list;
      RecyclerView cardList = rootView.findViewById(id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.loading;
      // Reaching this lookup means card_list was found. If loading is absent, id still holds
      // R.id.loading, so the message below names loading.
      ConstraintLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of this layout, or the cast throws
      // ClassCastException.
      return new ActivityExploreTarotDeckBinding((RelativeLayout) rootView, cardList, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
