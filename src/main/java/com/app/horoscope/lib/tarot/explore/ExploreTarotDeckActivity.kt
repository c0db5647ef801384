/*
 * Shows the whole deck as a list and opens the detail screen for a tapped card. The card list is
 * parsed from the raw JSON resources card_0 to card_77 and handed to ExploreTarotDeckAdapter. A
 * tap stores the position and asks the injected InterstitialService to show an interstitial, then
 * runs openCard. That launches ExploreTarotCardActivity with the index in the "card" extra. The
 * interstitial is preloaded in onCreate under the same screen name that is used later to show it.
 */
package com.app.horoscope.lib.tarot.explore

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.app.horoscope.lib.R
import com.app.horoscope.lib.databinding.ActivityExploreTarotDeckBinding
import com.app.horoscope.lib.services.InterstitialService
import com.app.horoscope.lib.tarot.models.Card
import com.google.gson.Gson
import com.belmerix.launcher3.view.SpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject

@AndroidEntryPoint
class ExploreTarotDeckActivity : Hilt_ExploreTarotDeckActivity() {

    @Inject
    lateinit var interstitialService: InterstitialService

    private var mPosition: Int = 0

    private lateinit var binding: ActivityExploreTarotDeckBinding

    /**
     * The getter does 78 resource reads and Gson parses on every access, on the calling thread;
     * here it is read once, in onCreate.
     */
    private val cardList: List<Card>
        get() {
            var cards = ArrayList<Card>()
            // 0..77 is inclusive, so 78 cards are read, and list index i holds card_i.
            for (i in 0..77) {
                val stream = resources.openRawResource(resources.getIdentifier("card_$i", "raw", packageName))
                val card = stream.use { Gson().fromJson(BufferedReader(InputStreamReader(it)), Card::class.java) }
                cards.add(card)
            }
            return cards
        }

    private fun openCard(position: Int) {
        val intent = Intent(this, ExploreTarotCardActivity::class.java)
        // The key "card" must match the one ExploreTarotCardActivity reads with getIntExtra.
        intent.putExtra("card", position)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = ExploreTarotDeckAdapter(this, cardList, object :
            ExploreTarotDeckAdapter.OnCardClickListener {
            override fun onCardClick(position: Int) {
                // The block reads the field, not the parameter, so if several taps come before it
                // runs, the last one is opened.
                mPosition = position
                interstitialService.showInterstitialAndRunBlockedCode(getScreenName()) {
                    openCard(mPosition)
                }
            }
        })
        binding = ActivityExploreTarotDeckBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Here the density is scaled before truncation: a 2.75 density screen gets 22 px.
        val spacing = (8 * Resources.getSystem().displayMetrics.density).toInt()
        binding.cardList.addItemDecoration(SpaceItemDecoration(spacing))
        binding.cardList.adapter = adapter

        // Loading the interstitial up front lets the tap handler show it without waiting.
        interstitialService.loadInterstitial(
            getString(R.string.interstitial_tarot_explore_activity),
            getScreenName()
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the card screen, so the loading view
        // stays hidden.
        binding.loading.visibility = View.GONE
    }

    override fun getScreenName(): String {
        return "tarot_explore"
    }
}
