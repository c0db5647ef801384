/*
 * Shows a list of parsed HTML-like elements (paragraphs, six heading levels, bullet lists and
 * images) in a RecyclerView. Each Element reports a fixed view-type code. onCreateViewHolder maps
 * that code to a layout and holder class, and onBindViewHolder casts the element at the same
 * position to the type that holder expects. Text is parsed with HtmlCompat and made
 * link-clickable, while header icons and images are loaded through Glide. Assigning a new elements
 * list redraws every row.
 */
package com.belmerix.content.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.layout.BitmapRatioSetter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.belmerix.spoco.R
import java.util.ArrayList

open class HtmlElementsAdapter(
    context: Context
): RecyclerView.Adapter<HtmlElementsAdapter.Holder>() {

    /**
     * type() must return one of the TYPE_ codes handled in onCreateViewHolder, or row creation
     * throws IllegalArgumentException.
     */
    interface Element {
        fun type(): Int
    }
    class Paragraph(val html: String): Element {
        override fun type(): Int {
            return TYPE_P
        }
    }
    /**
     * The heading classes differ only in their type code, which chooses the layout (html_el_h1 to
     * html_el_h6), so one HeaderHolder can bind any of them through this base.
     */
    sealed class Header(open val text: String, open val iconUrl: String?): Element
    class Heading1(override val text: String, override val iconUrl: String? = null): Header(text, iconUrl) {
        override fun type(): Int {
            return TYPE_H1
        }
    }
    class Heading2(override val text: String, override val iconUrl: String? = null): Header(text, iconUrl) {
        override fun type(): Int {
            return TYPE_H2
        }
    }
    class Heading3(override val text: String, override val iconUrl: String? = null): Header(text, iconUrl) {
        override fun type(): Int {
            return TYPE_H3
        }
    }
    class Heading4(override val text: String, override val iconUrl: String? = null): Header(text, iconUrl) {
        override fun type(): Int {
            return TYPE_H4
        }
    }
    class Heading5(override val text: String, override val iconUrl: String? = null): Header(text, iconUrl) {
        override fun type(): Int {
            return TYPE_H5
        }
    }
    class Heading6(override val text: String, override val iconUrl: String? = null): Header(text, iconUrl) {
        override fun type(): Int {
            return TYPE_H6
        }
    }
    class UnorderedList(val items: List<String>): Element {
        override fun type(): Int {
            return TYPE_UL
        }
    }
    class Image(val url: String): Element {
        override fun type(): Int {
            return TYPE_IMG
        }
    }

    companion object {
        /**
         * Shared by every adapter instance because it lives in the companion object. The first
         * call returns 1, the next 2, and so on, well below the 9900 to 9908 built-in codes.
         */
        private var nextViewType: Int = 0
        fun allocateViewType(): Int {
            ++nextViewType
            return nextViewType
        }
        /**
         * getItemViewType returns these codes unchanged, so each must match a branch in
         * onCreateViewHolder.
         */
        const val TYPE_P = 9900
        const val TYPE_H1 = 9901
        const val TYPE_H2 = 9902
        const val TYPE_H3 = 9903
        const val TYPE_H4 = 9904
        const val TYPE_H5 = 9905
        const val TYPE_H6 = 9906
        const val TYPE_UL = 9907
        const val TYPE_IMG = 9908
    }

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Only assigning a new list notifies RecyclerView, and it redraws every row. Changing the
     * list's contents in place does not refresh anything.
     */
    var elements: List<Element> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return elements.size
    }

    override fun getItemViewType(position: Int): Int {
        return elements[position].type()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return when(viewType) {
            TYPE_P -> ParagraphHolder(layoutInflater.inflate(R.layout.html_el_p, parent, false))
            TYPE_H1 -> HeaderHolder(layoutInflater.inflate(R.layout.html_el_h1, parent, false))
            TYPE_H2 -> HeaderHolder(layoutInflater.inflate(R.layout.html_el_h2, parent, false))
            TYPE_H3 -> HeaderHolder(layoutInflater.inflate(R.layout.html_el_h3, parent, false))
            TYPE_H4 -> HeaderHolder(layoutInflater.inflate(R.layout.html_el_h4, parent, false))
            TYPE_H5 -> HeaderHolder(layoutInflater.inflate(R.layout.html_el_h5, parent, false))
            TYPE_H6 -> HeaderHolder(layoutInflater.inflate(R.layout.html_el_h6, parent, false))
            TYPE_UL -> UnorderedListHolder(layoutInflater.inflate(R.layout.html_el_ul, parent, false))
            TYPE_IMG -> ImageHolder(layoutInflater.inflate(R.layout.html_el_img, parent, false))
            else -> {
                throw IllegalArgumentException("unrecognized view type, $viewType")
            }
        }
    }

    /**
     * The holder class and the element type agree because both come from the same type code at
     * this position. A holder of any other class falls through the when and is left unbound.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        when(holder) {
            is ParagraphHolder -> holder.bindTo(elements[position] as Paragraph)
            is HeaderHolder -> {
                val element = elements[position] as Header
                holder.bindTo(element)
            }
            is UnorderedListHolder -> holder.bindTo(elements[position] as UnorderedList)
            is ImageHolder -> holder.bindTo(elements[position] as Image)
        }
    }

    abstract class Holder(itemView: View): RecyclerView.ViewHolder(itemView)
    class ParagraphHolder(itemView: View): Holder(itemView) {
        val text1: TextView = itemView.findViewById(android.R.id.text1)
        @Suppress("DEPRECATION")
        fun bindTo(paragraph: Paragraph) {
            // trimEnd drops the trailing line breaks the parser leaves after block tags, so a
            // "<p>Hi</p>" paragraph does not end with blank space.
            val html = HtmlCompat.fromHtml(paragraph.html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            text1.text = html.trimEnd()
            // Needed for anchor links in the parsed text to respond to taps.
            text1.movementMethod = LinkMovementMethod()
        }
    }
    class HeaderHolder(itemView: View): Holder(itemView) {
        val icon: ImageView = itemView.findViewById(android.R.id.icon)
        val text1: TextView = itemView.findViewById(android.R.id.text1)
        @Suppress("DEPRECATION")
        fun bindTo(header: Header) {
            val iconUrl = header.iconUrl
            // Visibility is set on both branches because holders are reused, so a row that had an
            // icon must not keep it for a header without one.
            if (iconUrl != null) {
                icon.visibility = View.VISIBLE
                Glide.with(itemView)
                    .load(iconUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            icon.visibility = View.GONE
                            // Returning false leaves the failure to Glide's usual handling of the
                            // target. This listener only hides the view.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            return false
                        }
                    })
                    .into(icon)
            } else {
                icon.visibility = View.GONE
            }
            val html = HtmlCompat.fromHtml(header.text, HtmlCompat.FROM_HTML_MODE_COMPACT)
            text1.text = html.trimEnd()
            text1.movementMethod = LinkMovementMethod()
        }
    }
    class UnorderedListHolder(itemView: View): Holder(itemView) {
        val container: LinearLayout = itemView.findViewById(android.R.id.list)
        @Suppress("DEPRECATION")
        fun bindTo(unorderedList: UnorderedList) {
            // The holder may be reused for another list, so old bullet rows are cleared before
            // adding new ones.
            container.removeAllViews()
            for (item in unorderedList.items) {
                // The row is inflated with no parent, so the XML root's layout params are not
                // applied and addView gives it the LinearLayout defaults.
                container.addView(
                    View.inflate(
                        itemView.context,
                        R.layout.html_el_ul_,
                        null
                    ).apply {
                        val html = HtmlCompat.fromHtml(item, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        findViewById<TextView>(android.R.id.text1).text = html.trimEnd()
                        findViewById<TextView>(android.R.id.text1).movementMethod = LinkMovementMethod()
                    }
                )
            }
        }
    }
    class ImageHolder(itemView: View): Holder(itemView) {
        val icon: ImageView = itemView.findViewById(android.R.id.icon)
        /**
         * Holds the request started by the latest bindTo. Callbacks compare their target with it
         * so that results for an earlier binding of this recycled holder are dropped.
         */
        private var pending: FutureTarget<Bitmap>? = null
        fun bindTo(image: Image) {
            // Shows the loading placeholder right away, then cancels the previous binding's
            // request.
            icon.setImageResource(R.drawable.ic_placeholder_loading)
            Glide.with(itemView).clear(pending)
            val request = Glide.with(itemView)
                .asBitmap()
                .load(image.url)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                    ): Boolean {
                        // Posts to the view's thread before touching the ImageView. The identity
                        // check skips the error image when the row has been rebound since this
                        // request started. Returning true marks the failure as handled.
                        icon.post { if (pending === target) ErrorPlaceholderRunnable(icon).run() }
                        return true
                    }
                    override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                    ): Boolean {
                        resource?.let {
                            // Applied only if this request is still the current one for the
                            // holder. A null bitmap leaves the loading placeholder in place.
                            icon.post { if (pending === target) BitmapRatioSetter(it, icon).run() }
                        }
                        return true
                    }
                })
            // Load at the original size without a view target; the listener applies the result.
            pending = request.submit(Int.MIN_VALUE, Int.MIN_VALUE)
        }
        /**
         * Swaps in the error drawable. It is only run from onLoadFailed, after the pending check
         * passes.
         */
        class ErrorPlaceholderRunnable(private val imageView: ImageView): Runnable {
            override fun run() {
                imageView.setImageResource(R.drawable.ic_placeholder_error)
            }
        }
    }
}
