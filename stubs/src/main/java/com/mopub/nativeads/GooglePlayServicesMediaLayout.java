// Stand-in for the MoPub AdMob adapter's GooglePlayServicesMediaLayout (not in the served adapter
// 17.2.1.0): the frame of a native ad's media in nova_native_ad_md_admob. Ads are not rebuilt, so
// it only holds whatever is put in it.
package com.mopub.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GooglePlayServicesMediaLayout extends FrameLayout {
    public GooglePlayServicesMediaLayout(Context context) {
        super(context);
    }

    public GooglePlayServicesMediaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
