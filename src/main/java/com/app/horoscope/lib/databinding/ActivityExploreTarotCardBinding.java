/*
 * Wraps the tarot card screen's inflated layout, holding its root ConstraintLayout, the card_info
 * RecyclerView and a nested binding for the native_ad view. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each required view and either builds the holder
 * or throws, naming the first missing ID.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class ActivityExploreTarotCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardInfo;

  @NonNull
  public final NativeBannerBinding nativeAd;

  public ActivityExploreTarotCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardInfo, @NonNull NativeBannerBinding nativeAd) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreTarotCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreTarotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets a given parent supply layout params
    // while attaching only when asked. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_explore_tarot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreTarotCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.card_info;
      RecyclerView cardInfo = rootView.findViewById(id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.native_ad;
      View nativeAd = rootView.findViewById(id);
      if (nativeAd == null) {
        break missingId;
      }
      // The native_ad view is exposed as a nested binding rather than a raw View, and is wrapped
      // only after its null check has passed.
      NativeBannerBinding binding_nativeAd = NativeBannerBinding.bind(nativeAd);

      // The cast assumes the bound view is this layout's ConstraintLayout root; a view of another
      // type makes it throw ClassCastException.
      return new ActivityExploreTarotCardBinding((ConstraintLayout) rootView, cardInfo,
          binding_nativeAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
