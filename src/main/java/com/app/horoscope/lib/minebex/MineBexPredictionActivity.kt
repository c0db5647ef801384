/*
 * Shows daily predictions for the user's stored zodiac sign, with day tabs in a ViewPager, a
 * swipe-to-refresh layout and a toolbar header of sign images. The sign lives in the
 * "horoscope_sign" preference. onCreate, pull-to-refresh, the sign picker dialog and a successful
 * welcome flow each ask the view model for a prediction for that sign. The view model's prediction
 * LiveData then drives the refresh spinner, progress bar, error view and header. The options menu
 * mirrors two notification preferences as checkable items and connects two shaking action views to
 * ActionClickListener.
 */
package com.app.horoscope.lib.minebex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.app.horoscope.datalayer.network.models.response.MineBexPredictionResponse
import com.app.horoscope.lib.R
import com.app.horoscope.lib.databinding.ActivityMineBexPredictionBinding
import com.app.horoscope.lib.databinding.CustomContentZodiacImagesItemBinding
import com.app.horoscope.lib.welcome.WelcomeActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.data.result.Result
import app.minebex.DayOffset
import app.util.HoroscopeUtils
import app.util.AppUtils
import localization.core.context.wrap.LocaleContextWrapper
import timber.log.Timber

@AndroidEntryPoint
class MineBexPredictionActivity : Hilt_MineBexPredictionActivity() {

  private lateinit var binding: ActivityMineBexPredictionBinding

  private lateinit var imagesBinding: CustomContentZodiacImagesItemBinding

  private val viewModel: MineBexPredictionViewModel by viewModels()


  private var toolbarTitle: TextView? = null

  /**
   * Registered as a field initializer so the launcher exists before the activity reaches STARTED,
   * as the Activity Result API requires. Only a RESULT_OK from the welcome flow reloads the
   * prediction, using whatever sign is then in preferences.
   */
  private val welcomeResultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (it.resultCode == Activity.RESULT_OK) {
        viewModel.getMineBexPrediction(getZodiac())
      }
    }

  /**
   * Reads the saved sign and falls back to the first entry of R.array.zodiacs when none is stored.
   * The !! relies on the lookup returning non-null when a default is passed.
   */
  private fun getZodiac(): String {
    return AppUtils.getPreferences(this).getString(
      "horoscope_sign",
      resources.getStringArray(R.array.zodiacs)[0]
    )!!
  }


  override fun getInterstitialAdUnit(): String = ""

  override fun getRewardedVideoAdUnit(): String = ""


  /**
   * An Error result puts its message into the empty view and shows it, while Loading and every
   * other result hide it.
   */
  private fun handleEmptyView(resource: Result<MineBexPredictionResponse>) {
    when (resource) {
      is Result.Error -> {
        binding.emptyText.text = resource.message
        binding.empty.visibility = View.VISIBLE
      }
      else -> binding.empty.visibility = View.GONE
    }
  }

  private fun handleProgressBar(resource: Result<MineBexPredictionResponse>) {
    binding.progressBar.visibility = if (resource is Result.Loading) View.VISIBLE else View.GONE
  }

  /**
   * Skipped once state is saved, because committing a dialog fragment after onSaveInstanceState
   * throws. A picked sign is written to preferences before its prediction is requested, so later
   * getZodiac calls return it.
   */
  private fun showZodiacSelectDialog() {
    if (!supportFragmentManager.isStateSaved) {
      HoroscopeSelectDialog.newInstance(object : HoroscopeSelectDialog.ZodiacClickListener {
        override fun onZodiacClick(view: View, zodiac: String) {
          AppUtils.getPreferences(this@MineBexPredictionActivity).edit().putString(
            "horoscope_sign", zodiac
          ).apply()
          viewModel.getMineBexPrediction(zodiac)
        }
      }).show(supportFragmentManager, HoroscopeSelectDialog.TAG)
    }
  }

  /**
   * Sets the title to the sign name and loads three images by drawable name: the sign itself plus
   * its "_stars" and "_circle" variants. For example, a stored sign "leo" loads "leo_stars", "leo"
   * and "leo_circle".
   */
  private fun updateToolbarHeader() {
    toolbarTitle?.text = getZodiac()
    imagesBinding.toolbarHeaderLeftIcon.setImageResource(
      HoroscopeUtils.getDrawableIdByName(
        this, getZodiac() + "_stars"
      )
    )
    imagesBinding.toolbarHeaderMainIcon.setImageResource(
      HoroscopeUtils.getDrawableIdByName(this, getZodiac())
    )
    imagesBinding.toolbarHeaderRightIcon.setImageResource(
      HoroscopeUtils.getDrawableIdByName(
        this, getZodiac() + "_circle"
      )
    )
  }

  /**
   * Wraps the base context with the locale wrapper before any resources are read, so strings and
   * arrays resolve through the wrapped context.
   */
  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // With no stored sign, the welcome screen is launched for a result. The rest of onCreate still
    // runs and fetches a prediction for the fallback sign from getZodiac.
    if (!AppUtils.getPreferences(this).hasKey("horoscope_sign")) {
      welcomeResultLauncher.launch(WelcomeActivity.createIntent(this))
    }

    binding = ActivityMineBexPredictionBinding.inflate(layoutInflater)
    setContentView(binding.root)

    imagesBinding = CustomContentZodiacImagesItemBinding.inflate(layoutInflater)
    // The header images go into the app bar of the inflated layout. If no view with that id
    // exists, they are never attached.
    findViewById<AppBarLayout?>(R.id.app_bar)?.addView(imagesBinding.root)

    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.setDisplayShowCustomEnabled(true)
    supportActionBar?.setCustomView(R.layout.custom_view_sun_sign_prediction)
    // The custom view is used as the title only if it is a TextView. Otherwise toolbarTitle stays
    // null, and both the title text and the tap-to-pick listener are skipped.
    toolbarTitle = supportActionBar?.customView as? TextView
    toolbarTitle?.setOnClickListener { showZodiacSelectDialog() }
    updateToolbarHeader()
    binding.refreshLayout.setColorSchemeColors(
      ContextCompat.getColor(
        this, R.color.colorAccent
      )
    )
    binding.refreshLayout.setProgressBackgroundColorSchemeColor(
      ContextCompat.getColor(
        this, R.color.md_grey_900
      )
    )

    binding.refreshLayout.setOnRefreshListener { viewModel.getMineBexPrediction(getZodiac()) }

    val viewPager: ViewPager = findViewById(R.id.view_pager)
    val pagerAdapter = MineBexPredictionPagerAdapter(supportFragmentManager, this)
    viewPager.adapter = pagerAdapter
    // Open on today's tab
    viewPager.currentItem = DayOffset.TODAY.ordinal
    val tabLayout: TabLayout = findViewById(R.id.tabs)
    tabLayout.setupWithViewPager(viewPager)

    binding.progressBar.visibility = View.GONE

    viewModel.getMineBexPrediction(getZodiac())
    // Each emitted result stops any pull-to-refresh spinner and updates the progress bar, the
    // empty view and the header. The header refresh also picks up a sign changed through the
    // dialog.
    viewModel.prediction.observe(this) { result: Result<MineBexPredictionResponse> ->
      Timber.d("onChanged: resource = [%s]", result)
      binding.refreshLayout.isRefreshing = false
      handleProgressBar(result)
      handleEmptyView(result)
      updateToolbarHeader()
    }


    binding.nativeAd.nativeAd?.apply {
      screen = "daily_horoscope"
      adUnit = getString(R.string.native_banner_daily_horoscope)
      makeRequest(lifecycle)
    }
    isNotificationActive(311)
  }


  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.activity_sun_sign_prediction, menu)
    addOtherActivitiesToMenu(menu)
    return true
  }


  override fun runBlockedCode() {}


  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.item_auto_update -> {
        // Flips the check mark and stores the new state. Returning true marks the item as handled,
        // so the superclass is not called for it.
        val checked = !item.isChecked
        item.isChecked = checked
        AppUtils.getPreferences(this).putBoolean(
          "pref_show_user_enticement_notification", checked
        )
        return true
      }
      R.id.item_lucky_numbers_notif -> {
        val checked = !item.isChecked
        item.isChecked = checked
        AppUtils.getPreferences(this).putBoolean(
          "pref_show_user_lucky_numbers_enticement_nofitication", checked
        )
        return true
      }
    }
    return super.onOptionsItemSelected(item)
  }


  /**
   * Runs each time the menu is about to be shown. Check states are therefore re-read from
   * preferences, defaulting to true when unset, and the action views get new listeners and the
   * shake animation again.
   */
  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    val isAutoUpdatePrefChecked =
      AppUtils.getPreferences(this).getBoolean("pref_show_user_enticement_notification", true)
    val item = menu.findItem(R.id.item_auto_update)
    item.isChecked = isAutoUpdatePrefChecked
    menu.findItem(R.id.item_lucky_numbers_notif).isChecked = AppUtils.getPreferences(this)
      .getBoolean("pref_show_user_lucky_numbers_enticement_nofitication", true)
    val luckyNumbers = menu.findItem(R.id.lucky_numbers)
    val actionView: View = luckyNumbers.actionView
    // Index 0 opens lucky numbers and 1 opens the crystal ball, matching the branches in
    // ActionClickListener.onClick.
    actionView.setOnClickListener(ActionClickListener(0, this))
    val crystalBall = menu.findItem(R.id.crystal_ball)
    val crystalBallActionView: View = crystalBall.actionView
    crystalBallActionView.setOnClickListener(ActionClickListener(1, this))
    val shake = AnimationUtils.loadAnimation(this, R.anim.shake)
    actionView.startAnimation(shake)
    crystalBallActionView.startAnimation(shake)

    return true
  }
}
