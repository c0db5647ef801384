/*
 * Binds each Card in the given list to a deck row showing its name, its light text and the
 * drawable card_<position>. Taps go to OnCardClickListener as the row's position. The list index
 * doubles as the resource index, so the list order must follow the card_ numbering.
 */
package com.app.horoscope.lib.tarot.explore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.horoscope.lib.R
import com.app.horoscope.lib.tarot.models.Card

class ExploreTarotDeckAdapter(
    private val mContext: Context,
    private val mCardItems: List<Card>,
    private val mListener: OnCardClickListener
) : RecyclerView.Adapter<ExploreTarotDeckAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return mCardItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(mCardItems[position], position, mContext)
        // The listener is set again on each bind and captures the position bound at that moment,
        // so a recycled row reports its new card.
        holder.itemView.setOnClickListener { mListener.onCardClick(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(mContext)

        return ViewHolder(inflater.inflate(R.layout.explore_deck_item, parent, false))
    }

    class ViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView) {

        private val mBackground: ImageView = mItemView.findViewById(R.id.card_image)
        private val mCardName: TextView = mItemView.findViewById(R.id.card_name)
        private val mCardDescription: TextView = mItemView.findViewById(R.id.card_description)

        /**
         * position picks the drawable, so it must be the card's index in the deck, not a position
         * in a filtered list.
         */
        fun setData(item: Card, position: Int, context: Context) {
            mCardName.text = item.name
            mCardDescription.text = item.light

            mBackground.setImageResource(0)
            val id = context.resources.getIdentifier("card_$position", "drawable", context.packageName)
            // If no drawable is named card_<position>, the id is 0 and ContextCompat.getDrawable
            // throws Resources.NotFoundException.
            mBackground.setImageDrawable(ContextCompat.getDrawable(context, id))
        }
    }

    // Notified with the position of the clicked card
    interface OnCardClickListener {
        fun onCardClick(position: Int)
    }
}
