/*
 * Wraps the fortune cookie screen's inflated layout, exposing the root ConstraintLayout and nine
 * required children as final fields. One of those children, native_ad, is held as a nested binding
 * rather than a view. Both inflate overloads funnel into bind, which looks the children up one by
 * one in a fixed order and either builds the holder or throws. The holder only keeps references
 * and changes no view itself.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class ActivityFortuneCookieBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView brokenFortuneCookie;

  @NonNull
  public final ConstraintLayout constraintView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fortune;

  @NonNull
  public final ImageView fortuneCookie;

  @NonNull
  public final TextView instructions;

  /**
   * Unlike the other fields, this holds a binding built from the native_ad view rather than the
   * view itself.
   */
  @NonNull
  public final NativeBannerBinding nativeAd;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final LinearLayout resultsLayout;

  /**
   * Takes references already found by bind and does no lookup or null check of its own, so a
   * caller building it directly must supply the real views.
   */
  public ActivityFortuneCookieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brokenFortuneCookie, @NonNull ConstraintLayout constraintView,
      @NonNull TextView date, @NonNull TextView fortune, @NonNull ImageView fortuneCookie,
      @NonNull TextView instructions, @NonNull NativeBannerBinding nativeAd,
      @NonNull Button resetButton, @NonNull LinearLayout resultsLayout) {
    this.rootView = rootView;
    this.brokenFortuneCookie = brokenFortuneCookie;
    this.constraintView = constraintView;
    this.date = date;
    this.fortune = fortune;
    this.fortuneCookie = fortuneCookie;
    this.instructions = instructions;
    this.nativeAd = nativeAd;
    this.resetButton = resetButton;
    this.resultsLayout = resultsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFortuneCookieBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFortuneCookieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment happens through addView only when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fortune_cookie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFortuneCookieBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if date and
    // reset_button are both missing, id is R.id.date when the break happens, so only date is
    // reported.
    missingId: {
      id = R.id.broken_fortune_cookie;
      ImageView brokenFortuneCookie = rootView.findViewById(id);
      if (brokenFortuneCookie == null) {
        break missingId;
      }

      id = R.id.constraint_view;
      ConstraintLayout constraintView = rootView.findViewById(id);
      if (constraintView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fortune;
      TextView fortune = rootView.findViewById(id);
      if (fortune == null) {
        break missingId;
      }

      id = R.id.fortune_cookie;
      ImageView fortuneCookie = rootView.findViewById(id);
      if (fortuneCookie == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.native_ad;
      // Looked up as a plain View and converted to its binding only after the null check, so the
      // conversion never receives null.
      View nativeAd = rootView.findViewById(id);
      if (nativeAd == null) {
        break missingId;
      }
      NativeBannerBinding binding_nativeAd = NativeBannerBinding.bind(nativeAd);

      id = R.id.reset_button;
      Button resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.results_layout;
      LinearLayout resultsLayout = rootView.findViewById(id);
      if (resultsLayout == null) {
        break missingId;
      }

      // The cast requires the bound view to be this layout's ConstraintLayout root; any other type
      // throws ClassCastException.
      return new ActivityFortuneCookieBinding((ConstraintLayout) rootView, brokenFortuneCookie,
          constraintView, date, fortune, fortuneCookie, instructions, binding_nativeAd, resetButton,
          resultsLayout);
    }
    // Runs only after a failed lookup. getResourceName turns the numeric id left by the last
    // attempt into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
