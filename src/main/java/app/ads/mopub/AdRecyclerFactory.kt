/*
 * Wraps an existing RecyclerView adapter in a MoPubRecyclerAdapter, using client positioning when
 * one is given, and registers every supplied renderer on it before returning it.
 */
package app.ads.mopub

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.MoPubNativeAdPositioning
import com.mopub.nativeads.MoPubRecyclerAdapter

/**
 * Wraps a recycler adapter into a MoPub adapter that places native ads.
 */
object AdRecyclerFactory {
    @JvmStatic
    fun createAdapter(
        activity: Activity,
        adapter: RecyclerView.Adapter<*>,
        positioning: MoPubNativeAdPositioning.MoPubClientPositioning?,
        vararg moPubAdRenderers: MoPubAdRenderer<*>
    ): MoPubRecyclerAdapter {
        val moPubAdapter: MoPubRecyclerAdapter
        // A null positioning selects the constructor that takes no positioning argument.
        if (positioning != null) {
            moPubAdapter = MoPubRecyclerAdapter(activity, adapter, positioning)
        } else {
            moPubAdapter = MoPubRecyclerAdapter(activity, adapter)
        }

        // Register the ad renderers with the adapter
        moPubAdapter.apply {
            // With no renderers passed, this loop registers nothing.
            moPubAdRenderers.forEach {
                registerAdRenderer(it)
            }
        }

        return moPubAdapter
    }
}
