/*
 * Shows one article, fetched through MobileWebViewModel by a positive id or else by name, as rows
 * of HtmlElementsAdapter elements in a RecyclerView. The RecyclerView's adapter is a ConcatAdapter
 * of two ad-wrapping MoPubRecyclerAdapters: the article adapter first, then a suggested-articles
 * adapter that loads only after the user scrolls one screen height. When the view model delivers
 * an article, parseArticle orders its elements around the images, puts a title heading in front
 * and starts the article ads. A scroll listener fades and slides the toolbar title as that heading
 * leaves the top of the list. The id, name and source label survive recreation through the
 * saved-instance Bundle.
 */
package com.belmerix.spoco.articles.ui

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.mopub.nativeads.MoPubNativeAdPositioning
import com.mopub.nativeads.MoPubRecyclerAdapter
import com.belmerix.content.adapter.HtmlElementsAdapter
import com.belmerix.content.adapter.HtmlElementsAdapter.Element
import com.belmerix.launcher3.ads.renderer.AdMobNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.FacebookNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.MintegralNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.MoPubNativeAdRenderer
import com.belmerix.launcher3.ads.renderer.VerizonNativeAdRenderer
import com.belmerix.launcher3.util.FirebaseRequestsActivity
import com.belmerix.launcher3.view.AppBarLayoutElevationListener
import com.belmerix.launcher3.view.SpaceItemDecoration
import com.belmerix.spoco.R
import com.belmerix.spoco.articles.MobileWebArticlesAdapter
import com.belmerix.spoco.articles.model.Entity
import com.belmerix.spoco.articles.model.MobileWebArticle
import app.ads.mopub.AdRecyclerFactory
import app.ads.mopub.NativeAdLoadedListener
import app.adfree.NativeAdUtils
import app.analytics.AnalyticsTracker
import app.articles.ArticlesHelper
import app.articles.ArticlesScrollListener
import app.util.AppUtils
import com.belmerix.spoco.articles.EndlessScrollListener
import timber.log.Timber

/**
 * onCreate must build the article wrapper and look up titleView before the article observer fires,
 * because parseArticle uses both.
 */
class MobileWebArticleActivity : FirebaseRequestsActivity() {

    private val mobileWebViewModel: MobileWebViewModel by viewModels()

    /**
     * Assigned in onCreate before the observer is registered; the scroll listener and parseArticle
     * both read it.
     */
    private lateinit var titleView: TextView
    private var mobileWebArticleAdapter: MobileWebArticleAdapter? = null

    private var articleNativeWrapper: MoPubRecyclerAdapter? = null
    private var suggestedNativeWrapper: MoPubRecyclerAdapter? = null

    /**
     * Stays null until an article is parsed, so until then no visible row can match it in the
     * scroll listener.
     */
    private var headerPosition: Int? = null

    /**
     * Holds only positive ids; onCreate maps 0 and negative values to null.
     */
    private var articleId: Int? = null
    private var name: String? = null
    private var fromActivity: String? = null

    /**
     * A null list gives an empty result, and entities with unrecognised types are dropped. A
     * recognised type whose content (or listContent for "ul") is null throws from the !! operator.
     */
    private fun convertEntitiesToElements(entities: List<Entity>?): List<Element> {
        return if (entities != null) {
            entities.mapNotNull {
                when (it.type) {
                    "h1" -> HtmlElementsAdapter.Heading1(it.content!!)
                    "h2" -> HtmlElementsAdapter.Heading2(it.content!!)
                    "h3" -> HtmlElementsAdapter.Heading3(it.content!!)
                    "h4" -> HtmlElementsAdapter.Heading4(it.content!!)
                    "h5" -> HtmlElementsAdapter.Heading5(it.content!!)
                    "h6" -> HtmlElementsAdapter.Heading6(it.content!!)
                    "p" -> HtmlElementsAdapter.Paragraph(it.content!!)
                    "ul" -> HtmlElementsAdapter.UnorderedList(it.listContent!!)
                    "img" -> HtmlElementsAdapter.Image(it.content!!)
                    else -> null
                }
            }
        } else {
            listOf()
        }
    }

    /**
     * If no entity converts, only the title text is set; the adapter keeps its old elements and
     * the article ads are not started.
     */
    private fun parseArticle(article: MobileWebArticle) {
        titleView.text = article.title

        val entityElements = convertEntitiesToElements(article.entities)

        if (entityElements.isEmpty()) {
            return
        }

        val list = entityElements.toMutableList()
        // BlankItem is not an image, so when images exist it ends up in the first chunk after the
        // first image rather than at the top.
        list.add(0, MobileWebArticleAdapter.BlankItem())
        val finalElements = list.toList()

        // elements of view type 9908 each lead an equal chunk of the remaining elements
        val images = finalElements.filter { it.type() == HtmlElementsAdapter.TYPE_IMG }
        // filter and filterNot keep source order, so each chunk holds consecutive non-image
        // elements.
        val others = finalElements.filterNot { it.type() == HtmlElementsAdapter.TYPE_IMG }

        val grouped: List<Element> = if (images.isNotEmpty()) {
            // Rounded-up division decides the chunk size, at least 1. Example: 3 images and 10
            // others give numPerChunk 4, so chunks are sized 4, 4 and 2. There are never more
            // chunks than images, so zip keeps every chunk; images left without one follow.
            val numPerChunk = ((others.size + images.size - 1) / images.size).coerceAtLeast(1)

            val chunks = others.chunked(numPerChunk)

            // The i-th image heads the i-th chunk. For example, images A, B and chunks [p1..p4],
            // [p5..p8], [p9, p10] give A, p1..p4, B, p5..p8, p9, p10; the third chunk pairs with a
            // third image if one exists.
            images.zip(chunks).map {
                val first = it.first
                val rest = it.second.toTypedArray()

                listOf(first, *rest)
            }.flatten() + images.drop(chunks.size)
        } else {
            // Without images, the featured image, if any, goes at index 1, just after the blank
            // item.
            finalElements.toMutableList().also {
                val featuredImage = article.featuredImage
                if (featuredImage != null) {
                    it.add(1, HtmlElementsAdapter.Image(featuredImage))
                }
            }.toList()
        }

        // The title heading is always row 0 of the article adapter; the title-fade listener
        // compares the first visible position with this value.
        headerPosition = 0

        val withTitle = grouped.toMutableList()
        withTitle.add(headerPosition!!, HtmlElementsAdapter.Heading1(article.title))

        mobileWebArticleAdapter?.elements = withTitle.toList()

        // Article ads are set up only once real content exists, using the shared native unit id.
        NativeAdUtils.initializeAds(this, articleNativeWrapper, nativeAdUnitId, false)
    }

    /**
     * Five renderers are registered on one wrapper, and the Verizon and MoPub renderers share the
     * same layout.
     */
    private fun getNativeAdapter(
        original: RecyclerView.Adapter<*>,
        moPubClientPositioning: MoPubNativeAdPositioning.MoPubClientPositioning
    ): MoPubRecyclerAdapter {
        val adWrapper = AdRecyclerFactory.createAdapter(this, original, moPubClientPositioning)

        adWrapper.registerAdRenderer(AdMobNativeAdRenderer(R.layout.activity_mobile_web_article_native_ad_content_am))

        adWrapper.registerAdRenderer(FacebookNativeAdRenderer(R.layout.activity_mobile_web_article_native_ad_content_fb))

        adWrapper.registerAdRenderer(VerizonNativeAdRenderer(R.layout.activity_mobile_web_article_native_ad_content_mp))

        adWrapper.registerAdRenderer(MintegralNativeAdRenderer(R.layout.activity_mobile_web_article_native_ad_content_mintegral))

        adWrapper.registerAdRenderer(MoPubNativeAdRenderer(R.layout.activity_mobile_web_article_native_ad_content_mp))

        // The ad label uses the id, falling back to the name; when fromActivity is null the label
        // text contains "null".
        adWrapper.setAdLoadedListener(
            NativeAdLoadedListener(
                adWrapper,
                "${articleId ?: name} - $fromActivity",
                AnalyticsTracker.getInstance(this)
            )
        )

        return adWrapper
    }

    /**
     * Read from resources on every access; both wrappers pass this same unit id.
     */
    val nativeAdUnitId: String
        get() = getString(R.string.native_mobile_web_article)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes precedence over the intent. A missing key yields 0, which becomes
        // null, so a name-only article stays keyed by name.
        if (savedInstanceState != null) {
            articleId = savedInstanceState.getInt(EXTRA_ARTICLE_ID, articleId ?: 0).run { if (this > 0) this else null }
        } else {
            intent?.also {
                articleId = it.getIntExtra(EXTRA_ARTICLE_ID, articleId ?: 0).run { if (this > 0) this else null }
            }
        }

        name = savedInstanceState?.getString(EXTRA_ARTICLE_NAME) ?: intent?.getStringExtra(EXTRA_ARTICLE_NAME)

        fromActivity = savedInstanceState?.getString(EXTRA_FROM) ?: intent?.getStringExtra(EXTRA_FROM)

        // Only an absent id together with a null or empty-string name finishes here.
        if ((articleId == null || articleId == 0) && name.isNullOrEmpty()) {
            finish()
            return
        }

        // For articles opened by name the id attribute is the string "null".
        onEvent("mw_article_opened", mapOf("id" to articleId.toString()))

        Timber.d("onCreate: id = [$articleId], name = [$name], fromActivity = [$fromActivity]")

        val adapter = MobileWebArticleAdapter(this)

        // Ads go at position 4 of the article list, then repeat every 6 positions.
        val mCloudPositioning = MoPubNativeAdPositioning.MoPubClientPositioning()
            .addFixedPosition(4)
            .enableRepeatingPositions(6)

        // The wrapper is built before the layout exists so that it can be placed in the
        // ConcatAdapter below.
        articleNativeWrapper = getNativeAdapter(adapter, mCloudPositioning)

        mobileWebArticleAdapter = adapter

        setContentView(R.layout.activity_mobile_web_article)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // The up button shows a close icon tinted with the theme's primary text colour.
        supportActionBar?.also {
            it.setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_close_white_24dp
                )?.apply {
                    DrawableCompat.setTint(
                        this,
                        AppUtils.getThemeColor(this@MobileWebArticleActivity, android.R.attr.textColorPrimary)
                    )
                }
            )
        }

        titleView = findViewById(R.id.title)

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view).apply {
            addItemDecoration(
                SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.activity_ata_list_divider_height))
            )
        }

        // The elevation listener is only attached when the layout has an app bar.
        findViewById<AppBarLayout>(R.id.app_bar)?.also { appBar ->
            recyclerView.addOnScrollListener(
                AppBarLayoutElevationListener(
                    appBar,
                    0,
                    recyclerView.resources.getDimensionPixelSize(R.dimen.activity_ata_max_app_bar_elevation)
                )
            )
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Evaluated when the listener is created, so the layout must give the RecyclerView a
            // LinearLayoutManager or this cast throws.
            val lm: LinearLayoutManager =
                recyclerView.layoutManager as LinearLayoutManager

            val recyclerViewRect = Rect()
            val firstVisibleViewRect = Rect()
            // Stays 0 until the first scroll-state change, so scroll events before one do not move
            // the title.
            private var maxTitleTranslationY = 0f

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                maxTitleTranslationY = (titleView.parent as ViewGroup).height.toFloat()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()

                if (firstVisibleItemPosition == headerPosition) {
                    var alpha = 0f

                    lm.findViewByPosition(firstVisibleItemPosition)?.also { view ->
                        recyclerView.getGlobalVisibleRect(recyclerViewRect)
                        view.getGlobalVisibleRect(firstVisibleViewRect)
                        // Fraction of the heading still visible below the list's top edge.
                        // Example: heading height 200 and bottom 150 px below the top give 0.75,
                        // so alpha is 0.25 and the title moves down by 0.75 of the maximum.
                        val visiblePercent =
                            (firstVisibleViewRect.bottom - recyclerViewRect.top).toFloat() / view.height
                        alpha = 1f - visiblePercent
                    }

                    // Only the upper bound is clamped.
                    if (alpha > 1f) alpha = 1f

                    titleView.alpha = alpha

                    // A fully visible heading (alpha 0) pushes the title down by its parent's
                    // height; a scrolled-away heading (alpha 1) leaves it in place.
                    val translationY = (1f - alpha) * maxTitleTranslationY

                    Timber.d("translation y = $translationY, percent vis = $alpha")

                    titleView.translationY = translationY
                } else if (firstVisibleItemPosition > (headerPosition ?: 0)) {
                    titleView.alpha = 1f
                    Timber.d("translation y = 0")
                    titleView.translationY = 0f
                } else {
                    titleView.alpha = 0f
                    Timber.d("translation y = $maxTitleTranslationY")
                    titleView.translationY = maxTitleTranslationY
                }
            }
        })

        // Created now so the ConcatAdapter includes it, but it receives data only when the scroll
        // threshold below is met.
        val suggestedAdapter = MobileWebArticlesAdapter(this)
        val mCloudPositioning2 = MoPubNativeAdPositioning.MoPubClientPositioning()
            .addFixedPosition(6)
            .enableRepeatingPositions(8)

        suggestedNativeWrapper = getNativeAdapter(suggestedAdapter, mCloudPositioning2)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            private var distanceScrolled = 0
            // Threshold is one screen height in pixels.
            private val minScrollForLoad = recyclerView.resources.displayMetrics.heightPixels

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy is signed, so scrolling back up lowers the total.
                distanceScrolled += dy

                if (distanceScrolled >= minScrollForLoad) {
                    // Removing itself makes the suggestions load and the ad setup below run once.
                    recyclerView.removeOnScrollListener(this)

                    val helper = ArticlesHelper(
                        this@MobileWebArticleActivity,
                        suggestedAdapter,
                        screenName
                    ).apply {
                        featured = true

                        // Only when the running package name matches this literal are query and
                        // startIndex overridden.
                        if (this@MobileWebArticleActivity.packageName == "com.belmerix.spoco") {
                            query = "com.home.weather.radar"
                            startIndex = 5000000
                        }
                    }

                    val scrollListener = ArticlesScrollListener(helper)

                    val listener = EndlessScrollListener(recyclerView, scrollListener)

                    // The helper and the endless listener refer to each other, so this link is set
                    // after both exist.
                    helper.scrollListener = listener

                    recyclerView.addOnScrollListener(listener)

                    helper.reload(
                        15,
                        recyclerView.context.getString(R.string.suggested_for_you)
                    )

                    NativeAdUtils.initializeAds(
                        this@MobileWebArticleActivity, suggestedNativeWrapper, nativeAdUnitId,
                        false
                    )
                }
            }
        })

        // Suggestions, with their ads, follow the article rows because the article wrapper comes
        // first.
        recyclerView.adapter = ConcatAdapter(articleNativeWrapper, suggestedNativeWrapper)

        // A null response is ignored, which leaves the progress bar showing.
        mobileWebViewModel.getMobileWebArticleResponse().observe(this, {
            it?.also {
                parseArticle(it.content)

                findViewById<View>(R.id.progress_bar).visibility = View.GONE
            }
        })

        // An id takes precedence over a name when both are present.
        if (articleId != null) {
            mobileWebViewModel.getMobileWebArticle(articleId!!)
        } else if (name != null) {
            mobileWebViewModel.getMobileWebArticle(name!!)
        }
    }

    /**
     * Both wrappers are destroyed before the activity's own teardown.
     */
    override fun onDestroy() {
        suggestedNativeWrapper?.destroy()
        articleNativeWrapper?.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * With EXTRA_UP_TO_LIST true, back opens ArticlesListActivity and finishes this one.
     * Otherwise, or when the intent has no extras, the default back handling runs.
     */
    override fun onBackPressed() {
        intent?.extras?.also {
            if (it.getBoolean(EXTRA_UP_TO_LIST))
                startActivity(Intent(this, ArticlesListActivity::class.java)).also { finish() }
            else
                super.onBackPressed()
        } ?: super.onBackPressed()
    }

    /**
     * Only non-null values are written, so restoring falls back to the defaults in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        articleId?.also { outState.putInt(EXTRA_ARTICLE_ID, it) }
        name?.also { outState.putString(EXTRA_ARTICLE_NAME, it) }
        fromActivity?.also { outState.putString(EXTRA_FROM, it) }
    }

    companion object {
        const val EXTRA_ARTICLE_ID = "article_id"
        const val EXTRA_ARTICLE_NAME = "article_name"
        const val EXTRA_UP_TO_LIST = "up_to_list"
        const val EXTRA_FROM = "from_activity"

        /**
         * Opens by id; onCreate ignores an id of 0 or less, and without a name the activity
         * finishes at once.
         */
        @JvmStatic
        fun createIntentById(
            context: Context,
            id: Int,
            fromActivity: String,
            upToList: Boolean
        ) = Intent(context, MobileWebArticleActivity::class.java)
            .putExtra(EXTRA_ARTICLE_ID, id)
            .putExtra(EXTRA_FROM, fromActivity)
            .putExtra(EXTRA_UP_TO_LIST, upToList)

        @JvmStatic
        fun createIntent(
            context: Context,
            name: String,
            fromActivity: String,
            upToList: Boolean
        ) = Intent(context, MobileWebArticleActivity::class.java)
            .putExtra(EXTRA_ARTICLE_NAME, name)
            .putExtra(EXTRA_FROM, fromActivity)
            .putExtra(EXTRA_UP_TO_LIST, upToList)
    }

    /**
     * Adds a blank spacer row type on top of the HTML element rows.
     */
    class MobileWebArticleAdapter(val context: Context) :
        HtmlElementsAdapter(context) {
        companion object {
            /**
             * Allocated once when the class is initialised, so every instance shares the same view
             * type.
             */
            @JvmField
            val TYPE_BLANK = HtmlElementsAdapter.allocateViewType()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HtmlElementsAdapter.Holder {
            return when (viewType) {
                // The FrameLayout gets its size only when bound.
                TYPE_BLANK -> BlankHolder(FrameLayout(context))
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }

        override fun onBindViewHolder(holder: HtmlElementsAdapter.Holder, position: Int) {
            when (holder) {
                is BlankHolder -> {
                    // The row height comes from the BlankItem; the default 0 takes no vertical
                    // space.
                    holder.itemView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (elements[position] as BlankItem).height
                    )
                }
                else -> super.onBindViewHolder(holder, position)
            }
        }

        class BlankHolder(itemView: View) : HtmlElementsAdapter.Holder(itemView)

        class BlankItem(val height: Int = 0) : HtmlElementsAdapter.Element {
            override fun type(): Int {
                return TYPE_BLANK
            }
        }
    }
}
