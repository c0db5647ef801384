/*
 * Feeds the spread help list, with row 0 as a header showing the shared spread title and
 * description and each later row showing one CardPosition. Every card row is shifted by one to
 * make room for the header. Tapping a card row opens ExploreTarotCardActivity for that card. Card
 * rows format the card's keywords as a dashed list and load its image by a drawable name built
 * from the position number.
 */
package com.app.horoscope.lib.tarot.spreads

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.horoscope.lib.R
import com.app.horoscope.lib.tarot.explore.ExploreTarotCardActivity

class SpreadHelpAdapter(private val mCards: List<SpreadActivity.CardPosition>, private val mContext: Context) :
    RecyclerView.Adapter<SpreadHelpAdapter.AbsHolder?>() {
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CARD = 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AbsHolder {
        val item: AbsHolder = when (viewType) {
            TYPE_HEADER -> {
                val headerView =
                    LayoutInflater.from(mContext).inflate(R.layout.fragment_spread_help_header, viewGroup, false)
                HeaderHolder(headerView)
            }
            TYPE_CARD -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.fragment_spread_help_item, viewGroup, false)
                ViewHolder(view)
            }
            else -> throw IllegalArgumentException()
        }
        return item
    }

    override fun onBindViewHolder(absHolder: AbsHolder, position: Int) {
        if (absHolder is HeaderHolder) {
            absHolder.setData()
        } else {
            // The header takes row 0, so row 3 shows mCards[2].
            val item: SpreadActivity.CardPosition = mCards[position - 1]

            (absHolder as ViewHolder).setData(item, mContext, position)
            absHolder.itemView.setOnClickListener {
                val intent = Intent(mContext, ExploreTarotCardActivity::class.java)
                // The extra carries the card's position number, the same number that names its
                // drawable, not the row index.
                intent.putExtra("card", item.position)
                mContext.startActivity(intent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            TYPE_HEADER
        else TYPE_CARD
    }

    override fun getItemCount(): Int {
        // The +1 is the header, so an empty list still shows one row.
        return mCards.size + 1
    }

    abstract class AbsHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class HeaderHolder(header: View) : AbsHolder(header) {
        private val mItemView: View = header
        private val mSpreadTitle: TextView = header.findViewById(R.id.spread_title)
        private val mSpreadDescription: TextView = mItemView.findViewById(R.id.spread_description)

        fun setData() {
            mSpreadTitle.text = SpreadActivity.spreadTitle
            mSpreadDescription.text = SpreadActivity.spreadDescription
        }
    }

    class ViewHolder(itemView: View) : AbsHolder(itemView) {
        private val mItemView: View = itemView
        private val mPositionName: TextView = itemView.findViewById(R.id.position_title)
        private val mPositionDescription: TextView = mItemView.findViewById(R.id.position_description)
        private val mCardName: TextView = mItemView.findViewById(R.id.card_title)
        private val mCardKeywords: TextView = mItemView.findViewById(R.id.card_description)
        private val mCardImage: ImageView = mItemView.findViewById(R.id.card_image)

        fun setData(item: SpreadActivity.CardPosition, context: Context, position: Int) {
            mPositionName.text = "Card $position: ${item.positionTitle}"
            mPositionDescription.text = item.positionDescription
            mCardName.text = item.card.name

            // Example: ["new beginnings", "faith"] becomes "[new beginnings, faith]", then
            // "[newbeginnings,faith]" once whitespace is removed, including spaces inside a
            // keyword. Stripping the brackets and turning commas into line breaks gives " -
            // newbeginnings\n - faith".
            var keywords: String = item.card.keywords.toTypedArray().contentToString()
            keywords = keywords.replace("\\s".toRegex(), "")
                .removeSurrounding("[", "]")
                .replace(",", "\n - ")
            mCardKeywords.text = " - $keywords"

            // The image is looked up by name, so position 12 loads the drawable "card_12".
            mCardImage.setImageResource(
                    context.resources.getIdentifier(
                                    "card_${item.position}",
                                    "drawable",
                                    context.packageName,
                            )
            )
        }
    }
}
