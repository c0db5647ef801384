/*
 * Draws three tarot cards from a 78-card deck with a seeded shuffle. It exposes the cards and a
 * reading for each as LiveData that emits only on change. loadTarotCards turns the seed into three
 * card numbers, reads each card's JSON raw resource with Gson, and pairs each draw by position
 * with relationships, career or fortune. The seed persists in shared preferences, so the same draw
 * repeats until resetCards stores a new one. revealCards then rebuilds the current cards marked as
 * revealed.
 */
package com.app.horoscope.lib.tarot

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.app.horoscope.lib.R
import com.app.horoscope.lib.tarot.models.Card
import com.app.horoscope.lib.tarot.models.Reading
import com.app.horoscope.lib.tarot.models.TarotCard
import com.google.gson.Gson
import com.belmerix.common_library.databinding.adapter.ObservableViewModel
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Random

class TarotViewModel : ObservableViewModel() {

    private val _cards = MutableLiveData<List<TarotCard>>(listOf())

    val cards: LiveData<List<TarotCard>> = Transformations.distinctUntilChanged(_cards)

    private val _reading = MutableLiveData<List<Reading>>(listOf())

    val reading: LiveData<List<Reading>> = Transformations.distinctUntilChanged(_reading)

    fun loadTarotCards(context: Context, seed: Int = defaultSeed(context)) {
        val titles = listOf(
            context.getString(R.string.relationships),
            context.getString(R.string.career),
            context.getString(R.string.fortune)
        )

        // Numbers 0 to 77 give 78 cards, each looked up by name as a card_N raw and drawable
        // resource.
        val numbers = (0..77).toMutableList()

        // A java.util.Random with the same seed shuffles identically, so take(3) returns the same
        // three distinct numbers every time.
        val cardDraw = numbers.shuffled(Random(seed.toLong())).take(3)

        val nums = cardDraw.toIntArray()

        val decks = nums.map {
            val resource = context.resources.getIdentifier("card_$it", "raw", context.packageName)
            BufferedReader(InputStreamReader(context.resources.openRawResource(resource))).use { Gson().fromJson(it, Card::class.java) }
        }

        _cards.value = nums.mapIndexed { index, item ->
            val drawableId = context.resources.getIdentifier("card_$item", "drawable", context.packageName)
            val title = titles[index]
            val name = decks[index].name
            TarotCard(title, name, drawableId)
        }

        // The index picks the advice field that matches the title at that position: love for
        // relationships, work for career, fortune for fortune.
        _reading.value = decks.mapIndexed { index, card ->
            when (index) {
                0 -> card.name to card.advice.love
                1 -> card.name to card.advice.work
                2 -> card.name to card.advice.fortune
                else -> card.name to ""
            }.let { Reading(it.first, it.second) }
        }
    }

    fun resetCards(context: Context) {
        val seed = Random().nextInt(1000000)
        context.getSharedPreferences("horoscope_prefs", Context.MODE_PRIVATE).edit().putInt("pref_tarot_seed_key", seed).commit()
        // Uses the same (seed + 1) / 6 mapping as defaultSeed, so a later launch reproduces this
        // draw; for example, seed 11 gives 2.
        loadTarotCards(context, (seed + 1) / 6)
    }

    fun revealCards() {
        // Reads through the distinct-until-changed view and copies title, name and revealedRes
        // into new cards flagged revealed.
        _cards.value = cards.value?.map {
            TarotCard(it.title, it.name, it.revealedRes, revealed = true)
        }
    }

    private fun defaultSeed(context: Context): Int {
        val savedSeed = context.getSharedPreferences("horoscope_prefs", Context.MODE_PRIVATE).getInt("pref_tarot_seed_key", -1)

        // A new seed is stored on first use so the same cards are drawn until reset
        val seedValue = if (savedSeed == -1) {
            Random().nextInt(1000000).also {
                context.getSharedPreferences("horoscope_prefs", Context.MODE_PRIVATE).edit().putInt("pref_tarot_seed_key", it)
                    .commit()
            }
        } else {
            savedSeed
        }

        // Integer division scales the stored 0 to 999999 value down; for example, 599 becomes 100,
        // while -1 is kept as the unset marker.
        return (seedValue + 1) / 6
    }
}
