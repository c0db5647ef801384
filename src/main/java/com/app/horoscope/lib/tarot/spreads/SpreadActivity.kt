/*
 * Hosts a two-page pager for one tarot spread: page 0 is a spread fragment built by reflection
 * from the launching intent, and page 1 is a help list of the spread's card positions. Two
 * listeners keep the tabs and the pager in step, one for each direction. Back and the home arrow
 * first return from Help to the spread page, and only leaving from the spread page clears the
 * shared cards. scrollToCard turns a card's position number into a list index so the help list can
 * scroll to it.
 */
package com.app.horoscope.lib.tarot.spreads

import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.app.horoscope.lib.R
import com.app.horoscope.lib.databinding.ActivitySpreadDefaultBinding
import com.app.horoscope.lib.tarot.models.Card
import com.app.horoscope.lib.tarot.spreads.fragments.SpreadsBaseFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SpreadActivity : Hilt_SpreadActivity(), SpreadHelpFragment.CardScrollListener {

    /**
     * Shared by this activity and SpreadHelpAdapter, which reads the title, description and cards
     * when rows bind. It outlives any one activity; each spread's setCardData replaces the cards.
     */
    companion object SpreadData {
        val cards = arrayListOf<CardPosition>()
        var spreadTitle = ""
        var spreadDescription = ""
    }

    lateinit var fragment: SpreadsBaseFragment
    lateinit var helpFragment: SpreadHelpFragment
    lateinit var binding: ActivitySpreadDefaultBinding

    class CardPosition(
        val card: Card,
        val position: Int,
        val positionTitle: String,
        val positionDescription: String
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The spread fragment to show is passed as its class in the "class" extra.
        val result = kotlin.runCatching {
            // If the extra is missing or is not a Class, the cast throws here and runCatching
            // turns that into a failed result.
            val className = (intent?.extras?.getSerializable("class") as Class<out SpreadsBaseFragment>).name
            // newInstance needs an accessible no-argument constructor; any exception it throws
            // also ends up in result.
            Class.forName(className).newInstance() as SpreadsBaseFragment
        }
        /**
         * Only a created fragment sets up the screen and returns early; every failure falls
         * through to the run block, which logs and finishes.
         */
        result.getOrNull()?.let {
            fragment = it
            helpFragment = SpreadHelpFragment()

            binding = ActivitySpreadDefaultBinding.inflate(layoutInflater)
            setContentView(binding.root)

            val actionBar = supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.title = intent?.getStringExtra("spread")

            val tabs: TabLayout = binding.tabLayout

            binding.apply {
                with(binding.tabLayout) {
                    // Tab to pager: selecting a tab moves the pager to that tab's index.
                    addOnTabSelectedListener(ViewPagerTabListener(this@apply.viewPager))
                    // Pager to tab: a swipe or a programmatic page change selects the matching
                    // tab.
                    binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            binding.tabLayout.getTabAt(position)?.select()
                        }

                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                    binding.viewPager.adapter = SpreadPagerAdapter(supportFragmentManager)
                    // The "page" extra picks the starting page, so 1 opens on Help; it defaults to
                    // 0, the spread.
                    binding.viewPager.currentItem = intent.getIntExtra("page", 0)
                }
            }

            val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar)

            // The tabs are moved into the app bar only when the layout has one, and they are
            // removed from their old parent first because a view can have only one parent.
            if (appBarLayout != null) {
                tabs.tabGravity = TabLayout.GRAVITY_FILL
                (tabs.parent as? ViewGroup)?.removeView(tabs)
                appBarLayout.addView(tabs)
            }

            // If the native ad view is present, it is configured for this screen and its request
            // is tied to this activity's lifecycle.
            binding.nativeAd.nativeAd?.apply {
                screen = "tarot_spread"
                adUnit = getString(R.string.native_banner_spread)
                makeRequest(lifecycle)
            }
            return
        } ?: run {
            Timber.d(
                "onCreate: error creating spread fragment. " + result.exceptionOrNull()?.message
            )

            finish()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is routed through onBackPressed so the arrow follows the same tab rules as the back
        // key.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Always two pages, and each call returns the same fragment instances held in the activity's
     * fields.
     */
    inner class SpreadPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager) {

        override fun getItem(position: Int): Fragment {
            return if (position == 0) fragment else helpFragment
        }

        override fun getCount(): Int = 2

        override fun getPageTitle(position: Int): CharSequence {
            return if (position == 0) "Spread" else "Help"
        }
    }

    class ViewPagerTabListener(private val viewPager: ViewPager) :
        TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
        override fun onTabSelected(tab: TabLayout.Tab) {
            viewPager.currentItem = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    override fun onBackPressed() {
        if (binding.tabLayout.selectedTabPosition == 0) {
            // Clearing here means the next spread starts with an empty list until its own data is
            // set.
            cards.clear()
            super.onBackPressed()
        } else {
            // On the Help tab, back returns to the spread page instead of closing the activity.
            binding.tabLayout.getTabAt(0)?.select()
        }
    }

    fun swapTabs() {
        // The page-change listener then selects tab 1 as well.
        binding.viewPager.currentItem = 1
    }

    override fun scrollToCard(position: Int) {
        // Example: with card positions [3, 7, 12], scrollToCard(7) stops at i = 1. A position that
        // is not in the list scrolls nothing.
        var i = 0
        cards.forEach {
            if (it.position == position) {
                // Here i is the list index; scrollToPosition adds one for the help header row.
                helpFragment.scrollToPosition(i)
                return
            }

            ++i
        }
    }
}
