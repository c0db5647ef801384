/*
 * Shows one scrolling list of articles in a chosen sort order, with native ads mixed in. onCreate
 * picks the sort and builds the article adapter wrapped by a MoPub ad adapter. onCreateView uses
 * that wrapper, so onCreate must have run first. If the network is up, an ArticlesHelper fills the
 * article adapter and pages in more items on scroll. The sort is saved to the state bundle so it
 * survives recreation.
 */
package com.app.horoscope.lib.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.horoscope.lib.BaseHoroscopeActivity
import com.app.horoscope.lib.R
import com.app.horoscope.lib.articles.HoroscopeArticlesAdapter
import com.mopub.nativeads.MoPubNativeAdPositioning
import com.mopub.nativeads.MoPubRecyclerAdapter
import com.belmerix.launcher3.ads.renderer.AdMobNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.FacebookNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.MoPubNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.VerizonNativeAdRenderer
import com.belmerix.launcher3.view.SpaceItemDecoration
import com.belmerix.spoco.articles.EndlessScrollListener
import app.feed.SortMode
import app.util.AppUtils
import app.adfree.NativeAdUtils
import app.articles.ArticlesHelper
import app.articles.ArticlesScrollListener
import app.ads.mopub.AdRecyclerFactory
import app.ads.mopub.NativeAdLoadedListener
import app.analytics.AnalyticsTracker

class ZodiacNewsFragment : Fragment() {

    private var articleSort = SortMode.NEW

    private lateinit var articlesAdapter: HoroscopeArticlesAdapter
    private lateinit var nativeWrapper: MoPubRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over arguments. Saved state holds the enum name and is parsed strictly
        // with valueOf. Arguments are matched against names ignoring case, so "rpm" or "RPM" both
        // select RPM, and a value that matches nothing falls back to NEW.
        articleSort = when {
            savedInstanceState != null -> {
                savedInstanceState.getString(ARG_ARTICLE_SORT, SortMode.NEW.name)
                    .let { SortMode.valueOf(it) }
            }
            arguments != null -> {
                requireArguments().getString(ARG_ARTICLE_SORT, SortMode.NEW.name)
                    .let { name -> SortMode.values().firstOrNull { it.name.toLowerCase() == name?.toLowerCase() } }
                    ?: SortMode.NEW
            }
            else -> SortMode.NEW
        }

        articlesAdapter = HoroscopeArticlesAdapter(requireActivity(), null)

        with (getString(R.string.native_news_list)) {
            // Places the first ad at position 2 and then one every 6 positions, giving 2, 8, 14
            // and so on.
            val adPosition = MoPubNativeAdPositioning.MoPubClientPositioning()
                .addFixedPosition(2)
                .enableRepeatingPositions(6)

            // The wrapper holds articlesAdapter and inserts ad rows around its items. It tries the
            // renderers it is given, one per ad network layout.
            nativeWrapper = AdRecyclerFactory.createAdapter(
                requireActivity(),
                articlesAdapter,
                adPosition,
                AdMobNativeAdRenderer(R.layout.nova_native_ad_md_admob),
                FacebookNativeAdRenderer(R.layout.nova_native_ad_md_facebook),
                VerizonNativeAdRenderer(R.layout.nova_native_ad_md_mopub),
                MoPubNativeAdRenderer(R.layout.nova_native_ad_md_mopub)
            ).apply {
                // Ad loads are reported under the host activity's screen name, so the host must be
                // a BaseHoroscopeActivity or the cast throws.
                setAdLoadedListener(NativeAdLoadedListener(
                    this,
                    (requireActivity() as BaseHoroscopeActivity).screenName,
                    AnalyticsTracker.getInstance(requireContext())
                ))
            }

            // Inside with, this is the native ad unit string from resources. The fragment itself
            // is passed as this@ZodiacNewsFragment.
            NativeAdUtils.initializeAdsForFragment(this@ZodiacNewsFragment, nativeWrapper, this, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_zodiac_articles_list, container, false)

        val errorTextView = view.findViewById<TextView>(R.id.network_error)

        view.findViewById<RecyclerView>(R.id.horoscope_recycler_view).apply {
            addItemDecoration(SpaceItemDecoration(AppUtils.dpToPx(10)))
            adapter = nativeWrapper
        }.also { recyclerView ->
            if (AppUtils.isNetworkAvailable(requireContext())) {

                ArticlesHelper(requireActivity(), articlesAdapter, (requireActivity() as BaseHoroscopeActivity).screenName).also { helper ->
                    helper.featured = false
                    helper.sort = articleSort.label
                    helper.scrollListener = EndlessScrollListener(
                        recyclerView,
                        ArticlesScrollListener(helper)
                    )
                    // The listener is read back right after being assigned on the line above, so
                    // the !! expects the helper to keep it.
                    recyclerView.addOnScrollListener(helper.scrollListener!!)
                    helper.reload(15, null)
                }

            } else {
                errorTextView.visibility = View.VISIBLE
            }
        }

        return view
    }

    override fun onDestroy() {
        // The ad wrapper is released with the fragment, not with its view, matching its creation
        // in onCreate.
        nativeWrapper.destroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This stores the enum's toString, which the saved-state branch in onCreate parses back
        // with valueOf.
        outState.putString(ARG_ARTICLE_SORT, articleSort.toString())
    }

    companion object {
        const val ARG_ARTICLE_SORT = "articleSort"
    }
}
