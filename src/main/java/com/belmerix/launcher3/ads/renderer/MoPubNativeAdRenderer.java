/*
 * Takes its layout id from the caller and binds every static native asset to the shared ad_ view
 * ids. That includes the main image in ad_image and the sponsored text in ad_disclaimer.
 */
package com.belmerix.launcher3.ads.renderer;

import androidx.annotation.Keep;
import androidx.annotation.LayoutRes;

import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;
import com.belmerix.launcher3.R;

/**
 * Static MoPub native ads in the large and medium ad layouts.
 */
@Keep
public class MoPubNativeAdRenderer extends MoPubStaticNativeAdRenderer {
    public MoPubNativeAdRenderer(@LayoutRes int layoutId) {
        super(new ViewBinder.Builder(layoutId)
                .titleId(R.id.ad_title)
                .textId(R.id.ad_text)
                .mainImageId(R.id.ad_image)
                .iconImageId(R.id.ad_icon)
                .privacyInformationIconImageId(R.id.ad_privacy_info)
                .callToActionId(R.id.ad_call_to_action)
                .sponsoredTextId(R.id.ad_disclaimer)
                .build());
    }
}
