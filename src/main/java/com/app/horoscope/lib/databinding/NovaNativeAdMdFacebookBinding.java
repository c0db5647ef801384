/*
 * Wraps the nova_native_ad_md_facebook layout in a binding whose final fields point at its six
 * looked-up child views and at its root. inflate creates the layout and passes the root to bind.
 * bind checks each id in turn and throws NullPointerException naming the first view that is
 * absent. The root is cast to ConstraintLayout and stored as both rootView and nativeOuterView.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;
import com.facebook.ads.MediaView;
import com.google.android.material.button.MaterialButton;

public final class NovaNativeAdMdFacebookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton adCallToAction;

  /**
   * Looked up as the media library's MediaView type, so the view under ad_image in the layout must
   * be of that class.
   */
  @NonNull
  public final MediaView adImage;

  @NonNull
  public final RelativeLayout adPrivacyInfo;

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

  public NovaNativeAdMdFacebookBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton adCallToAction, @NonNull MediaView adImage,
      @NonNull RelativeLayout adPrivacyInfo, @NonNull TextView adPrivacyText,
      @NonNull TextView adText, @NonNull TextView adTitle,
      @NonNull ConstraintLayout nativeOuterView) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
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
  public static NovaNativeAdMdFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovaNativeAdMdFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the layout's own root; attaching happens
    // in the next step when asked.
    View root = inflater.inflate(R.layout.nova_native_ad_md_facebook, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovaNativeAdMdFacebookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The check order decides which id is reported: a layout missing both ad_text and ad_title
    // fails on ad_text.
    missingId: {
      id = R.id.ad_call_to_action;
      MaterialButton adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_image;
      MediaView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_privacy_info;
      RelativeLayout adPrivacyInfo = rootView.findViewById(id);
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

      // Casting fails with ClassCastException unless the layout root is a ConstraintLayout.
      ConstraintLayout nativeOuterView = (ConstraintLayout) rootView;

      return new NovaNativeAdMdFacebookBinding((ConstraintLayout) rootView, adCallToAction, adImage,
          adPrivacyInfo, adPrivacyText, adText, adTitle, nativeOuterView);
    }
    // The resource name makes the error readable instead of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
