/*
 * Records when each native ad position loads, attaches a click and impression listener to each ad,
 * and logs loaded, clicked and impression events. All events share buildEventParams, whose id
 * joins the user id with the position's load time, so onAdLoaded fills impressionTimes before the
 * ad's listener can log anything.
 */
package app.ads.mopub

import android.util.SparseLongArray
import android.view.View
import app.analytics.AnalyticsTracker
import com.mopub.nativeads.FacebookAdRenderer
import com.mopub.nativeads.MoPubNativeAdLoadedListener
import com.mopub.nativeads.MoPubRecyclerAdapter
import com.mopub.nativeads.NativeAd

class NativeAdLoadedListener(
    private val mMoPubRecyclerAdapter: MoPubRecyclerAdapter,
    private val mScreen: String,
    private val analytics: AnalyticsTracker?
) : MoPubNativeAdLoadedListener {
    /**
     * Load time in milliseconds for each position; a reload at the same position overwrites the
     * entry.
     */
    private val impressionTimes = SparseLongArray()
    /**
     * Fixed at construction; it is "0" when there is no tracker or no such property.
     */
    private val userId = analytics?.getUserProperty("user_id") ?: "0"

    private fun buildEventParams(ad: NativeAd, position: Int, screen: String): Map<String, String> {
        val adTypeClassName = ad.moPubAdRenderer.javaClass.simpleName
        // User "42" with position 3 loaded at 1000 gives "42-1000"; an unrecorded position gives
        // "42-0".
        val impressionKey = "%s-%s".format(userId, impressionTimes.get(position))
        return mapOf(
            "ad_type" to "native",
            "ad_unit" to ad.adUnitId,
            "screen" to screen,
            "position" to position.toString(),
            "class_name" to adTypeClassName,
            "id" to impressionKey
        )
    }

    override fun onAdLoaded(position: Int) {
        impressionTimes.put(position, System.currentTimeMillis())
        // If there is no ad at the position, nothing is attached or logged.
        mMoPubRecyclerAdapter.getAdData(position)?.let { ad ->
            ad.setMoPubNativeEventListener(
                object : AdEventListener(position, ad) {})
            analytics?.logEvent(
                "ad_native_loaded",
                buildEventParams(ad, position, mScreen),
                null
            )
            runCatching {
                // check whether it was facebook or mopub ad
                if (ad.moPubAdRenderer is FacebookAdRenderer) {
                    // set the user properties & log event
                    if (analytics?.getUserProperty("facebook_user") == null) {
                        // Runs once per user: afterwards the property is set, so the event is
                        // skipped.
                        analytics?.setUserProperty("facebook_user", true.toString())
                        analytics?.logEvent("facebook_user", null, null)
                    }
                }
            }
        }
    }

    /**
     * It is inner so it can reach analytics, mScreen and buildEventParams; each loaded ad gets its
     * own anonymous instance.
     */
    abstract inner class AdEventListener(val position: Int, val nativeAd: NativeAd) :
        NativeAd.MoPubNativeEventListener {
        override fun onClick(view: View?) {
            analytics?.logEvent(
                "ad_native_clicked",
                buildEventParams(nativeAd, position, mScreen),
                null
            )
        }

        override fun onImpression(view: View?) {
            analytics?.logEvent(
                "ad_native_impression",
                buildEventParams(nativeAd, position, mScreen),
                null
            )
        }
    }

    // not used
    override fun onAdRemoved(position: Int) {}
}
