/*
 * Binds the nova_native_ad_md_mopub layout into final fields for its seven ad child views plus the
 * root. Either inflate overload creates the layout and passes its root to bind. bind searches for
 * each required id in turn and stops at the first miss with a NullPointerException that names the
 * view. The root is cast to ConstraintLayout and serves as both rootView and nativeOuterView, and
 * the fields never change after construction.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class NovaNativeAdMdMopubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton adCallToAction;

  @NonNull
  public final TextView adDisclaimer;

  /**
   * Looked up as RoundedImageView, so the ad_image view in this layout must be of that class.
   */
  @NonNull
  public final RoundedImageView adImage;

  /**
   * Here the privacy view is a plain ImageView, not a container.
   */
  @NonNull
  public final ImageView adPrivacyInfo;

  @NonNull
  public final TextView adPrivacyText;

  @NonNull
  public final TextView adText;

  @NonNull
  public final TextView adTitle;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout nativeOuterView;

  public NovaNativeAdMdMopubBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton adCallToAction, @NonNull TextView adDisclaimer,
      @NonNull RoundedImageView adImage, @NonNull ImageView adPrivacyInfo,
      @NonNull TextView adPrivacyText, @NonNull TextView adText, @NonNull TextView adTitle,
      @NonNull ConstraintLayout nativeOuterView) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adDisclaimer = adDisclaimer;
    this.adImage = adImage;
    this.adPrivacyInfo = adPrivacyInfo;
    this.adPrivacyText = adPrivacyText;
    this.adText = adText;
    this.adTitle = adTitle;
    this.nativeOuterView = nativeOuterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovaNativeAdMdMopubBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovaNativeAdMdMopubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees that bind gets the layout root; a given parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.nova_native_ad_md_mopub, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovaNativeAdMdMopubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup writes its id first, so after a break id holds the first absent view; with
    // ad_disclaimer missing, the error names ad_disclaimer even if later views exist.
    missingId: {
      id = R.id.ad_call_to_action;
      MaterialButton adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_disclaimer;
      TextView adDisclaimer = rootView.findViewById(id);
      if (adDisclaimer == null) {
        break missingId;
      }

      id = R.id.ad_image;
      RoundedImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_privacy_info;
      ImageView adPrivacyInfo = rootView.findViewById(id);
      if (adPrivacyInfo == null) {
        break missingId;
      }

      id = R.id.ad_privacy_text;
      TextView adPrivacyText = rootView.findViewById(id);
      if (adPrivacyText == null) {
        break missingId;
      }

      id = R.id.ad_text;
      TextView adText = rootView.findViewById(id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = rootView.findViewById(id);
      if (adTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      ConstraintLayout nativeOuterView = (ConstraintLayout) rootView;

      return new NovaNativeAdMdMopubBinding((ConstraintLayout) rootView, adCallToAction, adDisclaimer,
          adImage, adPrivacyInfo, adPrivacyText, adText, adTitle, nativeOuterView);
    }
    // The numeric id is resolved to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
