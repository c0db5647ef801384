/*
 * Lays out one card's details as a fixed list of nine rows: a header with image and light text, a
 * keywords line, and seven titled text sections. A row's position is also its view type, so the
 * TYPE_ constants name both. The list is empty until setCard supplies a card, and every row then
 * reads from that same card. Holders bind from a nullable Card, so a null field leaves its text
 * empty.
 */
package com.app.horoscope.lib.tarot.explore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.horoscope.lib.R
import com.app.horoscope.lib.tarot.models.Card
import java.util.Arrays

/**
 * mPosition is the deck index, used here only to find the header drawable card_<mPosition>.
 */
class ExploreTarotCardAdapter(private val mContext: Context, private val mPosition: Int) : RecyclerView.Adapter<ExploreTarotCardAdapter.AbsHolder>() {
    private var mCard: Card? = null
    private val mLayoutInflater = LayoutInflater.from(mContext)

    fun setCard(card: Card) {
        mCard = card
        // A full refresh is needed because the item count jumps from 0 to 9.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Nine is the number of TYPE_ constants, 0 through 8, so adding a section means changing
        // both.
        return if (mCard != null) 9 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Type equals position, so a position outside 0..8 throws instead of getting a view
            // type.
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> position
            else -> throw IllegalArgumentException("Invalid view position")
        }
    }

    override fun onBindViewHolder(holder: AbsHolder, position: Int) {
        // Header and keyword rows are picked by holder class and text rows by position. The
        // TextHolder cast holds because positions 2..8 have view types 2..8, which
        // onCreateViewHolder always builds as TextHolder.
        when (holder) {
            is HeaderHolder -> holder.bindTo(mCard, mContext, mPosition)
            is KeywordsHolder -> holder.bindTo(mCard)
            else -> when (position) {
                TYPE_SHADOW -> (holder as TextHolder).bindTo("Shadow", mCard?.shadow)
                TYPE_FORTUNE -> (holder as TextHolder).bindTo("Fortune", mCard?.advice?.fortune)
                TYPE_LOVE -> (holder as TextHolder).bindTo("Love", mCard?.advice?.love)
                TYPE_PERSONAL -> (holder as TextHolder).bindTo("Personal", mCard?.advice?.personal_growth)
                TYPE_SPIRITUAL -> (holder as TextHolder).bindTo("Spiritual", mCard?.advice?.spiritual)
                TYPE_WORK -> (holder as TextHolder).bindTo("Work", mCard?.advice?.work)
                // The "When" section reads the advice field whenX.
                TYPE_WHEN -> (holder as TextHolder).bindTo("When", mCard?.advice?.whenX)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsHolder {
        return when (viewType) {
            TYPE_HEADER -> HeaderHolder(mLayoutInflater.inflate(R.layout.explore_item_header, parent, false))
            TYPE_KEYWORDS -> KeywordsHolder(mLayoutInflater.inflate(R.layout.explore_item_keywords, parent, false))
            // All seven text sections share one layout and differ only in the title and summary
            // bound to it.
            TYPE_SHADOW, TYPE_FORTUNE, TYPE_LOVE, TYPE_PERSONAL, TYPE_SPIRITUAL, TYPE_WORK, TYPE_WHEN -> TextHolder(mLayoutInflater.inflate(R.layout.explore_item_text, parent, false))
            else -> throw IllegalArgumentException("Unrecognized view type, $viewType")
        }
    }

    abstract class AbsHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class HeaderHolder(itemView: View) : AbsHolder(itemView) {
        private val image: ImageView = itemView.findViewById(R.id.image)
        private val description: TextView = itemView.findViewById(R.id.description)

        fun bindTo(card: Card?, context: Context, position: Int) {
            image.setImageResource(context.resources.getIdentifier("card_$position", "drawable", context.packageName))
            description.text = card?.light
        }
    }

    class KeywordsHolder(itemView: View) : AbsHolder(itemView) {
        private val keywords: TextView = itemView.findViewById(R.id.keywords)

        fun bindTo(card: Card?) {
            // Arrays.toString turns a keyword list ["a", "b"] into "[a, b]", and removeSurrounding
            // strips the brackets, giving "a, b".
            keywords.text = Arrays.toString(card?.keywords?.toTypedArray()).removeSurrounding("[", "]")
        }
    }

    class TextHolder(itemView: View) : AbsHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.title)
        private val summary: TextView = itemView.findViewById(R.id.summary)

        fun bindTo(title: String?, summary: String?) {
            // this. is needed because the parameters shadow the view fields of the same name.
            this.title.text = title
            this.summary.text = summary
        }
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_KEYWORDS = 1
        const val TYPE_SHADOW = 2
        const val TYPE_FORTUNE = 3
        const val TYPE_LOVE = 4
        const val TYPE_PERSONAL = 5
        const val TYPE_SPIRITUAL = 6
        const val TYPE_WORK = 7
        const val TYPE_WHEN = 8
    }
}
