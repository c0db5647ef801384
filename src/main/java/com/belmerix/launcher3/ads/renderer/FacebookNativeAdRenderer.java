/*
 * Builds a full native ad renderer by binding each ad asset to a view id inside the given layout,
 * including a media view for the main image.
 */
package com.belmerix.launcher3.ads.renderer;

import androidx.annotation.Keep;
import androidx.annotation.LayoutRes;

import com.mopub.nativeads.FacebookAdRenderer;
import com.belmerix.launcher3.R;

@Keep
public class FacebookNativeAdRenderer extends FacebookAdRenderer {
    public FacebookNativeAdRenderer(@LayoutRes int layoutId) {
        // Title and advertiser name both bind to ad_title, so the layout needs only one title view
        // to show either value.
        super(new FacebookViewBinder.Builder(layoutId)
                .titleId(R.id.ad_title)
                .advertiserNameId(R.id.ad_title)
                .textId(R.id.ad_text)
                .mediaViewId(R.id.ad_image)
                .adIconViewId(R.id.ad_icon)
                .adChoicesRelativeLayoutId(R.id.ad_privacy_info)
                .callToActionId(R.id.ad_call_to_action)
                .sponsoredNameId(R.id.ad_disclaimer)
                .build());
    }
}
