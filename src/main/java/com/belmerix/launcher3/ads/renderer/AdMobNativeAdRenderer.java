/*
 * The caller passes in the layout id, so one renderer serves any layout that carries these view
 * ids. The title, text, media, icon, privacy and call-to-action slots each map to an ad_ view.
 */
package com.belmerix.launcher3.ads.renderer;

import androidx.annotation.Keep;
import androidx.annotation.LayoutRes;

import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.MediaViewBinder;
import com.belmerix.launcher3.R;

/**
 * AdMob native ads (through the MoPub AdMob adapter) in the large and medium ad layouts.
 */
@Keep
public class AdMobNativeAdRenderer extends GooglePlayServicesAdRenderer {
    public AdMobNativeAdRenderer(@LayoutRes int layoutId) {
        super(new MediaViewBinder.Builder(layoutId)
                .titleId(R.id.ad_title)
                .textId(R.id.ad_text)
                .mediaLayoutId(R.id.ad_image)
                .iconImageId(R.id.ad_icon)
                .privacyInformationIconImageId(R.id.ad_privacy_info)
                .callToActionId(R.id.ad_call_to_action)
                .build());
    }
}
