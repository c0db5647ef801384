/*
 * Adapter for the horizontal offer list inside one category row, of the kind a CategoryListener
 * returns from loadCategoryOffers. Each bind first reports the offer's pixel to a PixelTracker
 * created with the category name, then fills icon, title and rating through the Glide
 * RequestManager. Clicks go to itemClickListener, which can be set directly or through
 * setListener.
 */
package com.belmerix.apps.cpa.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.glide.PixelTracker
import app.ui.listeners.ItemClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.belmerix.apps.cpa.model.CpaOffer
import com.belmerix.launcher3.view.SimpleAdapter
import com.belmerix.spoco.R
import java.util.Locale

class CpaCategoryAdapter(context: Context, categoryName: String)
    : SimpleAdapter<CpaOffer, CpaCategoryAdapter.Holder>(context, Glide.with(context), null) {

    var itemClickListener: ItemClickListener<CpaOffer>? = null

    val impressionTracker: PixelTracker

    fun setListener(itemClickListener: ItemClickListener<CpaOffer>?) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): Holder {
        val view = layoutInflater.inflate(R.layout.fragment_apps_games_category_item_offer_item, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, item: CpaOffer, position: Int) {
        // This is reported on every bind, before the listener check, so an offer is tracked even
        // when its views stay unfilled.
        impressionTracker.trackPixel(item.pixel, position)

        // When itemClickListener is null the holder is not bound at all, so its views keep
        // whatever they last showed.
        itemClickListener?.also { listener ->
            with(requestManager) {
                holder.bindTo(this, item, listener)
            }
        }
    }

    class Holder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val title: TextView = itemView.findViewById(R.id.title)
        val rating: TextView = itemView.findViewById(R.id.rating)

        fun bindTo(requestManager: RequestManager, item: CpaOffer, listener: ItemClickListener<CpaOffer>?) {
            with(requestManager) {
                load(item.icon).into(icon)
                title.text = item.appName
                // The rating shows one decimal in the default locale: 3.96 becomes "4.0 ★", or
                // "4,0 ★" where the comma is the decimal mark.
                this@Holder.rating.text = String.format(Locale.getDefault(), "%.1f ★", (item.ratingAverage))
                // bindingAdapterPosition is read at click time, so it reflects the item's current
                // place.
                itemView.setOnClickListener { v -> listener?.onItemClicked(v, item, bindingAdapterPosition) }
            }
        }
    }

    init {
        impressionTracker = PixelTracker(context, categoryName)
    }
}
