/*
 * Shows a crystal-ball screen that picks a random answer from a fixed list on each tap and lets
 * the user recolor the animated ball. A tap on the fortune button or the ball image goes to
 * onButtonPress, which hands showResponse to the interstitial service to run, and runBlockedCode
 * also leads to showResponse, which hides the old text before revealAnswer fills and animates it.
 * The "CrystalBallSettings" preferences hold a fortune counter and the ball's asset folder, which
 * the color dialog writes and setCrystalBallImage reads. binding is assigned in onCreate, so every
 * handler depends on that call having run first.
 */
package com.app.horoscope.lib.crystalball

import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.app.horoscope.lib.R
import com.app.horoscope.lib.databinding.ActivityCrystalBallBinding
import com.app.horoscope.lib.services.InterstitialService
import app.crystalball.CrystalBallAnswers
import app.crystalball.CrystalBallColorItem
import app.ui.listeners.ItemClickListener
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class CrystalBallActivity : Hilt_CrystalBallActivity() {

    /**
     * Loaded on first use and reused, so each reveal restarts the same Animation object.
     */
    private val mZoomAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.zoom_in)
    }

    private val sharedPrefs: SharedPreferences by lazy { getSharedPreferences("CrystalBallSettings", MODE_PRIVATE) }

    @Inject
    lateinit var interstitialService: InterstitialService
    lateinit var binding : ActivityCrystalBallBinding
    private var returningFromAd = false

    override fun runBlockedCode() {
        showResponse()
    }

    override fun getScreenName(): String = "crystal"

    internal fun onButtonPress() {
        // showResponse runs as the callback, so the answer is only revealed through the service.
        interstitialService.showInterstitialAndRunBlockedCode(screenName) {
            showResponse()
        }
    }

    private fun revealAnswer() {
        // Counts the fortunes ever shown, so the stored value grows by one per reveal, for example
        // 4 becomes 5.
        var numFortunesGiven = sharedPrefs.getInt("FortunesGiven", 0)
        sharedPrefs.edit().putInt("FortunesGiven", numFortunesGiven + 1).apply()
        onEvent("crystal_ball_generated", null)
        val answers = CrystalBallAnswers.answers
        // Picks an index from 0 to size - 1; an empty answers list makes nextInt throw.
        val randIndex = Random().nextInt(answers.size)
        binding.responseText.text = answers[randIndex]
        // animate text presentation
        binding.responseText.visibility = View.VISIBLE
        binding.responseText.startAnimation(mZoomAnimation)
    }

    private fun setCrystalBallImage() {
        // Defaults to "lottie/blue" until a color has been chosen in the dialog.
        val folderName = sharedPrefs.getString("LottieImageFolder", "lottie/blue")
        binding.crystalBallImage.setImageAssetsFolder(folderName)
    }

    internal fun showColorDialog() {
        val parent = findViewById<ViewGroup>(android.R.id.content)
        val dialogContents = LayoutInflater.from(this).inflate(R.layout.dialog_crystal_ball, parent, false)
        val dialog = CrystalBallDialog(this)
        dialog.setContentView(dialogContents)
        dialog.setListener(object: ItemClickListener<CrystalBallColorItem> {
            override fun onItemClicked(view: View?, colorItem: CrystalBallColorItem?, position: Int) {
                // Throws if no item was passed, and smart-casts colorItem to non-null afterwards.
                colorItem as CrystalBallColorItem
                // adjust shared prefs and image
                sharedPrefs.edit().putString("LottieImageFolder", "lottie/" + colorItem.colorName.lowercase(Locale.getDefault())).commit()
                setCrystalBallImage()
                binding.crystalBallImage.apply {
                    // Reloads the shimmer animation after the folder change so its images come
                    // from the new color, then loops it without end.
                    setAnimation(R.raw.crystal_ball_shimmer)
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    playAnimation()
                }

            }
        })
        dialog.show()
    }

    private fun showResponse() {
        // Stops any running zoom and hides the text so the next reveal plays from the start.
        binding.responseText.clearAnimation()
        binding.responseText.visibility = View.INVISIBLE
        revealAnswer()
    }

    override fun getInterstitialAdUnit(): String {
        returningFromAd = true
        return getString(R.string.interstitial_crystal_ball_activity)
    }

    override fun getRewardedVideoAdUnit(): String {
        returningFromAd = true
        return getString(R.string.rewarded_video_crystal_ball)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onEvent("crystal_ball_open", null)
        binding = ActivityCrystalBallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.fortuneButton.setOnClickListener { onButtonPress() }
        binding.customizeButton.setOnClickListener { showColorDialog() }
        binding.crystalBallImage.setOnClickListener { onButtonPress() }
        // Keeps the loaded composition out of the cache, so a later setAnimation picks up images
        // from a newly set folder.
        binding.crystalBallImage.setCacheComposition(false)
        setCrystalBallImage()
        // The native ad is only set up when the view provides one, and its request is tied to this
        // activity's lifecycle.
        binding.nativeAd.nativeAd?.apply {
            screen = "crystal_ball"
            adUnit = getString(R.string.native_banner_crystal_ball)
            makeRequest(lifecycle)
        }
        // Preloads the interstitial that onButtonPress may later show.
        interstitialService.loadInterstitial(getString(R.string.interstitial_crystal_ball_activity), screenName)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}
