/*
 * makeRequest registers the view with the lifecycle, then builds a MoPubNative with the banner
 * renderers and asks for banner assets; MoPub answers through onNativeLoad or onNativeFail. A
 * loaded ad replaces the previous one, both as the child view and as the held NativeAd. Its
 * impression and click events go to AppUtils.trackAdjustEvent when the matching token is set.
 */
package com.belmerix.launcher3.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.adfree.NativeAdUtils
import app.analytics.TestLabDetector
import app.util.AppUtils
import com.mopub.nativeads.MoPubNative
import com.mopub.nativeads.NativeAd
import com.mopub.nativeads.NativeErrorCode
import com.mopub.nativeads.RequestParameters
import timber.log.Timber

/**
 * Native banner that requests its ad once [makeRequest] is given the host's lifecycle, shows the
 * ad as its only child and is destroyed with the lifecycle. An empty ad unit (as while ad-free)
 * requests nothing.
 */
class LifecycleAwareNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver,
    MoPubNative.MoPubNativeNetworkListener, NativeAd.MoPubNativeEventListener {

    /**
     * Read when makeRequest runs, so a change to adUnit takes effect only on the next call.
     */
    var adUnit: String? = null
    var screen: String? = null
    var clickToken: String? = null
    var impressionToken: String? = null

    private var moPubNative: MoPubNative? = null
    private var nativeAd: NativeAd? = null

    fun makeRequest(lifecycle: Lifecycle) {
        // The observer is added before the early returns, so onDestroy still runs on ON_DESTROY
        // even when nothing is requested.
        lifecycle.addObserver(this)
        val unit = adUnit
        if (unit.isNullOrEmpty()) {
            Timber.d("makeRequest: no ad unit set, skip load")
            return
        }
        if (TestLabDetector.isTestLab(context.contentResolver)) {
            Timber.d("makeRequest: in FirebaseTestLab, not showing ads")
            return
        }
        // A repeated makeRequest destroys the earlier request object before replacing it.
        moPubNative?.destroy()
        moPubNative = MoPubNative(context, unit, this).apply {
            NativeAdUtils.createNativeBannerRenderers().forEach { registerAdRenderer(it) }
            makeRequest(RequestParameters.Builder().desiredAssets(NativeAdUtils.bannerAssets).build())
        }
    }

    override fun onNativeLoad(ad: NativeAd) {
        Timber.d("onNativeLoad: screen = $screen")
        // The ad being replaced is destroyed, so only the newest one is held.
        nativeAd?.destroy()
        nativeAd = ad
        ad.setMoPubNativeEventListener(this)
        val adView = ad.createAdView(context, this)
        ad.renderAdView(adView)
        ad.prepare(adView)
        // Clears the previous ad view so that the new one is the only child.
        removeAllViews()
        addView(adView)
    }

    override fun onNativeFail(errorCode: NativeErrorCode?) {
        // No fill: the view stays empty.
        Timber.d("onNativeFail: screen = $screen, error = $errorCode")
    }

    override fun onImpression(view: android.view.View?) {
        // A null or empty token sends no event.
        impressionToken?.takeIf { it.isNotEmpty() }?.let { AppUtils.trackAdjustEvent(it) }
    }

    override fun onClick(view: android.view.View?) {
        clickToken?.takeIf { it.isNotEmpty() }?.let { AppUtils.trackAdjustEvent(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        moPubNative?.destroy()
        // Clearing the fields makes a later onDestroy or makeRequest skip the objects that were
        // already destroyed.
        moPubNative = null
        nativeAd?.destroy()
        nativeAd = null
    }
}
