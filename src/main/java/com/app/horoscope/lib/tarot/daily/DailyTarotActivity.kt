/*
 * Shows a daily tarot spread whose cards stay under an overlay until the user taps reveal.
 * Revealing goes through the injected interstitial service with runBlockedCode as the block, and
 * runBlockedCode hides the overlay, asks the view model to reveal and sets mRevealed. That flag
 * controls the reset menu item, and reset undoes the reveal. Two adapters are refilled from the
 * view model's cards and reading LiveData.
 */
package com.app.horoscope.lib.tarot.daily

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.app.horoscope.lib.R
import com.app.horoscope.lib.databinding.ActivityDailyTarotBinding
import com.app.horoscope.lib.services.InterstitialService
import com.app.horoscope.lib.tarot.TarotViewModel
import com.belmerix.common_library.databinding.adapter.MultiTypeDataBoundAdapter
import com.belmerix.common_library.databinding.adapter.MultiTypeDataBoundAdapterActionCallback
import com.belmerix.common_library.extensions.dpToPx
import common.utils.view.ext.hideViews
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DailyTarotActivity : BillingActivity(), MultiTypeDataBoundAdapterActionCallback {
    lateinit var binding: ActivityDailyTarotBinding
    /**
     * Set true in runBlockedCode and false in refreshCards, each time followed by
     * invalidateOptionsMenu so onPrepareOptionsMenu shows or hides item_reset to match.
     */
    internal var mRevealed = false
    private val viewModel: TarotViewModel by viewModels()

    /**
     * Both adapters take this activity as their action callback, and their items are replaced
     * wholesale on each LiveData emission.
     */
    val mCardsAdapter = MultiTypeDataBoundAdapter(this)
    val mReadingsAdapter = MultiTypeDataBoundAdapter(this)

    @Inject
    lateinit var interstitialService: InterstitialService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyTarotBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Loading may finish before the observers below are attached, but LiveData hands its
        // latest value to an observer when it starts observing.
        viewModel.loadTarotCards(this)

        binding.tarotHeader.subtitle = getFormattedDate()
        binding.cardsRecyclerView.adapter = mCardsAdapter
        binding.readingsRecyclerView.adapter = mReadingsAdapter

        setupLiveDataObservers()
        setupToolbarParams()

        binding.tarotHeader.setOnClickListener { onBackPressed() }
        binding.btnReveal.setOnClickListener { revealCards() }

        // When the binding has no nativeAd view, no ad request is made.
        binding.nativeAd.nativeAd?.apply {
            screen = "daily_tarot"
            adUnit = getString(R.string.native_banner_daily_tarot)
            makeRequest(lifecycle)
        }

        interstitialService.apply {
            loadInterstitial(getString(R.string.interstitial_tarot_activity), screenName)
        }

    }

    override fun getRewardedVideoAdUnit(): String = getString(R.string.rewarded_video_daily_tarot)

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.activity_daily_tarot, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The reset item is hidden until the cards have been revealed.
        menu?.findItem(R.id.item_reset)?.isVisible = mRevealed
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else if (item.itemId == R.id.item_reset) {
            refreshCards()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun refreshCards() {
        // Shows again the overlay and reveal group that the reveal hid.
        arrayOf(binding.overlay, binding.revealGroup).forEach { it.visibility = View.VISIBLE }

        binding.appBar.apply {
            setExpanded(true)
        }


        // Resets the view model's cards, then clears the flag so the next menu rebuild hides the
        // reset item again.
        viewModel.resetCards(this)
        mRevealed = false
        invalidateOptionsMenu()
    }

    private fun revealCards() {
        // The reveal steps in runBlockedCode are passed as the block, so whether and when they run
        // is up to the interstitial service.
        interstitialService.showInterstitialAndRunBlockedCode(screenName) {
            runBlockedCode()
        }
    }

    override fun runBlockedCode() {
        onEvent("todays_tarot_generated", null)

        arrayOf(binding.overlay, binding.revealGroup).hideViews()
        viewModel.revealCards()
        mRevealed = true
        invalidateOptionsMenu()
    }

    /**
     * Observer for cards from ViewModel
     */
    private fun setupLiveDataObservers() {
        // Both observers are bound to this activity's lifecycle and stop when it is destroyed.
        viewModel.cards.observe(this) { cards -> mCardsAdapter.setItems(cards) }

        viewModel.reading.observe(this) { cards -> mReadingsAdapter.setItems(cards) }
    }

    private fun setupToolbarParams() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        // A fixed 50dp is subtracted as the status bar. For example, at a density of 3 and a
        // heightPixels of 2000, this is 150 px, so displayHeight is 1850 and the app bar gets 1850
        // * 2 / 3 = 1233 px after integer truncation.
        val statusBarHeight = 50.dpToPx()
        val displayHeight = metrics.heightPixels - statusBarHeight
        binding.appBar.apply {
            layoutParams.height = displayHeight * 2 / 3
            // Assigning layoutParams back to itself requests a new layout, so the changed height
            // takes effect.
            layoutParams = layoutParams
        }
    }
}
