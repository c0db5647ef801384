/*
 * Checks that an AdBannerView, given an empty attribute set and its unit, size and screen set in
 * code, builds an AdMob AdView of the named size as its first child when loadAd runs.
 */
package app.ads

import androidx.appcompat.app.AppCompatActivity
import app.ads.wrapper.AdBannerView
import com.belmerix.utilities.ads.loader.AdMobBannerLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdBannerViewTest {

    @Test
    fun bannerBuiltFromXmlAttributesLoadsAnAdMobAdView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val banner = AdBannerView(activity, Robolectric.buildAttributeSet().build())
        banner.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        banner.adSize = "MEDIUM_RECTANGLE"
        banner.screenName = "fortune_cookie"

        banner.loadAd(activity.lifecycle)

        // The AdView is expected at child index 0 as soon as loadAd returns, before any ad has
        // arrived.
        val adView = banner.getChildAt(0) as AdView
        assertEquals(AdSize.MEDIUM_RECTANGLE, adView.adSize)
        assertTrue(banner.loader is AdMobBannerLoader)
    }
}
