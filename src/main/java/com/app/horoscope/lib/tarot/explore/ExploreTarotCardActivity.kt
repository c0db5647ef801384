/*
 * Shows the details of one tarot card, chosen by the deck index passed in the "card" intent extra.
 * The index selects the raw JSON resource card_<index>, which Gson parses into a Card. The card's
 * name becomes the action bar title, and the card and its index are handed to
 * ExploreTarotCardAdapter for the RecyclerView. After that a native ad is set up, and the Up arrow
 * acts as Back.
 */
package com.app.horoscope.lib.tarot.explore

import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import com.app.horoscope.lib.R
import com.app.horoscope.lib.databinding.ActivityExploreTarotCardBinding
import com.app.horoscope.lib.tarot.AbsTarotActivity
import com.app.horoscope.lib.tarot.models.Card
import com.google.gson.Gson
import com.belmerix.launcher3.view.SpaceItemDecoration
import java.io.BufferedReader
import java.io.InputStreamReader

class ExploreTarotCardActivity : AbsTarotActivity() {

    private lateinit var mAdapter: ExploreTarotCardAdapter
    private lateinit var binding: ActivityExploreTarotCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExploreTarotCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra falls back to 0, so card_0 is shown.
        val position = intent.getIntExtra("card", 0)
        // If no raw resource is named card_<position>, getIdentifier gives 0 and openRawResource
        // throws Resources.NotFoundException.
        val stream = resources.openRawResource(resources.getIdentifier("card_$position", "raw", packageName))
        // use closes the reader, and with it the stream, even when parsing throws.
        val card = BufferedReader(InputStreamReader(stream)).use { Gson().fromJson(it, Card::class.java) }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = card.name

        // The index is passed on so the header row loads the drawable card_<position> matching
        // this JSON.
        mAdapter = ExploreTarotCardAdapter(this, position)
        mAdapter.setCard(card)

        // The density is truncated before scaling
        val spacing = Resources.getSystem().displayMetrics.density.toInt() * 8

        // With the truncation above, a 2.75 density screen gets 2 * 8 = 16 px of spacing.
        binding.cardInfo.addItemDecoration(SpaceItemDecoration(spacing))
        binding.cardInfo.adapter = mAdapter

        // If the view's nativeAd is null, no ad is requested; the request is tied to this
        // activity's lifecycle.
        binding.nativeAd.nativeAd?.apply {
            screen = "explore_tarot_card"
            adUnit = getString(R.string.native_banner_explore)
            makeRequest(lifecycle)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
