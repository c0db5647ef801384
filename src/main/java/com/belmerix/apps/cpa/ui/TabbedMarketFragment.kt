/*
 * Shows a paged, endlessly scrolling list of offers for one category, with native ads mixed in
 * between the rows. onCreate builds the offer adapter, wraps it in an ad-placing adapter and
 * starts ads; onCreateView attaches that wrapper and a scroll listener to the list. Each loadPage
 * call asks the shared view model for the next page. processOfferResponse stores the paging cursor
 * (endResult, resultId, moreResults) that the following loadPage and the scroll listener rely on.
 */
package com.belmerix.apps.cpa.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.ads.layout.AdSpacing
import app.ads.mopub.AdRecyclerFactory
import app.ads.mopub.NativeAdLoadedListener
import app.analytics.AnalyticsTracker
import app.adfree.NativeAdUtils
import app.cpa.CpaClickHandler
import app.util.AppUtils
import com.mopub.nativeads.MoPubNativeAdPositioning
import com.mopub.nativeads.MoPubRecyclerAdapter
import com.belmerix.apps.cpa.model.CpaOffer
import com.belmerix.apps.cpa.model.CpaOffersCategory
import com.belmerix.apps.cpa.model.CpaOffersResponse
import com.belmerix.launcher3.ads.renderer.AdMobNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.FacebookNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.MintegralNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.MoPubNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.VerizonNativeAdRenderer
import com.belmerix.launcher3.view.SpaceItemDecoration
import com.belmerix.spoco.R
import com.belmerix.spoco.articles.EndlessScrollListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * The view model is scoped to the activity, so every tab of this fragment type shares one
 * instance, while paging state stays per fragment.
 */
@AndroidEntryPoint
class TabbedMarketFragment : Hilt_TabbedMarketFragment() {

    @Inject
    lateinit var cpaClickHandler: CpaClickHandler

    private val viewModel: TabbedMarketViewModel by activityViewModels()

    /**
     * Wraps cpaOffersAdapter and is the adapter actually set on the RecyclerView; offer data is
     * still changed only through cpaOffersAdapter.
     */
    private var nativeWrapper: MoPubRecyclerAdapter? = null
    private var progressBar: ProgressBar? = null
    private var cpaOffersAdapter: CpaOffersAdapter? = null
    private var endlessScroll: EndlessScrollListener? = null
    private var cpaOffersCategory: CpaOffersCategory? = null

    /**
     * Paging cursor, written only in processOfferResponse; endResult is the index of the last
     * offer received and starts at 0.
     */
    private var moreResults: Boolean = false
    private var resultId: String? = null
    private var endResult: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no argument the fragment falls back to a category with id 0 and the localized
        // "featured" name.
        cpaOffersCategory = arguments?.getParcelable<CpaOffersCategory>(ARG_CATEGORY)
            ?: CpaOffersCategory(0, getString(R.string.featured), 0, "", 0)

        val activity = requireActivity()
        val screenName = getScreenName()
        cpaOffersAdapter = CpaOffersAdapter(
            activity, screenName,
            object : OfferClickListener {
                override fun onClick(
                    v: View, cpa: CpaOffer, position: Int
                ) {
                    // The tag "market" marks a tap on the offer itself, while the popup below
                    // reports "market_overflow", so the two entry points stay distinct.
                    cpaClickHandler.handleClick(
                        cpa,
                        position,
                        "market"
                    )
                }
            },
            object : OfferMenuListener {
                override fun onClick(
                    v: View, cpa: CpaOffer, position: Int
                ) {
                    val menu = PopupMenu(requireActivity(), v)
                    menu.menu.add(
                        Menu.NONE, 1, 1, R.string.view_more
                    ).setOnMenuItemClickListener { item: MenuItem? ->
                        cpaClickHandler.handleClick(
                            cpa,
                            position,
                            "market_overflow"
                        )
                        // Returning true consumes the menu click.
                        true
                    }
                    menu.show()
                }
            })

        // Places the first ad at list position 2, then repeats ads at an interval derived from the
        // offer row layout.
        val spacing = MoPubNativeAdPositioning.MoPubClientPositioning()
            .addFixedPosition(2)
            .enableRepeatingPositions(
                AdSpacing.calculateAdSpacing(
                    requireActivity(),
                    R.layout.fragment_apps_games_offer_item
                )
            )

        nativeWrapper = AdRecyclerFactory.createAdapter(
            requireActivity(), cpaOffersAdapter!!, spacing,
            AdMobNativeAdRenderer(R.layout.activity_apps_games_native_ad_am),
            FacebookNativeAdRenderer(R.layout.activity_apps_games_native_ad_fb),
            VerizonNativeAdRenderer(R.layout.activity_apps_games_native_ad_mp),
            MintegralNativeAdRenderer(R.layout.activity_apps_games_native_ad_mintegral),
            MoPubNativeAdRenderer(R.layout.activity_apps_games_native_ad_mp)
        )

        nativeWrapper!!.setAdLoadedListener(
            NativeAdLoadedListener(
                nativeWrapper!!, getScreenName(),
                AnalyticsTracker.getInstance(requireActivity())
            )
        )

        // Reads the count of the wrapped offer adapter, not the wrapper, so loaded ads alone never
        // hide the progress bar. The bar stays visible while there are zero offers and is hidden
        // once any arrive.
        nativeWrapper!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                val adapter = cpaOffersAdapter
                if (adapter != null && progressBar != null) {
                    progressBar!!.visibility =
                        if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                }
            }
        })

        NativeAdUtils.initializeAdsForFragment(
            this, nativeWrapper!!,
            getString(R.string.native_apps_games), false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_apps_games, container,
            false
        )

        progressBar = view.findViewById(R.id.progress_bar)
        // Visible from the start because the first page is only requested in onViewCreated.
        progressBar!!.visibility = View.VISIBLE

        val recycler = view.findViewById<RecyclerView>(R.id.recycler_view)

        val padding = AppUtils.dpToPx(8)

        // Bottom padding adds the navigation bar height so the last row can scroll clear of it.
        recycler.setPadding(
            padding, padding, padding,
            AppUtils.getNavigationBarHeight(requireActivity()) + padding
        )
        recycler.addItemDecoration(SpaceItemDecoration(padding))

        endlessScroll = EndlessScrollListener(recycler,
            object : EndlessScrollListener.OnLoadMoreListener {
                // Requests another page only when the last response reported more results; the
                // return value tells the scroll listener whether a load was started.
                override fun loadMore(): Boolean {
                    var isLoadMore = false
                    if (moreResults) {
                        loadPage()
                        isLoadMore = true
                    }
                    return isLoadMore
                }
            })

        recycler.addOnScrollListener(endlessScroll!!)
        recycler.adapter = nativeWrapper
        return view
    }

    override fun onDestroy() {
        // Destroys the ad wrapper before the fragment itself goes away.
        nativeWrapper?.destroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadPage()
    }

    private fun getScreenName(): String {
        // For example, a category named "Games" yields "market_Games"; the same name tags both
        // offer clicks and ad load events.
        return "market_" + (cpaOffersCategory?.name ?: "unknown")
    }

    private fun loadPage() {
        // Nothing is requested when no category is set.
        cpaOffersCategory?.let { category ->
            val advertisingId = AnalyticsTracker.getInstance(requireActivity())
                .getUserProperty("advertising_id")

            val classification = AnalyticsTracker.getInstance(requireActivity())
                .getUserProperty("UserClass")

            // endResult is incremented before the call, so the request starts one past the last
            // received offer: after a response with endResult 20, the next request passes 21.
            // resultId is null for the first page.
            val cpaOffers = viewModel.getAppCpaSubCategory(
                advertisingId, classification,
                category.id, ++endResult, resultId
            )

            // Every call creates a fresh LiveData, so the observer is removed after one emission
            // to keep earlier pages from being reprocessed.
            cpaOffers.observe(viewLifecycleOwner) { pair ->
                pair.getOrNull()?.let { response ->
                    val body = response.body()
                    val cpaOffersResponse = body?.cpaOffers

                    // A page is applied only when the HTTP call succeeded and returned a non-empty
                    // offer list; an empty list leaves the cursor and moreResults as they were.
                    if (response.isSuccessful && body != null &&
                        cpaOffersResponse != null && !cpaOffersResponse.isEmpty()
                    ) {
                        processOfferResponse(body)
                    } else {
                        Timber.d("loadPage: error. ${response.errorBody()?.string()}")
                    }
                }
                // Only the first emission is handled.
                cpaOffers.removeObservers(viewLifecycleOwner)
            }
        }
    }

    fun processOfferResponse(response: CpaOffersResponse?) {
        // Called even when the response is null, before any state changes.
        endlessScroll?.setLoading()
        response?.let {
            endResult = it.endResult
            resultId = it.resultId
            // For example, totalResults 45 with endResult 40 allows another page; at 45 of 45
            // scrolling stops requesting.
            moreResults = it.totalResults > it.endResult

            // The first page replaces the list and later pages are appended, so loading order
            // matches display order.
            if (cpaOffersAdapter?.itemCount == 0) {
                cpaOffersAdapter?.setItems(it.cpaOffers)
            } else {
                cpaOffersAdapter?.addItems(it.cpaOffers)
            }
            // Triggers the data observer registered in onCreate, which updates the progress bar.
            cpaOffersAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Receives taps on an offer row, with the offer and its position in the offer list.
     */
    interface OfferClickListener {
        fun onClick(v: View, cpa: CpaOffer, position: Int)
    }

    /**
     * Receives taps on an offer's overflow control; the fragment answers with a one-item popup
     * menu.
     */
    interface OfferMenuListener {
        fun onClick(v: View, cpa: CpaOffer, position: Int)
    }

    companion object {
        const val ARG_CATEGORY = "category"
    }
}
