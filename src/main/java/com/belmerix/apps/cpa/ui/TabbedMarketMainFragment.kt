/*
 * Shows a list of offer categories, each backed by its own adapter of offers, inside a recycler
 * wrapped with native ad slots. Categories arrive as fragment arguments. onCreate builds the
 * category adapter and the ad wrapper once, and onCreateView attaches that wrapper to a new
 * recycler. When the category adapter asks for a category's offers, loadCategoryOffers returns a
 * per-category adapter at once and fills it from a cached response or else from a request through
 * the activity-scoped view model. Offer clicks go to the click handler, and "view more" opens a
 * separate activity for one category.
 */
package com.belmerix.apps.cpa.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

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
import com.belmerix.launcher3.util.FirebaseRequestsActivity
import com.belmerix.launcher3.view.SpaceItemDecoration
import com.belmerix.spoco.R

import app.analytics.AnalyticsTracker
import app.ads.mopub.AdRecyclerFactory
import app.ads.mopub.NativeAdLoadedListener
import app.adfree.NativeAdUtils
import app.cpa.CpaClickHandler
import app.util.AppUtils

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class TabbedMarketMainFragment : Hilt_TabbedMarketMainFragment(), CpaCategoriesAdapter.CategoryListener {
    /**
     * Read from the arguments in onCreate, and stays null if no list was supplied.
     */
    private var cpaOffersCategories: List<CpaOffersCategory>? = null
    private lateinit var cpaCategoriesAdapter: CpaCategoriesAdapter
    private var nativeWrapper: MoPubRecyclerAdapter? = null
    /**
     * Holds only successful, non-empty responses, so a failed or empty load is retried the next
     * time the category is requested.
     */
    private val offersResponses: MutableMap<CpaOffersCategory, CpaOffersResponse> = HashMap()
    /**
     * One adapter per category, created on first request and reused, so later calls return the
     * same instance that the async result fills.
     */
    private val adapters: MutableMap<CpaOffersCategory, CpaCategoryAdapter> = HashMap()
    private val viewModel: TabbedMarketViewModel by activityViewModels()
    private var requestsActivity: FirebaseRequestsActivity? = null
    lateinit var clickHandler: CpaClickHandler

    /**
     * Returns the adapter straight away; when nothing is cached, the items arrive later, after the
     * request's LiveData emits. A view must exist here, because viewLifecycleOwner throws when
     * there is none.
     */
    override fun loadCategoryOffers(category: CpaOffersCategory): CpaCategoryAdapter {
        val adapter = getCpaCategoryAdapter(category)
        val offersResponse = offersResponses[category]
        if (offersResponse != null) {
            adapter.setItems(offersResponse.cpaOffers)
        } else {
            val liveData = viewModel.getAppCpaSubCategory(
                deviceId, userClass, category.id, 0, null
            )
            val owner = viewLifecycleOwner
            // Handles only the first emission, then stops observing.
            liveData.observe(owner) { result ->
                val response = result.getOrNull()
                if (response != null) {
                    val body = response.body()
                    val data = body?.cpaOffers

                    // Any of these cases leaves the adapter empty and the cache unset, so the
                    // category is fetched again on its next request.
                    if (!response.isSuccessful || body == null || data.isNullOrEmpty()) {
                        val errorMessage = "loadCategoryOffers: error. ${response.errorBody()?.string()}"
                        Timber.d(errorMessage)
                    } else {
                        offersResponses[category] = body
                        adapter.setItems(body.cpaOffers)
                    }
                }
                liveData.removeObservers(owner)
            }
        }
        return adapter
    }

    private fun getCpaCategoryAdapter(category: CpaOffersCategory): CpaCategoryAdapter{
        return adapters[category] ?: let {
            // The category name is asserted non-null, so a category without a name throws here.
            val catAdapter = CpaCategoryAdapter(requireActivity(), category.name!!)
            catAdapter.setListener(this@TabbedMarketMainFragment)
            adapters[category] = catAdapter
            catAdapter
        }
    }

    /**
     * Empty while no request activity is attached; onAttach sets it.
     */
    private val deviceId: String?
        get() = if (requestsActivity != null) requestsActivity!!.advertisingId else ""

    private val userClass: String?
        get() = if (requestsActivity != null) requestsActivity!!.userClass else ""

    private val screenName: String
        get() = if (requestsActivity != null) requestsActivity!!.screenName else ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so screenName can already be read when the ad listener is
        // built there.
        requestsActivity = context as FirebaseRequestsActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cpaOffersCategories = arguments?.getParcelableArrayList(ARG_CATEGORIES)
        val categoryAdapter = CpaCategoriesAdapter(requireContext(), this@TabbedMarketMainFragment, cpaOffersCategories)
        // With MoPub client positioning, the first ad sits at position 2 and further ads follow
        // every 6 items after it, at 2, 8, 14 and so on.
        val positioning = MoPubNativeAdPositioning.MoPubClientPositioning()
                .addFixedPosition(2)
                .enableRepeatingPositions(6)
        val nativeWrapper = AdRecyclerFactory.createAdapter(
            requireActivity(),
            categoryAdapter,
            positioning,
            AdMobNativeAdRenderer(R.layout.activity_apps_games_native_ad_am),
            FacebookNativeAdRenderer(R.layout.activity_apps_games_native_ad_fb),
            VerizonNativeAdRenderer(R.layout.activity_apps_games_native_ad_mp),
            MintegralNativeAdRenderer(R.layout.activity_apps_games_native_ad_mintegral),
            MoPubNativeAdRenderer(R.layout.activity_apps_games_native_ad_mp)
        )
        nativeWrapper.setAdLoadedListener(
            NativeAdLoadedListener(
                nativeWrapper, 
                screenName, 
                AnalyticsTracker.getInstance(requireActivity())
            )
        )
        NativeAdUtils.initializeAdsForFragment(this@TabbedMarketMainFragment, nativeWrapper, getString(R.string.native_apps_games), false)
        // The wrapper lives from onCreate to onDestroy and outlasts views, so it is kept in the
        // field and reused by each onCreateView call rather than rebuilt.
        this@TabbedMarketMainFragment.nativeWrapper = nativeWrapper
        cpaCategoriesAdapter = categoryAdapter
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_apps_games, container, false)
        val wrapper = view.findViewById<RecyclerView>(R.id.recycler_view)
        val padding = AppUtils.dpToPx(8)
        // The bottom padding adds the navigation bar height so the last item is not hidden behind
        // it; with 8dp at 16px and a 96px bar, the bottom padding is 112px.
        wrapper.setPadding(padding, padding, padding, padding + AppUtils.getNavigationBarHeight(requireActivity()))
        wrapper.addItemDecoration(SpaceItemDecoration(padding))
        wrapper.adapter = nativeWrapper
        return view
    }

    override fun onDestroy() {
        // Releases the ad wrapper; the field is null only if onCreate did not reach its end.
        nativeWrapper?.destroy()
        super.onDestroy()
    }

    override fun onViewMoreClick(v: View, category: CpaOffersCategory) {
        val context = requireActivity()
        context.startActivity(
            Intent(context, SingleCategoryActivity::class.java)
                .putExtra("category", category))
    }

    override fun onItemClicked(v: View, item: CpaOffer, position: Int) {
        // clickHandler is lateinit and must be assigned before any offer is clicked, or this line
        // throws.
        clickHandler.handleClick(item, position, "market")
    }

    companion object {
        const val ARG_CATEGORIES = "categories"

        fun newInstance(categories: List<CpaOffersCategory>): TabbedMarketMainFragment {
            val args = Bundle()
            // Copied into an ArrayList because the bundle method takes that type.
            args.putParcelableArrayList(ARG_CATEGORIES, ArrayList(categories))
            val fragment = TabbedMarketMainFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
