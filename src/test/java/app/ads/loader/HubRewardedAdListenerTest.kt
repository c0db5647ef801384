/*
 * Drives a HubRewardedAdListener on a real tarot screen's rewarded loader. A no-fill failure is
 * stored as the loader's last error and starts an interstitial fallback, and a later success
 * clears that error.
 */
package app.ads.loader

import com.belmerix.utilities.ads.loader.MoPubInterstitialLoader
import com.app.horoscope.lib.tarot.MainTarotActivity
import com.belmerix.utilities.ads.ui.HubInterstitialActivity
import com.mopub.mobileads.MoPubErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HubRewardedAdListenerTest {

    @Test
    fun rewardedNoFillFallsBackToAnInterstitialAndASuccessClearsTheError() {
        val screen = Robolectric.buildActivity(MainTarotActivity::class.java).setup().get()
        val loader = screen.mRewardedVideoLoader
        // The listener wraps the screen's own loader, so its effects show up in that loader's
        // lastError.
        val listener = HubRewardedAdListener(loader, loader.analytics)

        listener.onRewardedAdLoadFailure(loader.adUnit, MoPubErrorCode.NETWORK_NO_FILL)
        assertEquals(MoPubErrorCode.NETWORK_NO_FILL, loader.lastError)
        // The fallback interstitial for the screen's (non-AdMob) unit goes through MoPub.
        assertTrue(HubInterstitialActivity.sInterstitial.delegate is MoPubInterstitialLoader)

        listener.onRewardedAdLoadSuccess(loader.adUnit)
        assertNull(loader.lastError)
    }
}
