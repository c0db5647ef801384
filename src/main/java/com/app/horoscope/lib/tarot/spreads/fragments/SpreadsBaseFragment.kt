package com.app.horoscope.lib.tarot.spreads.fragments

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.horoscope.lib.R
import com.app.horoscope.lib.tarot.models.Card
import com.app.horoscope.lib.tarot.spreads.SpreadActivity
import com.google.gson.Gson
import com.wajahatkarim3.easyflipview.EasyFlipView
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Collections
import java.util.Random

/**
 * Subclasses supply parallel title and description lists and must call setCardData before
 * initFlipView.
 */
abstract class SpreadsBaseFragment : Fragment() {
    abstract fun getPositionTitles(): MutableList<String>
    abstract fun getPositionDescriptions(): MutableList<String>
    lateinit var mContext: SpreadActivity

    // Numbers each flip card child, sets its card image and adds an onClickListener that flips
    // it over; a click on the flipped card's image scrolls to that card's help entry
    fun initFlipView(container: ViewGroup) {
        var flipCount = 0
        for (i in 0..container.childCount) {
            if (container.getChildAt(i) is EasyFlipView) {
                // flipCount counts only EasyFlipView children, so the n-th flip view in child order
                // shows cards[n-1]. There must be at least as many cards as flip views.
                val cardPosition = SpreadActivity.cards[flipCount]
                val child = container.getChildAt(i)
                // Labels are 1-based, so the first flip view shows "1".
                child.findViewById<TextView>(R.id.position_back).text = (++flipCount).toString()
                child.findViewById<ImageView>(R.id.card_image).setImageResource(resources
                        .getIdentifier("card_${cardPosition.position}", "drawable",
                                activity?.packageName))
                child.setOnClickListener {
                    // Removing the listener makes the card flip only once. After that, taps on its
                    // image open the help entry instead.
                    it.setOnClickListener(null)
                    (it as EasyFlipView).flipTheView()
                    it.findViewById<ImageView>(R.id.card_image).setOnClickListener {_ ->
                        mContext.swapTabs()
                        mContext.scrollToCard(cardPosition.position)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a SpreadActivity throws ClassCastException here.
        mContext = context as SpreadActivity
    }

    // Picks `count` random cards, loads each card's JSON from the raw resources and puts it in
    // the spread, in place of an earlier spread's cards, with the title and description of its
    // position.
    fun setCardData(count: Int, titles: MutableList<String>, description: MutableList<String>) {
        SpreadActivity.cards.clear()
        // The ids run from 0 to 77, and id n names both the raw JSON and the drawable "card_n".
        val ids: MutableList<Int> = IntArray(78) { i -> i }.toMutableList()
        Collections.shuffle(ids, Random())
        // The ids are distinct, so no card repeats within a spread. A count above 78 yields only
        // 78.
        val cardArr: IntArray = ids.take(count).toIntArray()
        for (i in cardArr.indices) {
            val card = cardArr[i]
            val cardName = "card_$card"
            val inputStream = resources.openRawResource(resources
                    .getIdentifier(cardName, "raw", context?.packageName))
            val reader = BufferedReader(InputStreamReader(inputStream))
            val gson = Gson()
            val tempCard: Card = reader.use { gson.fromJson(it, Card::class.java) }
            // Appended in draw order, so titles and description need an entry for every index
            // below count.
            SpreadActivity.cards.add(SpreadActivity.CardPosition(tempCard, card, titles[i], description[i]))
        }
    }
}
