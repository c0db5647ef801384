/*
 * Wraps a 12-row adapter with every native and native-banner renderer and starts ad loading while
 * no ad fills. It checks that the wrapped adapter still reports just the 12 rows, and that the
 * measured spacing for the medium MoPub native layout falls between 1 and 7.
 */
package app.ads.mopub

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.adfree.NativeAdUtils
import com.app.horoscope.home.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdsInListTest {

    /**
     * Rows are bare Views that bind nothing; only the count of 12 matters.
     */
    private class Rows : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = 12
    }

    @Test
    fun listWrappedWithEveryRendererShowsItsRowsWhileNoAdFills() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = AdRecyclerFactory.createAdapter(
            activity, Rows(), null, *NativeAdUtils.createNativeAdRenderers(),
            *NativeAdUtils.createNativeBannerRenderers()
        )

        NativeAdUtils.loadAdsForActivity(activity, adapter, activity.getString(R.string.native_news_list), false)

        // A count of 12 means no ad slots were placed among the rows.
        assertEquals(12, adapter.itemCount)
        val spacing = NativeAdUtils.measureAdSpacing(activity, R.layout.native_ad_md_mopub)
        assertTrue(spacing in 1..7)
    }
}
