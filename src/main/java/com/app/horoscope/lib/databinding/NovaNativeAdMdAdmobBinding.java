/*
 * Gives typed access to the views of the nova_native_ad_md_admob layout so a native ad can be
 * filled in without repeated lookups. Both inflate overloads build the layout and hand its root to
 * bind. bind finds seven child views by id in a fixed order and throws on the first one it cannot
 * find. The root must be a ConstraintLayout and is kept twice, as rootView and as nativeOuterView,
 * and every field is set once in the constructor.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;
import com.google.android.material.button.MaterialButton;
import com.mopub.nativeads.GooglePlayServicesMediaLayout;

public final class NovaNativeAdMdAdmobBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton adCallToAction;

  @NonNull
  public final GooglePlayServicesMediaLayout adImage;

  @NonNull
  public final FrameLayout adPrivacyInfo;

  @NonNull
  public final ImageView adPrivacyInfoImage;

  @NonNull
  public final TextView adPrivacyText;

  @NonNull
  public final TextView adText;

  @NonNull
  public final TextView adTitle;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child view.
   */
  @NonNull
  public final ConstraintLayout nativeOuterView;

  public NovaNativeAdMdAdmobBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton adCallToAction, @NonNull GooglePlayServicesMediaLayout adImage,
      @NonNull FrameLayout adPrivacyInfo, @NonNull ImageView adPrivacyInfoImage,
      @NonNull TextView adPrivacyText, @NonNull TextView adText, @NonNull TextView adTitle,
      @NonNull ConstraintLayout nativeOuterView) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adImage = adImage;
    this.adPrivacyInfo = adPrivacyInfo;
    this.adPrivacyInfoImage = adPrivacyInfoImage;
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
  public static NovaNativeAdMdAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovaNativeAdMdAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // that bind expects and not the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.nova_native_ad_md_admob, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovaNativeAdMdAdmobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it naming the first missing view in check
    // order; with ad_image and ad_title both absent, id ends as R.id.ad_image.
    missingId: {
      id = R.id.ad_call_to_action;
      MaterialButton adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_image;
      GooglePlayServicesMediaLayout adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_privacy_info;
      FrameLayout adPrivacyInfo = rootView.findViewById(id);
      if (adPrivacyInfo == null) {
        break missingId;
      }

      id = R.id.ad_privacy_info_image;
      ImageView adPrivacyInfoImage = rootView.findViewById(id);
      if (adPrivacyInfoImage == null) {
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

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout nativeOuterView = (ConstraintLayout) rootView;

      return new NovaNativeAdMdAdmobBinding((ConstraintLayout) rootView, adCallToAction, adImage,
          adPrivacyInfo, adPrivacyInfoImage, adPrivacyText, adText, adTitle, nativeOuterView);
    }
    // Turns the numeric id into its full resource name, in package:id/name form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
