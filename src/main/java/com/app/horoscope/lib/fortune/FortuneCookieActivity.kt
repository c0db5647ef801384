/*
 * Runs the fortune cookie screen: the cookie shakes on open, two taps crack it, and a random
 * proverb then appears with today's date. The reveal is passed as a block to
 * InterstitialService.showInterstitialAndRunBlockedCode. Two flags track the state: breaking
 * covers the two-tap crack and viewingFortune covers the results view, so back returns to the
 * cookie instead of leaving. onCreate must run before reset or revealFortune, since it sets
 * binding and animShake.
 */
package com.app.horoscope.lib.fortune

import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import app.fortune.Proverbs
import com.app.horoscope.lib.R
import com.app.horoscope.lib.databinding.ActivityFortuneCookieBinding
import com.app.horoscope.lib.services.InterstitialService
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class FortuneCookieActivity : Hilt_FortuneCookieActivity() {

    internal lateinit var binding: ActivityFortuneCookieBinding
    private var viewingFortune = false
    private var animShake: Animation? = null
    /**
     * Set by the first cookie tap in FortuneClickListener and cleared when the fortune is
     * revealed, so the next crack again needs two taps.
     */
    var breaking: Boolean = false

    @Inject
    lateinit var interstitialService: InterstitialService

    override fun getRewardedVideoAdUnit() = getString(R.string.rewarded_video_fortune_cookie)
    override fun getInterstitialAdUnit() = getString(R.string.interstitial_fortune_cookie)
    /**
     * Reveals the fortune through revealFortune, so this path also goes through the interstitial
     * service's blocked-code call.
     */
    override fun runBlockedCode() {
        revealFortune()
    }

    /**
     * While the results are showing, back only returns to the shaking cookie; a second back gets
     * the default behaviour.
     */
    override fun onBackPressed() {
        if (viewingFortune) {
            viewingFortune = false
            reset()
        } else {
            super.onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onEvent(EVENT_FORTUNE_COOKIE, null)

        binding = ActivityFortuneCookieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val fortuneCookieBtn: ImageView = binding.fortuneCookie

        // Load the animation
        animShake = AnimationUtils.loadAnimation(this, R.anim.shake)

        // Add Click listeners
        fortuneCookieBtn.setOnClickListener(FortuneClickListener(0, this))
        // Mode 1 sends the reset button to onBackPressed, so it closes the results view, or the
        // screen if no fortune is showing.
        findViewById<View>(R.id.reset_button).setOnClickListener(FortuneClickListener(1, this))

        // Set up the proper date.
        val cal: Calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, which matches the index into DateFormatSymbols().months; 0
        // gives January's name in the default locale.
        val month: Int = cal.get(Calendar.MONTH)

        // Month name, day of month and year
        binding.date.text =
            String.format(Locale.getDefault(), "%s %d, %d", DateFormatSymbols().months[month], cal.get(
                Calendar.DAY_OF_MONTH), cal.get(Calendar.YEAR)
            )

        fortuneCookieBtn.startAnimation(animShake)

        //Initialize ads
        binding.nativeAd.nativeAd?.apply {
            screen = "fortune_cookie"
            adUnit = getString(R.string.native_banner_fortune_cookie)
            makeRequest(lifecycle)
        }
        interstitialService.loadInterstitial(getString(R.string.interstitial_fortune_cookie), screenName)
        isNotificationActive(313)
    }

    private fun reset() {
        binding.instructions.visibility = View.VISIBLE
        binding.fortuneCookie.visibility = View.VISIBLE
        binding.resultsLayout.visibility = View.GONE
        binding.fortuneCookie.setImageResource(R.drawable.fortune_icon)
        binding.fortuneCookie.startAnimation(animShake)
        TransitionManager.beginDelayedTransition(findViewById(R.id.constraint_view))
    }

    internal fun revealFortune() {
        interstitialService.showInterstitialAndRunBlockedCode(screenName) {
            // Clearing breaking here means a later tap on the cookie starts from the first,
            // image-swapping tap again.
            breaking = false
            viewingFortune = true
            // nextInt picks an index from 0 up to proverbs.size minus one; an empty list would
            // make nextInt throw.
            binding.fortune.text = Proverbs.proverbs[Random().nextInt(Proverbs.proverbs.size)]
            binding.instructions.visibility = View.GONE
            binding.fortuneCookie.visibility = View.GONE
            binding.resultsLayout.visibility = View.VISIBLE
            TransitionManager.beginDelayedTransition(findViewById(R.id.constraint_view))
        }
    }

    companion object {
        const val EVENT_FORTUNE_COOKIE = "fortune_cookie_open"
    }
}
