/*
 * Vertical list of offers in which each row shows an icon, a title, a rating line and an overflow
 * icon. Every bind reports the offer's pixel to a PixelTracker tied to screenName and fills the
 * row through the Glide RequestManager. It then wires the row tap to clickHandler and the overflow
 * tap to clickListener; either may be null, and then that tap does nothing.
 */
package com.belmerix.apps.cpa.ui

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.glide.PixelTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.belmerix.apps.cpa.model.CpaOffer
import com.belmerix.launcher3.view.SimpleAdapter
import com.belmerix.spoco.R

class CpaOffersAdapter(context: Context, screenName: String,
                       val clickHandler: TabbedMarketFragment.OfferClickListener?,
                       val clickListener: TabbedMarketFragment.OfferMenuListener?) :
    SimpleAdapter<CpaOffer, CpaOffersAdapter.Holder>(context,
        Glide.with(context), null) {

    val impressionTracker: PixelTracker

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): Holder {
        val view = layoutInflater.inflate(R.layout.fragment_apps_games_offer_item, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, item: CpaOffer, position: Int) {
        impressionTracker.trackPixel(item.pixel, position)

        with(requestManager) {
            holder.bindTo(this, item)
            // Both lambdas capture the position from this bind, not the holder's live position, so
            // they can lag if items shift without a rebind.
            holder.overflow.setOnClickListener { v -> clickListener?.onClick(v, item, position) }
            holder.itemView.setOnClickListener { v -> clickHandler?.onClick(v, item, position) }
        }
    }

    class Holder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.icon)
        val title: TextView = itemView.findViewById(R.id.title)
        val rating: TextView = itemView.findViewById(R.id.star_rating)
        val overflow: ImageView = itemView.findViewById(R.id.overflow)

        fun bindTo(requestManager: RequestManager, item: CpaOffer) {
            with(requestManager) {
                load(item.icon).into(image)
                title.text = item.appName
                // With rating 4.5 and description "Puzzle" the text is "4.5 ★ - Puzzle"; the first
                // '-' sits at index 6, so only "4.5 ★ " is bold.
                val ratingString = "${item.ratingAverage} ★ - ${item.appDescription}"
                rating.text = SpannableStringBuilder(ratingString).also { builder ->
                    builder.setSpan(StyleSpan(Typeface.BOLD), 0, ratingString.indexOf('-'), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    init {
        impressionTracker = PixelTracker(context, screenName)
    }
}
