package com.app.horoscope.lib.tarot

import android.content.Context
import com.app.horoscope.lib.tarot.models.Reading
import com.app.horoscope.lib.tarot.models.TarotCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TarotViewModelTest {

    @Test
    fun todaysThreeCardsAreDistinctRevealAndReset() {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = TarotViewModel()
        var cards = listOf<TarotCard>()
        var readings = listOf<Reading>()
        viewModel.cards.observeForever { cards = it }
        viewModel.reading.observeForever { readings = it }

        viewModel.loadTarotCards(context)
        assertEquals(listOf("Relationships", "Career", "Fortune"), cards.map { it.title })
        assertEquals(3, cards.map { it.name }.distinct().size)
        assertFalse(cards.any { it.revealed })
        // Each reading is its card's advice for the row's theme: love, work, fortune.
        assertEquals(cards.map { it.name }, readings.map { it.title })
        assertTrue(readings[0].reading.startsWith("In love, ${cards[0].name}"))
        assertTrue(readings[1].reading.startsWith("At work, ${cards[1].name}"))
        assertTrue(readings[2].reading.startsWith("For your fortune, ${cards[2].name}"))

        val drawn = cards
        viewModel.loadTarotCards(context)
        assertEquals("the stored seed draws the same cards", drawn, cards)

        viewModel.revealCards()
        assertTrue(cards.all { it.revealed })
        assertEquals(drawn.map { it.name }, cards.map { it.name })

        val prefs = context.getSharedPreferences("horoscope_prefs", Context.MODE_PRIVATE)
        val seed = prefs.getInt("pref_tarot_seed_key", -1)
        viewModel.resetCards(context)
        assertNotEquals(seed, prefs.getInt("pref_tarot_seed_key", -1))
        assertFalse(cards.any { it.revealed })
        assertEquals(3, cards.map { it.name }.distinct().size)
    }
}
