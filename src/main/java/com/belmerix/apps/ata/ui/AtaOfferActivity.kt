/*
 * Shows one offer in a scrolling list, loaded through AtaOffersViewModel either by numeric id or
 * by name, both taken from the intent or from saved state. When the offer arrives, parseOffer
 * turns its entities into HtmlElementsAdapter elements and regroups them around images. It then
 * adds a header, a metadata row and a download row, and hands the list to AtaOfferAdapter. The
 * RecyclerView shows a MoPubRecyclerAdapter that wraps that adapter to insert native ads. A scroll
 * listener fades and slides the toolbar title against the header row, and the download row opens
 * the store listing through launchMarketIntent.
 */
package com.belmerix.apps.ata.ui

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.mopub.nativeads.MoPubNativeAdPositioning
import com.mopub.nativeads.MoPubRecyclerAdapter
import com.belmerix.apps.ata.model.AtaOffer
import com.belmerix.apps.ata.model.Entity
import com.belmerix.apps.ata.model.MetaData
import com.belmerix.content.adapter.HtmlElementsAdapter
import com.belmerix.content.adapter.HtmlElementsAdapter.Element
import com.belmerix.content.adapter.HtmlElementsAdapter.Heading1
import com.belmerix.content.adapter.HtmlElementsAdapter.Heading2
import com.belmerix.content.adapter.HtmlElementsAdapter.Heading3
import com.belmerix.content.adapter.HtmlElementsAdapter.Heading4
import com.belmerix.content.adapter.HtmlElementsAdapter.Heading5
import com.belmerix.content.adapter.HtmlElementsAdapter.Heading6
import com.belmerix.content.adapter.HtmlElementsAdapter.Holder
import com.belmerix.content.adapter.HtmlElementsAdapter.Image
import com.belmerix.content.adapter.HtmlElementsAdapter.Paragraph
import com.belmerix.content.adapter.HtmlElementsAdapter.UnorderedList
import com.belmerix.launcher3.ads.renderer.AdMobNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.FacebookNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.MintegralNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.MoPubNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.VerizonNativeAdRenderer
import com.belmerix.launcher3.util.FirebaseRequestsActivity
import com.belmerix.launcher3.view.AppBarLayoutElevationListener
import com.belmerix.launcher3.view.SpaceItemDecoration
import com.belmerix.spoco.R

import app.util.AppUtils
import app.ads.mopub.AdRecyclerFactory
import app.ads.mopub.NativeAdLoadedListener
import app.analytics.AnalyticsTracker
import app.adfree.NativeAdUtils
import timber.log.Timber

class AtaOfferActivity : FirebaseRequestsActivity() {
    /**
     * Its ataOfferResponse is observed in onCreate, and getAtaOffer triggers the load.
     */
    private val ataOffersViewModel: AtaOffersViewModel by viewModels()
    
    private var name: String? = null
    /**
     * Null when absent or non-positive, because onCreate drops any value that is not above 0.
     */
    private var offerId: Int? = null
    
    /**
     * Receives the element list built in parseOffer; the RecyclerView never holds it directly,
     * only through adapterWrapper.
     */
    private var adapter: AtaOfferAdapter? = null
    /**
     * The adapter actually set on the RecyclerView, which inserts ads between the content rows; it
     * is destroyed in onDestroy.
     */
    private var adapterWrapper: MoPubRecyclerAdapter? = null
    
    /**
     * Index of the header row in the final list, compared with the first visible position by the
     * scroll listener; while it is null the listener uses 0 as the boundary.
     */
    private var headerPosition: Int? = null
    /**
     * Assigned in onCreate before the view model observer is registered, so parseOffer can write
     * to it once data arrives.
     */
    private lateinit var titleView: TextView
    
    /**
     * Tries the market scheme first and falls back to the Play Store web page in a chooser; any
     * failure ends in a log line and a toast.
     */
    fun launchMarketIntent(packageName: String) {
        try {
            val uri = Uri.Builder()
                    .scheme("market")
                    .authority("details")
                    .appendQueryParameter("id", packageName)
                    .build()
            val intent = Intent(Intent.ACTION_VIEW)
                    .setData(uri)
            
            // Checking for a resolver first means the market intent is only started when some
            // installed app handles it.
            val infos = packageManager.queryIntentActivities(intent, 0)
            if (infos.isNotEmpty()) {
                startActivity(intent)
            } else {
                val webUri = Uri.Builder()
                        .scheme("https")
                        .authority("play.google.com")
                        .appendPath("store")
                        .appendPath("apps")
                        .appendPath("details")
                        .appendQueryParameter("id", packageName)
                        .build()
                
                // The chooser lets the user pick a browser for the web page instead of relying on
                // a default handler.
                startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, webUri),
                        getString(R.string.open_with)));
            }
        } catch (e: Exception) {
            // Covers failures from either startActivity call, such as no activity for the web
            // intent.
            Timber.e("parseOffer: error opening play store, ${e.message}")
            Toast.makeText(this, R.string.toast_google_play_store_unavailable, Toast.LENGTH_SHORT).show()
        }
    }
    
    /**
     * Maps each entity's type tag to an element, keeping entity order; a null list gives an empty
     * list and unknown tags are dropped. A known tag with null content or listContent throws
     * NullPointerException through the !! operator.
     */
    private fun convertEntitiesToElements(entities: List<Entity>?): List<Element> {
        if (entities == null) return emptyList()
        
        val elements = mutableListOf<Element>()
        entities.forEach { entity ->
            val item = when(entity.type) {
                "h1" -> Heading1(entity.content!!)
                "h2" -> Heading2(entity.content!!)
                "h3" -> Heading3(entity.content!!)
                "h4" -> Heading4(entity.content!!)
                "h5" -> Heading5(entity.content!!)
                "h6" -> Heading6(entity.content!!)
                "ul" -> UnorderedList(entity.listContent!!)
                "img" -> Image(entity.content!!)
                "p" -> Paragraph(entity.content!!)
                else -> null
            }
            
            item?.let { elements.add(it) }
        }
        
        return elements
    }
    
    /**
     * Rebuilds the adapter's whole list from one offer. If no entity converts to an element, only
     * the title is set: the bottom hint stays hidden and ads are not initialized.
     */
    private fun parseOffer(offer: AtaOffer) {
        titleView.text = offer.title
        val initial = convertEntitiesToElements(offer.entities)
        if (initial.isEmpty()) return
    
        val chunks = mutableListOf<List<Element>>()
        val smallStuff = mutableListOf<Element>()
        
        // elements of type 9908 each start a group, the rest is spread between them
        initial.forEach { element ->
            if (element.type() == HtmlElementsAdapter.TYPE_IMG) {
                chunks.add(listOf(element))
            } else {
                smallStuff.add(element)
            }
        }
        
        // Each image becomes the head of a group and is followed by a run of non-image elements of
        // size step. Non-image elements that came before the first image are therefore moved after
        // it.
        val elements = if (chunks.isNotEmpty()) {
            // With 2 images and no other elements, step is max(1, 0) = 1 and chunked yields
            // nothing, so the two images are added on their own by the next loops.
            val step = maxOf(1, smallStuff.size / chunks.size)
            val smallestStuffChunks = smallStuff.chunked(step)
            
            val merged = mutableListOf<List<Element>>()
            val chunkIterator = chunks.iterator()
            val smallStuffIterator = smallestStuffChunks.iterator()
            // Pairing stops at the shorter iterator, so in the 3-and-7 case the trailing chunk of
            // 1 is appended after the pairs.
            while (chunkIterator.hasNext() && smallStuffIterator.hasNext()) {
                val head = chunkIterator.next()
                val small = smallStuffIterator.next()
                merged.add(head + small)
            }
            while (chunkIterator.hasNext()) merged.add(chunkIterator.next())
            // Covers the case with more text runs than images; without it, those trailing elements
            // would be lost.
            while (smallStuffIterator.hasNext()) merged.add(smallStuffIterator.next())
            
            merged
        } else {
            listOf(initial)
        }
        
        var merged = elements.flatten()
        // BlankItem uses its default height of 0, so it binds to a zero-height row.
        merged = listOf<Element>(AtaOfferAdapter.BlankItem()) + merged
        
        for (element in merged) {
            if (element.type() == HtmlElementsAdapter.TYPE_IMG) break
        }
        headerPosition = 0
        
        val final = merged.toMutableList()
        // Because pos is 0, the final order is the title heading with the featured image, then the
        // metadata row, then the blank item and the content, and last the download row. The
        // metadata and download rows only appear when metaData is non-null.
        headerPosition?.let { pos ->
            final.add(pos, Heading1(offer.title, offer.featuredImage))
            
            offer.metaData?.let { md ->
                final.add(pos + 1, AtaOfferAdapter.MetaDataItem(md))
                // Added without an index, so it goes at the end of the list; its click listener
                // passes the package name on to launchMarketIntent.
                final.add(
                        AtaOfferAdapter.DownloadItem(md.packageName) { v, s -> launchMarketIntent(s) }
                )
            }
        }
        
        adapter?.elements = final.toList()
        
        // Ad loading starts only after the elements are in the adapter, with the wrapper and the
        // native_cpa_offers unit string.
        findViewById<View>(R.id.bottom_hint).visibility = View.VISIBLE
        NativeAdUtils.initializeAds(
                this,
                adapterWrapper,
                getString(R.string.native_cpa_offers),
                false)
    }
    
    /**
     * The setup order matters: the ad wrapper is built before the layout is inflated, the views
     * are looked up next, and the view model observer comes last so that parseOffer finds
     * titleView assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        if (savedInstanceState != null) {
            // offerId is still null here, so the default is 0, and takeIf turns any non-positive
            // value into null.
            offerId = savedInstanceState.getInt(EXTRA_OFFER_ID, offerId ?: 0)
                    .takeIf { it > 0 }
        } else {
            offerId = intent
                    ?.getIntExtra(EXTRA_OFFER_ID, offerId ?: 0)
                    ?.takeIf { it > 0 }
        }
        
        // Saved state wins over the intent, the same as for the id.
        name = savedInstanceState?.getString(EXTRA_OFFER_NAME)
                ?: intent?.getStringExtra(EXTRA_OFFER_NAME)
        
        // The activity finishes when the name extra is present but empty, or when neither an id
        // nor a name is given.
        when {
            offerId != 0 && offerId != null && name != null -> {}
            else -> if (name?.isEmpty() ?: (offerId == null)) {
                finish()
                return
            }
        }
        
        // With no id, offerId.toString() sends the text "null" as the event value.
        onEvent("ata_activity_opened", mapOf("id" to offerId.toString()))
        
        Timber.d("onCreate: id = [$offerId], name = [$name]")
        
        val localAdapter = AtaOfferAdapter(this)
        // Ads are placed at adapter position 4 and then repeat every 8 items.
        val adPositioning = MoPubNativeAdPositioning.MoPubClientPositioning().apply {
            addFixedPosition(4)
            enableRepeatingPositions(8)
        }
        
        adapterWrapper = AdRecyclerFactory.createAdapter(this, localAdapter, adPositioning).apply {
            registerAdRenderer(AdMobNativeAdRenderer(R.layout.activity_ata_offer_native_ad_content_am))
            registerAdRenderer(FacebookNativeAdRenderer(R.layout.activity_ata_offer_native_ad_content_fb))
            registerAdRenderer(VerizonNativeAdRenderer(R.layout.activity_ata_offer_native_ad_content_mp))
            registerAdRenderer(MintegralNativeAdRenderer(R.layout.activity_ata_offer_native_ad_content_mintegral))
            registerAdRenderer(MoPubNativeAdRenderer(R.layout.activity_ata_offer_native_ad_content_mp))
            
            // Keyed by the id when present, otherwise by the name, otherwise by an empty string.
            val moPubId = offerId?.toString() ?: name ?: ""
            setAdLoadedListener(NativeAdLoadedListener(this, moPubId, AnalyticsTracker.getInstance(this@AtaOfferActivity)))
        }
        
        adapter = localAdapter
        
        setContentView(R.layout.activity_ata_offer)
        
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow is replaced by a close icon tinted with the theme's primary text color.
        supportActionBar?.apply {
            setHomeAsUpIndicator(ContextCompat.getDrawable(this@AtaOfferActivity, R.drawable.ic_close_white_24dp)
                    ?.apply { DrawableCompat.setTint(this, AppUtils.getThemeColor(this@AtaOfferActivity, android.R.attr.textColorPrimary)) })
        }
        
        titleView = findViewById(R.id.title)
        
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.activity_ata_list_divider_height)))
    
            this@AtaOfferActivity.findViewById<AppBarLayout>(R.id.app_bar)?.let { appBarLayout ->
                addOnScrollListener(AppBarLayoutElevationListener(appBarLayout, 0, resources.getDimensionPixelSize(R.dimen.activity_ata_max_app_bar_elevation)))
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // The cast runs when the listener is built, so the RecyclerView must already have
                // a LinearLayoutManager from the layout at that point.
                val lm = layoutManager as LinearLayoutManager
                val recyclerViewRect = Rect()
                val firstVisibleViewRect = Rect()
    
                // Stays 0 until the first scroll state change, so scrolls before that point move
                // nothing vertically and only change alpha.
                var maxTitleTranslationY = 0f
        
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    with(titleView.parent as ViewGroup) {
                        // Sets the largest slide distance to the height of the title's parent, so
                        // a hidden title sits one parent height below its resting place.
                        maxTitleTranslationY = height.toFloat()
                    }
                }
        
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val firstPos = lm.findFirstVisibleItemPosition()
            
                    // Away from the header, the title snaps fully: it is shown at rest once the
                    // header has scrolled past, and hidden and shifted down otherwise.
                    if (headerPosition == null || firstPos != headerPosition) {
                
                        if (firstPos > (headerPosition ?: 0)) {
                            titleView.alpha = 1f
                            Timber.d("translation y = 0")
                            titleView.translationY = 0f
                        } else {
                            titleView.alpha = 0f
                            Timber.d("translation y = $maxTitleTranslationY")
                            titleView.translationY = maxTitleTranslationY
                        }
                    } else {
                
                        var percentVisible = 0f
                
                        lm.findViewByPosition(firstPos)?.let { v ->
                            recyclerView.getGlobalVisibleRect(recyclerViewRect)
                            v.getGlobalVisibleRect(firstVisibleViewRect)
                    
                            val visibleBottom = firstVisibleViewRect.bottom - recyclerViewRect.top
                            // For example, a 400 px header whose bottom is 100 px below the list's
                            // top gives 1 - 100/400 = 0.75, so alpha is 0.75 and the title sits a
                            // quarter of the maximum distance down.
                            percentVisible = 1 - (visibleBottom / v.height.toFloat())
                        }
                
                        // The upper clamp handles a header bottom above the list's top, which
                        // would make the ratio exceed 1.
                        if (percentVisible > 1) {
                            percentVisible = 1f
                        }
                
                        titleView.alpha = percentVisible
                        val yVal = (1 - percentVisible) * maxTitleTranslationY
                        Timber.d("translation y = $yVal, percent vis = $percentVisible")
                        titleView.translationY = yVal
                    }
                }
            })
            
            // The wrapper, not localAdapter, is attached, so ad rows count toward positions such
            // as findFirstVisibleItemPosition.
            adapter = adapterWrapper
        }
        
        with(ataOffersViewModel) {
            // Updates with a null response or null content are ignored, so the progress bar stays
            // visible until an offer is delivered.
            ataOfferResponse.observe(this@AtaOfferActivity, Observer { offerResponse ->
                // data has been loaded
                offerResponse?.content?.let { offer ->
                    parseOffer(offer)
                    findViewById<View>(R.id.progress_bar).visibility = View.GONE
                }
            })
            
            // An id takes priority over a name; onCreate already finished the activity when
            // neither is set.
            when {
                offerId != null -> getAtaOffer(offerId!!)
                name != null -> getAtaOffer(name!!)
            }
        }
    }
  
    override fun onDestroy() {
        // Called before super so the wrapper's ad resources are released while the activity is
        // still alive.
        adapterWrapper?.destroy()
        super.onDestroy()
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> if (item.itemId == android.R.id.home) {
                // The toolbar's close icon acts like the back button.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    
    /**
     * Only non-null values are written, so onCreate falls back to the intent for any key that is
     * missing.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        offerId?.let { outState.putInt(AtaOfferActivity.EXTRA_OFFER_ID, it) }
        name?.let { outState.putString(AtaOfferActivity.EXTRA_OFFER_NAME, it) }
    }
    
    /**
     * Extends HtmlElementsAdapter with three extra row kinds (metadata, download and blank) and
     * handles those itself; every other type is passed on to the superclass.
     */
    class AtaOfferAdapter(val context: Context) : HtmlElementsAdapter(context) {
        companion object {
            /**
             * Allocated once, when the companion is first used, and shared by the item types and
             * the create and bind code below.
             */
            val TYPE_METADATA = HtmlElementsAdapter.allocateViewType()
            val TYPE_DOWNLOAD = HtmlElementsAdapter.allocateViewType()
            val TYPE_BLANK = HtmlElementsAdapter.allocateViewType()
        }
        
        class MetaDataItem(val metaData: MetaData) : Element {
            override fun type(): Int {
                return TYPE_METADATA
            }
        }
        
        class DownloadItem(val packageName: String, val listener: (View, String) -> Unit) : Element {
            override fun type(): Int {
                return TYPE_DOWNLOAD
            }
        }
        
        /**
         * Binds to a plain FrameLayout whose height is set from this value.
         */
        class BlankItem(val height: Int = 0) : Element {
            override fun type(): Int {
                return TYPE_BLANK
            }
        }
        
        class MetaDataHolder(itemView: View) : Holder(itemView) {
            val ratingStarsBar: AppCompatRatingBar = itemView.findViewById(R.id.rating_stars)
            val ratingStarsLabel: TextView = itemView.findViewById(R.id.rating_stars_label)
            val priceLabel: TextView = itemView.findViewById(R.id.price_label)
            
            fun bindTo(item: MetaDataItem) {
                with(item.metaData) {
                    ratingStarsBar.apply {
                        // The bar uses a scale of tenths: a rating of 4.3 gives progress 43 out of
                        // 50, and the label reads "4.3 / 5.0".
                        max = 50
                        progress = (ratingStars * 10).toInt()
                    }
                    ratingStarsLabel.text = "$ratingStars / 5.0"
                    priceLabel.text = price
                }
            }
        }
        
        class DownloadHolder(itemView: View) : Holder(itemView) {
            val downloadButton: TextView = itemView.findViewById(R.id.download)
            
            fun bindTo(item: DownloadItem) {
                // The click forwards the view and the package name to the listener that parseOffer
                // supplied.
                downloadButton.setOnClickListener { item.listener(it, item.packageName) }
            }
        }
        
        class BlankHolder(itemView: View) : Holder(itemView)
        
        /**
         * BlankItem is not matched here, so its type comes from super.getItemViewType, which must
         * return TYPE_BLANK for onCreateViewHolder to build a BlankHolder.
         */
        override fun getItemViewType(position: Int): Int {
            return when(elements[position]::class) {
                MetaDataItem::class -> TYPE_METADATA
                DownloadItem::class -> TYPE_DOWNLOAD
                else -> super.getItemViewType(position)
            }
        }
        
        override fun onBindViewHolder(holder: Holder, position: Int) {
            when(holder) {
                is MetaDataHolder -> holder.bindTo(elements[position] as MetaDataItem)
                is DownloadHolder -> holder.bindTo(elements[position] as DownloadItem)
                is BlankHolder -> {
                    val item = elements[position] as BlankItem
                    holder.itemView.apply {
                        // The layout params are replaced on every bind, so a recycled blank holder
                        // always takes the current item's height.
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item.height)
                    }
                }
                else -> super.onBindViewHolder(holder, position)
            }
        }
    
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return when (viewType) {
                TYPE_METADATA -> MetaDataHolder(LayoutInflater.from(context).inflate(R.layout.activity_ata_offer_meta_data, parent, false))
                TYPE_DOWNLOAD -> DownloadHolder(LayoutInflater.from(context).inflate(R.layout.activity_ata_offer_download, parent, false))
                TYPE_BLANK -> BlankHolder(FrameLayout(context))
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }
    }
    
    companion object {
        const val EXTRA_OFFER_ID = "offer_id"
        const val EXTRA_OFFER_NAME = "offer_name"
        
        /**
         * Each overload sets only one extra, and onCreate accepts either one.
         */
        @JvmStatic
        fun createIntent(context: Context, id: Int): Intent = Intent(context, AtaOfferActivity::class.java)
                .putExtra(EXTRA_OFFER_ID, id)
        
        @JvmStatic
        fun createIntent(context: Context, name: String): Intent = Intent(context, AtaOfferActivity::class.java)
                .putExtra(EXTRA_OFFER_NAME, name)
    }
}
