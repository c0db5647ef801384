/*
 * Takes its layout id from the caller and binds the banner's title, text, icon, privacy,
 * call-to-action and sponsored-text slots to the shared ad_ view ids.
 */
package com.belmerix.launcher3.ads.renderer;

import androidx.annotation.Keep;
import androidx.annotation.LayoutRes;

import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;
import com.belmerix.launcher3.R;

/**
 * Mintegral native banner, bound like MoPub's banner (no main image).
 */
@Keep
public class MintegralNativeBannerAdRenderer extends MoPubStaticNativeAdRenderer {
    public MintegralNativeBannerAdRenderer(@LayoutRes int layoutId) {
        super(new ViewBinder.Builder(layoutId)
                .titleId(R.id.ad_title)
                .textId(R.id.ad_text)
                .iconImageId(R.id.ad_icon)
                .privacyInformationIconImageId(R.id.ad_privacy_info)
                .callToActionId(R.id.ad_call_to_action)
                .sponsoredTextId(R.id.ad_disclaimer)
                .build());
    }
}
