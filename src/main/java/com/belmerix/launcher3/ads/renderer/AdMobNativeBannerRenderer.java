/*
 * Takes its layout id from the caller and maps the title, text, icon, privacy and call-to-action
 * slots to the ad_ views, so any banner layout with those ids can be used.
 */
package com.belmerix.launcher3.ads.renderer;

import androidx.annotation.Keep;
import androidx.annotation.LayoutRes;

import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.MediaViewBinder;
import com.belmerix.launcher3.R;

/**
 * AdMob native banner: the same bindings without the media view.
 */
@Keep
public class AdMobNativeBannerRenderer extends GooglePlayServicesAdRenderer {
    /**
     * Unlike AdMobNativeAdRenderer, no media slot is bound, so a banner layout needs no ad_image
     * view.
     */
    public AdMobNativeBannerRenderer(@LayoutRes int layoutId) {
        super(new MediaViewBinder.Builder(layoutId)
                .titleId(R.id.ad_title)
                .textId(R.id.ad_text)
                .iconImageId(R.id.ad_icon)
                .privacyInformationIconImageId(R.id.ad_privacy_info)
                .callToActionId(R.id.ad_call_to_action)
                .build());
    }
}
