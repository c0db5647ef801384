/*
 * Shows a list of offer categories, each row holding a title, a view-more icon and a nested
 * RecyclerView of that category's offers. The constructor wraps every category in a
 * MultiOfferItem, whose viewType feeds getItemViewType, which in turn picks the holder built in
 * onCreateViewHolder. On bind, the row asks CategoryListener for the nested adapter through
 * loadCategoryOffers and sends title and icon taps to onViewMoreClick. The listener therefore
 * supplies both the inner lists' data and the navigation.
 */
package com.belmerix.apps.cpa.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ItemClickListener
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.belmerix.apps.cpa.model.CpaOffer
import com.belmerix.apps.cpa.model.CpaOffersCategory
import com.belmerix.launcher3.view.SimpleAdapter
import com.belmerix.launcher3.view.SpaceItemDecoration
import com.belmerix.spoco.R

class CpaCategoriesAdapter(context: Context, val listener: CategoryListener, items: List<CpaOffersCategory>?) :
    SimpleAdapter<CpaCategoriesAdapter.CategoryItem, CpaCategoriesAdapter.AbsOfferHolder>(context,
        Glide.with(context), null) {

    /**
     * Offer clicks come from the inherited ItemClickListener; loadCategoryOffers runs on every
     * bind, so whatever it returns becomes the nested list's adapter each time a row is shown.
     */
    interface CategoryListener: ItemClickListener<CpaOffer> {
        fun onViewMoreClick(view: View, category: CpaOffersCategory)
        fun loadCategoryOffers(category: CpaOffersCategory): CpaCategoryAdapter
    }

    abstract class CategoryItem(val viewType: Int, val category: CpaOffersCategory)
    class MultiOfferItem(category: CpaOffersCategory): CategoryItem(TYPE_MULTI_OFFER, category)

    class MultiOfferHolder(itemView: View): AbsOfferHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val viewMore: ImageView = itemView.findViewById(R.id.view_more)
        val rv: RecyclerView = itemView.findViewById(R.id.recycler_view)

        init {
            // The guard keeps the 16dp spacing from being stacked when the nested list already has
            // a decoration.
            if (rv.itemDecorationCount == 0) {
                rv.addItemDecoration(SpaceItemDecoration(AppUtils.dpToPx(16)))
            }
        }

        override fun bindTo(provider: CategoryListener, category: CpaOffersCategory) {
            rv.adapter = provider.loadCategoryOffers(category)
            title.text = category.name
            title.setOnClickListener { v -> provider.onViewMoreClick(v, category)}
            viewMore.setOnClickListener { v -> provider.onViewMoreClick(v, category)}
        }
    }

    abstract class AbsOfferHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        abstract fun bindTo(provider: CategoryListener, category: CpaOffersCategory)
    }

    override fun onBindViewHolder(holder: AbsOfferHolder, item: CategoryItem, position: Int) {
        if (holder is MultiOfferHolder) {
            holder.bindTo(listener, item.category)
        }
    }

    /**
     * The !! throws if getItem yields null for this position.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)!!.viewType

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AbsOfferHolder {
        val view: View

        // Only TYPE_MULTI_OFFER is handled; a new CategoryItem type needs its own branch here, or
        // holder creation throws.
        return when (viewType) {
            TYPE_MULTI_OFFER -> {
                view = layoutInflater.inflate(R.layout.fragment_apps_games_category_item, parent, false)
                MultiOfferHolder(view)
            }
            else -> throw IllegalArgumentException("unrecognized view type, $viewType")
        }
    }

    companion object {
        const val TYPE_MULTI_OFFER = 0
    }

    init {
        if (items != null) {
            // A null list means setItems is never called.
            setItems(items.map { item -> MultiOfferItem(item) })
        }
    }
}
