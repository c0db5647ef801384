package com.belmerix.utilities.ads.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.ads.loader.AdLoader
import app.ads.loader.LoadableAd
import app.ads.wrapper.AdListener2
import app.ads.wrapper.InterstitialAdWrapper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HubInterstitialActivityTest {

    /** A loaded interstitial that reports shown and closed the way the loaders map them. */
    private class LoadedAd : LoadableAd {
        var listener: AdListener2? = null
        var shown = false
        override fun isLoaded() = true
        override fun show() {
            shown = true
            listener?.onAdClosed()
        }
        override fun destroy() {}
        override fun addListener(adListener: AdListener2?): AdLoader = apply { listener = adListener }
        override fun getScreenName() = "crystal_ball"
        override fun isLoading() = false
        override fun loadAd(): AdLoader = this
        override fun loadAd(lifecycle: Lifecycle?): AdLoader = this
    }

    @Test
    fun hostShowsTheLoadedAdAfterASecondAndFinishesWhenItCloses() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val ad = LoadedAd()
        HubInterstitialActivity.sInterstitial = InterstitialAdWrapper(host, "ca-app-pub-0/2", "crystal_ball")
        HubInterstitialActivity.sInterstitial.delegate = ad

        val activity = Robolectric.buildActivity(HubInterstitialActivity::class.java).setup().get()
        assertFalse(ad.shown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(ad.shown)
        assertTrue(activity.isFinishing)
    }
}
