package com.app.horoscope.lib.tarot.explore

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.horoscope.lib.R
import com.app.horoscope.lib.tarot.models.Card
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.InputStreamReader

@RunWith(RobolectricTestRunner::class)
class ExploreTarotAdaptersTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun card(n: Int): Card = InputStreamReader(context.resources.openRawResource(
        context.resources.getIdentifier("card_$n", "raw", context.packageName))).use {
        Gson().fromJson(it, Card::class.java)
    }

    private fun bind(adapter: RecyclerView.Adapter<*>): RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
        measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 600, 20000)
    }

    @Test
    fun deckListsTheSeventyEightCards() {
        val cards = (0..77).map { card(it) }
        assertEquals(78, cards.map { it.name }.distinct().size)
        val clicked = mutableListOf<Int>()
        val list = bind(ExploreTarotDeckAdapter(context, cards, object : ExploreTarotDeckAdapter.OnCardClickListener {
            override fun onCardClick(position: Int) {
                clicked += position
            }
        }))
        assertEquals(78, list.adapter!!.itemCount)
        val row = list.getChildAt(1)
        assertEquals(cards[1].name, row.findViewById<TextView>(R.id.card_name).text.toString())
        assertEquals(cards[1].light, row.findViewById<TextView>(R.id.card_description).text.toString())
        row.performClick()
        assertEquals(listOf(1), clicked)
    }

    @Test
    fun oneCardShowsItsMeanings() {
        val card = card(40)
        val adapter = ExploreTarotCardAdapter(context, 40).apply { setCard(card) }
        val list = bind(adapter)
        assertEquals(9, adapter.itemCount)
        fun text(row: Int, id: Int) = list.getChildAt(row).findViewById<TextView>(id).text.toString()
        assertEquals(card.light, text(0, R.id.description))
        assertEquals(card.keywords.joinToString(", "), text(1, R.id.keywords))
        assertEquals("Shadow", text(2, R.id.title))
        assertEquals(card.shadow, text(2, R.id.summary))
        assertEquals(card.advice.love, text(4, R.id.summary))
        assertEquals(card.advice.whenX, text(8, R.id.summary))
    }
}
