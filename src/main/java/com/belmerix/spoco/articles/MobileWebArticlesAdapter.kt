/*
 * Turns a list of AdapterItem subclasses into article cards in three sizes, section titles, spacer
 * rows and a "view more" button for a RecyclerView. getItemViewType reads the view type stored on
 * each item. onCreateViewHolder picks the layout and holder class from that type. onBindViewHolder
 * then branches on the holder's class to fill views and attach click handlers. Tapping an article
 * with target "app" fires a click tracker and opens the in-app article screen, while any other
 * article opens a click URI in a Custom Tab, falling back to an app chooser.
 */
package com.belmerix.spoco.articles

import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.articles.ArticleUrls
import app.articles.ClickUrlCoroutine
import app.news.model.Article
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.belmerix.launcher3.view.SimpleAdapter
import com.belmerix.spoco.R
import com.belmerix.spoco.articles.ui.ArticlesListActivity
import com.belmerix.spoco.articles.ui.MobileWebArticleActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * When listener is non-null it handles every view-more button tap; when null, the button opens
 * ArticlesListActivity itself.
 */
open class MobileWebArticlesAdapter(
    val context: Context,
    val listener: ViewMoreClickListener? = null)
    : SimpleAdapter<MobileWebArticlesAdapter.AdapterItem, MobileWebArticlesAdapter.Holder<out MobileWebArticlesAdapter.AdapterItem>>(context, Glide.with(context), null)  {

    /**
     * This is passed on to MobileWebArticleActivity.createIntentById when an "app" article is opened.
     */
    var attachArticlesListIntent = false


    /**
     * The type comes straight from the item, so every item must carry one of the TYPE_ constants
     * or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int {

        getItem(position).let { item ->
            return item.viewType
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater,
                                    parent: ViewGroup,
                                    viewType: Int): Holder<out AdapterItem> {

        // Small, medium and large all use ArticleHolder; the holder re-reads item.viewType during
        // bind to decide which views to fill, so each layout must stay paired with its type.
        when (viewType) {


            TYPE_ARTICLE_SMALL -> {

                val view = inflater.inflate(R.layout.mobile_web_article_item_small, parent, false)
                return ArticleHolder(view)
            }

            TYPE_ARTICLE_MEDIUM -> {

                val view = inflater.inflate(R.layout.mobile_web_article_item_medium, parent, false)
                return ArticleHolder(view)
            }

            TYPE_ARTICLE_LARGE -> {

                val view = inflater.inflate(R.layout.mobile_web_article_item_large, parent, false)
                return ArticleHolder(view)
            }

            TYPE_TITLE -> {

                val view = inflater.inflate(R.layout.mobile_web_title_item, parent, false)
                return TitleHolder(view)
            }

            TYPE_BLANK -> {

                // Spacer rows have no layout file; their size is set only at bind time from
                // BlankItem.height.
                val blankView = FrameLayout(context)

                return BlankHolder(blankView)
            }

            TYPE_VIEW_MORE -> {

                val view = inflater.inflate(R.layout.mwa_view_more, parent, false)
                return ViewMoreHolder(view)
            }

            else -> throw RuntimeException("unrecognized view type, $viewType")

        }
    }

    /**
     * Each branch casts item to the type that matches the holder, so an item whose viewType
     * disagrees with its class, or a null item, throws a ClassCastException here.
     */
    override fun onBindViewHolder(mHolder: Holder<out AdapterItem>, item: AdapterItem?, position: Int) {


        if (mHolder is AbsArticleHolder) {

            val holder = mHolder as AbsArticleHolder
            val articleItem = item as ArticleItem

            holder.bindTo(articleItem)

            // The lambda captures articleItem and position from this bind, so the tracked position
            // is the one at bind time.
            holder.itemView.setOnClickListener {

                val ctx = context
                val article = articleItem.article

                if (article.target == "app") {

                    // The tracker runs in a fresh IO scope that is not tied to any lifecycle, so
                    // navigation below does not wait for it.
                    val clickTracker = ClickUrlCoroutine(ctx, article.link, article.uid, articleItem.screenName, position, article.affiliate)

                    CoroutineScope(Dispatchers.IO).launch { clickTracker.run() }

                    // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK
                    // removes the current task's activities, so Back does not return here.
                    val intent = MobileWebArticleActivity.createIntentById(context, article.uid.toInt(), articleItem.screenName, attachArticlesListIntent)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context.startActivity(intent)
                }
                else {

                    // External articles open a URI built by ArticleUrls from the same fields that
                    // are given to the tracker in the "app" branch.
                    val uri = ArticleUrls.buildClickUri(ctx, article.link, article.uid, articleItem.screenName, position, article.affiliate)

                    try {

                        // Builds a Custom Tab with sharing on, a hideable URL bar, the page title,
                        // the primary-colour toolbar and slide animations for entering and
                        // exiting.
                        val customTabsIntent = CustomTabsIntent.Builder(null)
                                .setShareState(CustomTabsIntent.SHARE_STATE_ON)
                                .setUrlBarHidingEnabled(true)
                                .setShowTitle(true)
                                .setToolbarColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
                                .setStartAnimations(ctx, R.anim.slide_in_right, R.anim.slide_out_left)
                                .setExitAnimations(ctx, R.anim.slide_in_left, R.anim.slide_out_right)
                                .build()
                        customTabsIntent.launchUrl(context, uri)
                    } catch (e: Exception) {
                        // Any exception from building or launching the tab falls back to an
                        // ACTION_VIEW chooser, and NEW_TASK is added because ctx may not be an
                        // Activity.
                        timber.log.Timber.e("mwa onBindViewHolder: could not launch custom content tab")
                        val generalChooserIntent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val chooserIntent = Intent.createChooser(generalChooserIntent, ctx.resources.getString(R.string.open_with))
                        ctx.startActivity(chooserIntent)
                    }
                }
            }
        }
        else if (mHolder is TitleHolder) {

            val holder = mHolder as TitleHolder
            holder.bindTo(item as TitleItem)
        }
        else if (mHolder is BlankHolder) {

            // Layout params are replaced on every bind with full width and the item's height;
            // since BlankItem.height is fixed at 0, these rows take no vertical space.
            mHolder.itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (item as BlankItem).height)
        }
        else if (mHolder is ViewMoreHolder) {

            val holder = mHolder as ViewMoreHolder
            val viewMoreItem = item as ViewMoreItem

            holder.bindTo(viewMoreItem)

            if(this.listener!=null){
                // The Boolean returned by onViewMoreClick is ignored.
                holder.button.setOnClickListener { listener.onViewMoreClick() }
            }else{
                holder.button.setOnClickListener {
                    val title = viewMoreItem.title

                    val intent = Intent(context, ArticlesListActivity::class.java)
                    // The app bar title extra is only added when the item has a title.
                    if (title != null) {
                        intent.putExtra("app_bar_text", title)
                    }
                    context.startActivity(intent)
                }
            }

        }
        else {

            // Holders of any other class fall back to the base adapter's position-based bind.
            super.onBindViewHolder(mHolder, position)
        }
    }

    companion object {

        /**
         * View type IDs; getItemViewType and onCreateViewHolder must agree on these values.
         */
        const val TYPE_ARTICLE_SMALL = 1000
        const val TYPE_ARTICLE_MEDIUM = 1001
        const val TYPE_ARTICLE_LARGE = 1002
        const val TYPE_TITLE = 1003
        const val TYPE_BLANK = 1004
        const val TYPE_VIEW_MORE = 1005

        /**
         * Its Boolean result is not used by this adapter.
         */
        interface ViewMoreClickListener {
            fun onViewMoreClick():Boolean
        }
    }


    /**
     * viewType selects both the holder class and the layout for the item.
     */
    abstract class AdapterItem(val viewType: Int)


    /**
     * viewType is expected to be TYPE_ARTICLE_SMALL, MEDIUM or LARGE; screenName is forwarded to
     * click tracking and to the article screen.
     */
    class ArticleItem internal constructor(
            val article: Article,

            val screenName: String,

            viewType: Int
    ) : AdapterItem(viewType)


    class BlankItem internal constructor() : AdapterItem(TYPE_BLANK) {

        val height: Int = 0
    }


    /**
     * A null color leaves the title's existing text color unchanged.
     */
    class TitleItem internal constructor(

            val title: String,

            val color: Int?
    ) : AdapterItem(TYPE_TITLE)


    class ViewMoreItem : AdapterItem(TYPE_VIEW_MORE) {

        val title: String? = null
        val buttonText: String? = null

    }


    @Suppress("MemberVisibilityCanBePrivate")
    abstract class Holder<T : AdapterItem> (itemView: View)
        : RecyclerView.ViewHolder(itemView) {

        abstract fun bindTo(item: T)
    }


    /**
     * All views are nullable because the three article layouts do not share every id, and a
     * missing id yields null.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    abstract class AbsArticleHolder(itemView: View) : Holder<ArticleItem>(itemView) {

        val title: TextView? = itemView.findViewById(R.id.title)
        val image: ImageView? = itemView.findViewById(R.id.image)
        val sourceImage: ImageView? = itemView.findViewById(R.id.source_image)
        val date: TextView? = itemView.findViewById(R.id.date)
        val summary: TextView? = itemView.findViewById(R.id.summary)


        /**
         * The date prefix is parsed as yyyy-MM-dd and shown relative to now at day resolution, so
         * a date two days back reads "2 days ago"; if parsing fails, the raw string is shown
         * instead.
         */
        fun getDateText(publishDateResponse: String): CharSequence {

            // method to show friendly date/time

            try {
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(publishDateResponse)!!
                return DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS)
            }
            catch (e: Exception) {
                timber.log.Timber.d("Could not parse time for Article%s", e.message)

                return publishDateResponse
            }

        }

        /**
         * Legacy mode turns the HTML description into styled text, with block elements separated
         * by blank lines.
         */
        fun getSummary(contentText: String): Spanned {

            return HtmlCompat.fromHtml(contentText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }



    class ArticleHolder(itemView: View) : AbsArticleHolder(itemView) {

        /**
         * Large cards use the full image and medium and small cards use the scaled one; only large
         * and medium fill summary and date, and only small shows the source icon.
         */
        override fun bindTo(item: ArticleItem) {

            title?.text = item.article.headline
            val imageUrl: String

            if(item.viewType == TYPE_ARTICLE_LARGE ){

                imageUrl = item.article.image

                summary?.text = getSummary(item.article.description)
                date?.text = getDateText(item.article.pubDate)

            }
            else if(item.viewType == TYPE_ARTICLE_MEDIUM){

                imageUrl = item.article.imageScaled

                summary?.text = getSummary(item.article.description)
                date?.text = getDateText(item.article.pubDate)
            }
            else{

                imageUrl = item.article.imageScaled
                val sourceImageUrl = item.article.icon

                // When the icon URL equals the image URL, the icon view is cleared instead, which
                // also drops an icon left from a recycled row.
                if(imageUrl != sourceImageUrl){

                    sourceImage?.let {imageView ->

                        Glide.with(imageView).load(sourceImageUrl).into(imageView)

                    }
                }
                else {

                    sourceImage?.let { imageView -> Glide.with(imageView).clear(imageView) }
                }
            }

            // Glide replaces any earlier request on this view, so a recycled row does not end up
            // with a previous article's image.
            image?.let {imageView ->

                Glide.with(imageView).load(imageUrl).into(imageView)
            }
        }

    }


    class BlankHolder internal constructor(itemView: View) : Holder<BlankItem>(itemView) {

        /**
         * Spacer rows need no data binding; their sizing happens in the adapter's bind branch.
         */
        override fun bindTo(item: BlankItem) {


        }
    }


    class TitleHolder internal constructor(itemView: View) : Holder<TitleItem>(itemView) {

        /**
         * Not nullable, so the title layout must contain R.id.title or this lookup fails at
         * creation.
         */
        val title: TextView = itemView.findViewById(R.id.title)

        override fun bindTo(item: TitleItem) {

            title.text = item.title

            // A recycled holder keeps its previous text color when the new item's color is null.
            item.color?.let {

                title.setTextColor(it)
            }
        }
    }
    class ViewMoreHolder internal constructor(itemView: View) : Holder<ViewMoreItem>(itemView) {

        /**
         * Internal so the adapter can attach the view-more click handler.
         */
        internal val button: MaterialButton = itemView.findViewById(R.id.view_more)

        override fun bindTo(item: ViewMoreItem) {

            // A null buttonText leaves whatever text the button already shows.
            item.buttonText?.let { button.text = it }
        }
    }

}
