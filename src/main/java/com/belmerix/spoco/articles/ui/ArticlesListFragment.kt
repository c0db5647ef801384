/*
 * Shows one scrolling list of web articles in a chosen SortMode. onCreate settles the sort, builds
 * MobileWebArticlesAdapter and wraps it in a MoPub adapter that inserts native ads. onCreateView
 * attaches that wrapper to the RecyclerView and, when a network is available, starts an
 * ArticlesHelper loader that fills the inner adapter and is tied to an endless-scroll listener.
 * onSaveInstanceState keeps the sort, and onDestroy releases the ad wrapper.
 */
package com.belmerix.spoco.articles.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mopub.nativeads.MoPubNativeAdPositioning
import com.mopub.nativeads.MoPubRecyclerAdapter
import com.belmerix.launcher3.util.FirebaseRequestsActivity
import com.belmerix.launcher3.view.SpaceItemDecoration
import com.belmerix.spoco.R
import com.belmerix.spoco.articles.EndlessScrollListener
import com.belmerix.spoco.articles.MobileWebArticlesAdapter
import app.ads.mopub.AdRecyclerFactory
import app.ads.mopub.NativeAdLoadedListener
import app.adfree.NativeAdUtils
import app.analytics.AnalyticsTracker
import app.articles.ArticlesHelper
import app.articles.ArticlesScrollListener
import app.feed.SortMode
import app.util.AppUtils

class ArticlesListFragment : Fragment() {

    companion object {
        const val ARG_ARTICLE_SORT = "articleSort"
    }

    /**
     * This is the sort used when neither saved state nor arguments supply one.
     */
    var articleSort = SortMode.NEW
    lateinit var articlesAdapter: MobileWebArticlesAdapter
    lateinit var nativeWrapper: MoPubRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes precedence over arguments. It is parsed with valueOf, which needs an
        // exact constant name and throws otherwise, while arguments are matched ignoring case and
        // fall back to NEW when nothing matches.
        if (savedInstanceState != null) {
            articleSort = SortMode.valueOf(savedInstanceState.getString(ARG_ARTICLE_SORT, SortMode.NEW.name))
        } else if (arguments != null) {
            val sortMode = requireArguments().getString(ARG_ARTICLE_SORT, SortMode.NEW.name)
            articleSort = SortMode.values().firstOrNull { it.name.equals(sortMode, true) } ?: SortMode.NEW
        }

        val requireActivity = requireActivity()
        articlesAdapter = MobileWebArticlesAdapter(requireActivity)

        val adUnitId = getString(R.string.native_mobile_web_article_list)
        // The first ad goes at position 2 and ads then repeat every 6 items, which puts them at 2,
        // 8, 14 and so on.
        val moPubClientPositioning = MoPubNativeAdPositioning
            .MoPubClientPositioning()
            .addFixedPosition(2)
            .enableRepeatingPositions(6)
        nativeWrapper = AdRecyclerFactory.createAdapter(
                requireActivity(),
                articlesAdapter,
                moPubClientPositioning,
                *NativeAdUtils.createMediumNativeAdRenderers()
        )
        val activity = requireActivity() as FirebaseRequestsActivity
        val screenName = activity.screenName
        val analyticsTracker = AnalyticsTracker.getInstance(requireContext())
        nativeWrapper.setAdLoadedListener(NativeAdLoadedListener(nativeWrapper, screenName, analyticsTracker))

        NativeAdUtils.initializeAdsForFragment(this, nativeWrapper, adUnitId, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_articles_list, container, false)

        val networkErrorTextView: TextView = view.findViewById(R.id.network_error)

        val recyclerView: RecyclerView = view.findViewById(R.id.articles_list_recycler_view)
        val gridSpacing = AppUtils.dpToPx(10)
        recyclerView.addItemDecoration(SpaceItemDecoration(gridSpacing))
        // The RecyclerView is given the ad wrapper, not articlesAdapter, so article rows are shown
        // through it with ad slots mixed in.
        recyclerView.adapter = nativeWrapper

        // The network is checked only once, when the view is created. When offline, only the error
        // text appears, and this view gets no loader or scroll listener.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            val loader = ArticlesHelper(requireActivity(), articlesAdapter, (requireActivity() as FirebaseRequestsActivity).screenName)
            loader.featured = false
            loader.sort = articleSort.label

            // The loader gets a fixed query and start index only when the running package has
            // exactly this name.
            if (requireContext().packageName == "com.belmerix.spoco") {
                loader.query = "com.home.weather.radar"
                loader.startIndex = 5000000
            }

            // ArticlesScrollListener takes the loader, EndlessScrollListener wraps that listener,
            // and the loader is then given the wrapper, so the loader and listener reference each
            // other.
            val scrollListener = ArticlesScrollListener(loader)
            val endlessScrollListener = EndlessScrollListener(recyclerView, scrollListener)
            loader.scrollListener = endlessScrollListener

            recyclerView.addOnScrollListener(endlessScrollListener)
            loader.reload(15, null)
        } else {
            networkErrorTextView.visibility = View.VISIBLE
        }

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The sort is written with toString, and onCreate reads it back with valueOf.
        outState.putString(ARG_ARTICLE_SORT, articleSort.toString())
    }

    override fun onDestroy() {
        // onCreate always assigns this lateinit wrapper, so it is initialised by now, and it is
        // destroyed before the fragment finishes its own teardown.
        nativeWrapper.destroy()
        super.onDestroy()
    }
}
