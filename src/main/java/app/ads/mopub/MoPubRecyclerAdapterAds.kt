package app.ads.mopub

import com.mopub.nativeads.MoPubRecyclerAdapter
import com.mopub.nativeads.MoPubStreamAdPlacer
import com.mopub.nativeads.NativeAd

/**
 * The native ad placed at an adapter position, or null; read from the adapter's stream ad placer,
 * which MoPubRecyclerAdapter keeps private.
 */
fun MoPubRecyclerAdapter.getAdData(position: Int): NativeAd? {
    val field = MoPubRecyclerAdapter::class.java.getDeclaredField("mStreamAdPlacer")
    field.isAccessible = true
    return (field.get(this) as MoPubStreamAdPlacer).getAdData(position) as? NativeAd
}
