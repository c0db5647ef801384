/*
 * Shows the offers of one category in a list that grows page by page, with native ads mixed into
 * it. onCreate reads the category, wraps CpaOffersAdapter in a MoPub ad adapter, attaches an
 * EndlessScrollListener and requests the first page. Each call to loadPage handles one result and
 * either fills the adapter or adds to it. Between requests, startFrom and resultId hold the
 * position of the next page, and the scroll listener asks for more only while both show that more
 * results exist. The category is saved in onSaveInstanceState, so a recreated activity reloads the
 * same one.
 */
package com.belmerix.apps.cpa.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.mopub.nativeads.MoPubNativeAdPositioning
import com.mopub.nativeads.MoPubRecyclerAdapter
import com.belmerix.apps.cpa.model.CpaOffer
import com.belmerix.apps.cpa.model.CpaOffersCategory
import com.belmerix.launcher3.ads.renderer.AdMobNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.FacebookNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.MintegralNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.MoPubNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.VerizonNativeAdRenderer
import com.belmerix.launcher3.view.SpaceItemDecoration
import com.belmerix.spoco.R
import com.belmerix.spoco.articles.EndlessScrollListener
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject
import app.util.AppUtils
import app.cpa.CpaClickHandler
import app.ads.mopub.AdRecyclerFactory
import app.ads.mopub.NativeAdLoadedListener
import app.ads.layout.AdSpacing
import app.adfree.NativeAdUtils
import app.analytics.AnalyticsTracker
import timber.log.Timber

@Suppress("DEPRECATION")
@AndroidEntryPoint
class SingleCategoryActivity : Hilt_SingleCategoryActivity(),
    TabbedMarketFragment.OfferClickListener, TabbedMarketFragment.OfferMenuListener {
    private val viewModel: TabbedMarketViewModel by viewModels()

    /**
     * Kept in a field so loadPage can add rows and check whether anything is shown yet; it is set
     * in onCreate before the first load.
     */
    private var cpaOffersAdapter: CpaOffersAdapter? = null
    private var cpaOffersCategory: CpaOffersCategory? = null

    /**
     * Kept so that onDestroy can destroy the ad adapter.
     */
    private var nativeWrapper: MoPubRecyclerAdapter? = null

    private var endlessScroll: EndlessScrollListener? = null
    /**
     * The paging cursor: 0 means there is no further page, and any other value is the first result
     * index of the next page. It is sent with every request together with resultId.
     */
    private var startFrom: Int = 0
    private var resultId: String? = ""

    @Inject
    lateinit var clickHandler: CpaClickHandler

    /**
     * Reads cpaOffersCategory, so it names the category only after onCreate has set it; called any
     * earlier, it gives "market_unknown".
     */
    override fun getScreenName(): String =
        "market_" + (cpaOffersCategory?.name ?: "unknown")

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onClick(view: View, cpaOffer: CpaOffer, position: Int) {
        clickHandler.handleClick(cpaOffer, position, "market")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over the intent, so a recreated activity keeps the category written in
        // onSaveInstanceState. This must run before screenName is passed to the adapters below,
        // because screenName reads the category.
        cpaOffersCategory = savedInstanceState?.getParcelable(EXTRA_CATEGORY)
            ?: intent.getParcelableExtra(EXTRA_CATEGORY)

        val cpaOffersAdapter = CpaOffersAdapter(
            this,
            screenName,
            this,
            this
        )

        // Ads go in at adapter position 2 and then repeat at the interval that AdSpacing works out
        // from the offer row layout.
        val positioning = MoPubNativeAdPositioning.MoPubClientPositioning()
            .addFixedPosition(2)
            .enableRepeatingPositions(
                AdSpacing.calculateAdSpacing(
                    this,
                    R.layout.fragment_apps_games_offer_item
                )
            )

        val nativeWrapper = AdRecyclerFactory.createAdapter(this, cpaOffersAdapter, positioning,
            AdMobNativeAdRenderer(R.layout.activity_apps_games_native_ad_am),
            FacebookNativeAdRenderer(R.layout.activity_apps_games_native_ad_fb),
            VerizonNativeAdRenderer(R.layout.activity_apps_games_native_ad_mp),
            MintegralNativeAdRenderer(R.layout.activity_apps_games_native_ad_mintegral),
            MoPubNativeAdRenderer(R.layout.activity_apps_games_native_ad_mp)
        ).apply {
            setAdLoadedListener(
                NativeAdLoadedListener(
                    this,
                    screenName,
                    AnalyticsTracker.getInstance(this@SingleCategoryActivity)
                )
            )
        }

        NativeAdUtils.initializeAds(
            this,
            nativeWrapper,
            getString(R.string.native_apps_games),
            false
        )
        // The locals shadow the fields while the adapters are built, and they are stored only
        // after all the wiring is done.
        this.nativeWrapper = nativeWrapper
        this.cpaOffersAdapter = cpaOffersAdapter

        setContentView(R.layout.activity_single_category)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        findViewById<TextView>(R.id.title).text = cpaOffersCategory?.name

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.addItemDecoration(SpaceItemDecoration(AppUtils.dpToPx(8)))
        endlessScroll = EndlessScrollListener(recyclerView, object : EndlessScrollListener.OnLoadMoreListener {
            // onCreate requests the first page directly, so this only asks for later pages. It
            // returns false while startFrom has not moved past 1 or no resultId has come back, as
            // happens after the last page.
            override fun loadMore(): Boolean {
                return if (startFrom > 1 && !TextUtils.isEmpty(resultId)) {
                    loadPage()
                    true
                } else {
                    false
                }
            }
        }).apply {
            recyclerView.addOnScrollListener(this)
        }
        recyclerView.adapter = nativeWrapper

        loadPage()
    }

    override fun onDestroy() {
        // Releases the ad adapter before the activity is torn down.
        nativeWrapper?.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate acts like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_CATEGORY, cpaOffersCategory)
    }

    private fun loadPage() {
        // With no category, nothing is requested and the list stays empty.
        val cpaOffersCategory: CpaOffersCategory = this.cpaOffersCategory ?: return
        val advertisingId = AnalyticsTracker.getInstance(this).getUserProperty("advertising_id")
        val userClass = AnalyticsTracker.getInstance(this).getUserProperty("UserClass")
        val liveData = viewModel.getAppCpaSubCategory(
            advertisingId,
            userClass,
            cpaOffersCategory.id,
            startFrom,
            resultId
        )
        liveData.observe(this, Observer { result ->
            val resource = result.getOrNull()
            // A result that holds no response is skipped, and the observer is still removed.
            if (resource != null) {
                val apps = resource.body()
                val offers = apps?.cpaOffers
                // An empty offer list counts as a failure. If the adapter has no rows yet, the
                // screen has nothing to show, so it shows a toast and closes. A failed later page
                // is only logged, and startFrom and resultId keep their values.
                if (!resource.isSuccessful || apps == null || offers.isNullOrEmpty()) {
                    Timber.d("loadCategory: error. ${resource.errorBody()?.string()}")
                    if (cpaOffersAdapter?.itemCount == 0) {
                        AppUtils.showToast(this, R.string.toast_an_error_occurred)
                        finish()
                    }
                } else {
                    endlessScroll?.setLoading()

                    cpaOffersAdapter?.apply {
                        // The first successful page replaces the adapter's items, and later pages
                        // are appended.
                        if (itemCount == 0) {
                            setItems(apps.cpaOffers)
                        } else {
                            addItems(apps.cpaOffers)
                        }
                    }

                    // For example, totalResults 50 and endResult 20 set startFrom to 21 and store
                    // the returned resultId. Once endResult reaches totalResults, startFrom
                    // becomes 0 and resultId null, which stops loadMore.
                    if (apps.totalResults > apps.endResult) {
                        startFrom = apps.endResult + 1
                        resultId = apps.resultId
                    } else {
                        startFrom = 0
                        resultId = null
                    }
                }
            }
            // only the first result is observed
            liveData.removeObservers(this)
        })
    }

    companion object {
        const val EXTRA_CATEGORY = "category"
    }
}
