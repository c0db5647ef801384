package com.app.horoscope.lib.tarot

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.horoscope.lib.R
import com.app.horoscope.lib.tarot.models.Reading
import com.app.horoscope.lib.tarot.models.TarotCard
import com.belmerix.common_library.databinding.adapter.MultiTypeDataBoundAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TarotCardBindingTest {

    @Test
    fun cardNameShowsOnlyOnceRevealedAndReadingsBind() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = MultiTypeDataBoundAdapter(null)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        adapter.setItems(listOf(
            TarotCard("Career", "The Star", R.drawable.card_17),
            TarotCard("Fortune", "The Sun", R.drawable.card_19, revealed = true),
            Reading("The Sun", "For your fortune, The Sun signals vitality.")
        ))
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 2000)

        val hidden = list.getChildAt(0)
        val shown = list.getChildAt(1)
        assertEquals("Career", hidden.findViewById<TextView>(R.id.card_title).text.toString())
        assertEquals(View.GONE, hidden.findViewById<View>(R.id.card_name).visibility)
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.card_name).visibility)
        assertEquals("The Sun", shown.findViewById<TextView>(R.id.card_name).text.toString())
        assertEquals("For your fortune, The Sun signals vitality.",
            list.getChildAt(2).findViewById<TextView>(R.id.txt_reading).text.toString())
    }
}
