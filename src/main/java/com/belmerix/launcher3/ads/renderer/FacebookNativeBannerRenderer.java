/*
 * Builds a compact native banner renderer that binds ad assets to view ids in the given layout.
 */
package com.belmerix.launcher3.ads.renderer;

import androidx.annotation.Keep;

import com.mopub.nativeads.FacebookAdRenderer;
import com.belmerix.launcher3.R;

@Keep
public class FacebookNativeBannerRenderer extends FacebookAdRenderer {
    public FacebookNativeBannerRenderer(int layoutId) {
        // Unlike the full renderer no media view id is set, so the layout needs only an icon.
        super(new FacebookViewBinder.Builder(layoutId)
            .titleId(R.id.ad_title)
            .advertiserNameId(R.id.ad_title)
            .textId(R.id.ad_text)
            .adIconViewId(R.id.ad_icon)
            .callToActionId(R.id.ad_call_to_action)
            .adChoicesRelativeLayoutId(R.id.ad_privacy_info)
            .sponsoredNameId(R.id.ad_disclaimer)
            .build());
    }
}
