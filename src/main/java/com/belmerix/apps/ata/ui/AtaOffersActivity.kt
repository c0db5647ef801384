/*
 * Shows a paged list of offers with native ads mixed in, and requests further pages as the user
 * scrolls. onCreate wraps the offers adapter in an ad-inserting adapter and attaches an endless
 * scroll listener that raises pageNo and calls loadPage. It then observes the view model's
 * response LiveData. loadPage records the requested page in pendingPage so the observer accepts
 * only that page, appends its offers, and marks the list finished on the last page or on a null
 * response. onDestroy releases the ad adapter before the activity goes away.
 */
package com.belmerix.apps.ata.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.mopub.nativeads.MoPubNativeAdPositioning
import com.mopub.nativeads.MoPubRecyclerAdapter
import com.belmerix.apps.ata.model.AtaOffer
import com.belmerix.launcher3.ads.renderer.AdMobNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.FacebookNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.MintegralNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.MoPubNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.VerizonNativeAdRenderer
import com.belmerix.launcher3.util.FirebaseRequestsActivity
import com.belmerix.launcher3.view.AppBarLayoutElevationListener
import com.belmerix.launcher3.view.SpaceItemDecoration
import com.belmerix.spoco.R
import com.belmerix.spoco.articles.EndlessScrollListener

import app.util.AppUtils
import app.ads.mopub.AdRecyclerFactory
import app.adfree.NativeAdUtils

class AtaOffersActivity : FirebaseRequestsActivity() {

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, AtaOffersActivity::class.java)
        }

    }

    private val ataOffersViewModel by viewModels<AtaOffersViewModel>()
    /**
     * The most recent page requested; it starts at 1 and only increases, once per accepted
     * loadMore call.
     */
    private var pageNo: Int = 1
    /**
     * Once true, loadMore stops asking for pages; nothing sets it back to false.
     */
    private var loadFinished: Boolean = false
    /**
     * The page still awaited, or 0 when none is awaited; if page 1 is redelivered while page 2 is
     * pending, 1 != 2 and it is ignored.
     */
    private var pendingPage: Int = 0
    private var adapter: AtaOffersAdapter? = null
    private var adapterWrapper: MoPubRecyclerAdapter? = null
    private var endlessScroller: EndlessScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val offersAdapter = AtaOffersAdapter(this) {
            view, offer ->
            val intent = AtaOfferActivity.createIntent(this, offer.name)
            startActivity(intent)
        }

        // Client positioning puts the first native ad at list position 2 and then repeats ads at
        // an interval of 6.
        val recyclerAdapter = AdRecyclerFactory.createAdapter(this, offersAdapter,
                MoPubNativeAdPositioning.MoPubClientPositioning()
                        .addFixedPosition(2).enableRepeatingPositions(6)
        ).apply {
            // Each renderer binds one ad network's native ad to a layout; the Verizon and MoPub
            // renderers share the same layout.
            registerAdRenderer(AdMobNativeAdRenderer(R.layout.activity_ata_offer_native_ad_content_am))
            registerAdRenderer(FacebookNativeAdRenderer(R.layout.activity_ata_offer_native_ad_content_fb))
            registerAdRenderer(VerizonNativeAdRenderer(R.layout.activity_ata_offer_native_ad_content_mp))
            registerAdRenderer(MintegralNativeAdRenderer(R.layout.activity_ata_offer_native_ad_content_mintegral))
            registerAdRenderer(MoPubNativeAdRenderer(R.layout.activity_ata_offer_native_ad_content_mp))
        }
        NativeAdUtils.initializeAds(this, recyclerAdapter, getString(R.string.native_cpa_offers), false)
        this.adapterWrapper = recyclerAdapter
        this.adapter = offersAdapter
        setContentView(R.layout.activity_ata_offers)
        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow becomes a close icon tinted with the theme's primary text colour; if the
        // drawable lookup returns null, the default indicator stays.
        ContextCompat.getDrawable(this, R.drawable.ic_close_white_24dp)?.also {
            DrawableCompat.setTint(it, AppUtils.getThemeColor(this, android.R.attr.textColorPrimary))
            supportActionBar?.setHomeAsUpIndicator(it)
        }

        with(findViewById<RecyclerView>(R.id.recycler_view)) {
            addItemDecoration(SpaceItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.activity_ata_list_divider_height)
            ))
            // The elevation listener is attached only if the layout has an app bar, and it
            // receives 0 and the maximum elevation dimension.
            this@AtaOffersActivity.findViewById<AppBarLayout>(R.id.app_bar)?.apply {
                addOnScrollListener(AppBarLayoutElevationListener(
                        this,
                        0,
                        resources.getDimensionPixelSize(R.dimen.activity_ata_max_app_bar_elevation)
                ))
            }

            endlessScroller = EndlessScrollListener(this, object : EndlessScrollListener.OnLoadMoreListener {
                // Returning false once loadFinished is set tells the scroller that nothing more
                // will load; otherwise the next page number is requested and true is returned.
                override fun loadMore(): Boolean {
                    if (loadFinished) {
                        return false
                    }

                    pageNo++
                    loadPage(pageNo)

                    return true
                }

            }).also { addOnScrollListener(it) }

            // The RecyclerView gets the ad-wrapping adapter rather than offersAdapter, so its
            // positions count ads while offersAdapter's positions count offers only.
            adapter = adapterWrapper
        }

        // Every accepted emission, including null, hides the progress bar and calls setLoading on
        // the scroller. A null response ends paging for good, since loadFinished is never reset.
        // A page other than the one requested is an earlier value and is skipped.
        ataOffersViewModel.ataOffersResponse.observe(this, Observer {
            response ->
            if (response != null && response.pageNumber != pendingPage) {
                return@Observer
            }
            pendingPage = 0
            findViewById<View>(R.id.progress_bar).visibility = View.GONE

            when {
                response != null -> {
                    adapter?.addAll(response.content)
                    // For example, with totalPages 3, receiving page 3 gives 3 >= 3 and paging
                    // ends; with totalPages 0, paging ends after page 1.
                    if (response.pageNumber >= response.totalPages) {
                        loadFinished = true
                    }
                }
                else -> loadFinished = true
            }
            endlessScroller?.setLoading()
        })

        // The first request is sent only after the observer is registered, with pageNo still 1.
        loadPage(pageNo)
    }

    override fun onDestroy() {
        // The ad adapter is destroyed before super.onDestroy so its ad resources are released
        // while the activity still exists.
        adapterWrapper?.destroy()

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The close button in the toolbar acts as the back button.
                onBackPressed()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun loadPage(pageNo: Int) {
        // pendingPage is set before the request, so a response that arrives during getAtaOffers
        // still matches.
        pendingPage = pageNo
        ataOffersViewModel.getAtaOffers(pageNo)
    }

    internal class AtaOffersAdapter(context: Context, val listener: (View, AtaOffer) -> Unit) : RecyclerView.Adapter<AtaOffersAdapter.Holder>() {

        private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        private val offers = ArrayList<AtaOffer>()

        /**
         * Only the newly added range is notified, starting at the old count; 10 existing offers
         * plus 5 new ones notify positions 10 to 14.
         */
        fun addAll(offers: List<AtaOffer>) {
            val posStart = itemCount
            this.offers.addAll(offers)
            notifyItemRangeInserted(posStart, offers.size)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(layoutInflater.inflate(R.layout.activity_ata_offers_offer, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val offer = offers[position]
            Glide.with(holder.itemView).load(offer.featuredImage).into(holder.icon)

            // With metadata present, text1 shows the formatted star rating; without it, text1 is
            // INVISIBLE, which keeps its space in the row.
            offer.metaData?.apply {
                holder.text1.text =
                        holder.itemView.resources.getString(R.string.rating_stars_format, ratingStars.toString())
                holder.text1.visibility = View.VISIBLE
            } ?: run {
                holder.text1.visibility = View.INVISIBLE
            }
            holder.title.text = offer.title
            // The metadata description is preferred, and the offer's own description is the
            // fallback.
            holder.summary.text = offer.metaData?.description ?: offer.description

            // The click listener is replaced on every bind, so a recycled holder always reports
            // the offer it now shows.
            holder.itemView.setOnClickListener {
                listener(it, offer)
            }
        }

        override fun getItemCount(): Int {
            return offers.size
        }

        /**
         * The row layout must use these standard android.R ids, or findViewById returns null for
         * these non-null fields.
         */
        internal class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val icon: ImageView = itemView.findViewById(android.R.id.icon)
            val title: TextView = itemView.findViewById(android.R.id.title)
            val summary: TextView = itemView.findViewById(android.R.id.summary)
            val text1: TextView = itemView.findViewById(android.R.id.text1)
        }
    }
}
