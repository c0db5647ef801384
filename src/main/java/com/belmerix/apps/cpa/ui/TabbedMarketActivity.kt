/*
 * Hosts a three-page market pager of Featured, Games and Apps, with the tabs and pages kept in
 * step. All categories are fetched once. loadCategories groups them by parent name into
 * cpaCategories, moves the top category of Games and Apps to the front, and then tells the pager
 * adapter that its data changed. Because getItemPosition always returns POSITION_NONE, that call
 * makes the pager rebuild its pages. The Games and Apps pages, first made with empty lists, are
 * then rebuilt with the loaded categories.
 */
package com.belmerix.apps.cpa.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.belmerix.apps.cpa.model.CpaOffersCategory
import com.belmerix.spoco.R
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import timber.log.Timber
import java.util.HashMap

@AndroidEntryPoint
class TabbedMarketActivity : Hilt_TabbedMarketActivity() {
    private val viewModel: TabbedMarketViewModel by viewModels()

    /**
     * Keyed by each category's parentName; the pager reads only the "Games" and "Apps" entries.
     */
    private val cpaCategories: HashMap<String, MutableList<CpaOffersCategory>> = HashMap()
    private lateinit var adapter: TabbedMarketMainPagerAdapter

    /**
     * Scans from the end, so the last category with a matching name moves to index 0 and the rest
     * keep their order: [A, Top Games, B] becomes [Top Games, A, B]. A null or empty list, or a
     * list with no match, is left unchanged.
     */
    private fun moveCategoryToTop(categories: MutableList<CpaOffersCategory>?, name: String) {
        if (categories.isNullOrEmpty()) {
            return
        }
        for (idx in categories.lastIndex downTo 0) {
            if (name == categories[idx].name) {
                categories.add(0, categories.removeAt(idx))
                break
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onEvent("market_open", null)

        adapter = TabbedMarketMainPagerAdapter(this@TabbedMarketActivity, supportFragmentManager)

        setContentView(R.layout.activity_apps_games)
        val tabLayout: TabLayout = findViewById(R.id.tab_layout)
        val viewPager = findViewById<ViewPager>(R.id.view_pager)

        // A tap on a tab switches the page, and the page listener below selects the tab after a
        // swipe, so each side follows the other.
        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabLayout.getTabAt(position)?.select()
            }
        })
        viewPager.adapter = adapter
        // The extra is offset by one past the Featured page to give the pager position. A missing
        // extra gives PAGE_GAMES.
        viewPager.currentItem = intent.getIntExtra(EXTRA_PAGE, PAGE_GAMES) + 1

        // Runs after the adapter is attached, so the Games and Apps pages hold empty lists until
        // the result arrives.
        loadCategories()
    }

    private fun loadCategories() {
        val liveData = viewModel.getAllCpaCategories()
        liveData.observe(this, Observer { result ->
            val resource = result.getOrNull()
            if (resource != null) {
                val categories = resource.body()
                // A failed response or an empty list is only logged, and the pages stay as they
                // were built, with empty lists.
                if (!resource.isSuccessful || categories.isNullOrEmpty()) {
                    Timber.d("loadCategories: error. ${resource.errorBody()?.string()}")
                } else {
                    for (category in categories) {
                        val parentName = category.parentName
                        // Categories with no parent name are dropped, and the first category of
                        // each parent creates that parent's list.
                        if (parentName != null) {
                            val categoryList = cpaCategories[parentName]
                            if (categoryList != null) {
                                categoryList.add(category)
                                cpaCategories.put(parentName, categoryList)
                            } else {
                                cpaCategories.put(parentName, ArrayList(listOf(category)))
                            }
                        }
                    }

                    // Runs after grouping, so the move sees every category of each parent.
                    moveCategoryToTop(cpaCategories["Games"], "Top Games")
                    moveCategoryToTop(cpaCategories["Apps"], "Top Apps")

                    adapter.notifyDataSetChanged()
                }
            }
            // only the first result is observed
            liveData.removeObservers(this)
        })
    }

    internal inner class TabbedMarketMainPagerAdapter(
        private val mContext: Context,
        fm: FragmentManager
    ) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Positions match getCount. Position 0 is the featured fragment, and 1 and 2 are built
         * from the grouped categories, or from an empty list before they load. Any other position
         * throws.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> TabbedMarketFragment()

                1 -> cpaCategories["Games"]?.let { TabbedMarketMainFragment.newInstance(it) }
                    ?: TabbedMarketMainFragment.newInstance(listOf())

                2 -> cpaCategories["Apps"]?.let { TabbedMarketMainFragment.newInstance(it) }
                    ?: TabbedMarketMainFragment.newInstance(listOf())

                else -> throw IllegalArgumentException("invalid fragment position, $position")
            }
        }

        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }

        override fun getCount(): Int {
            return 3
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> mContext.getString(R.string.featured)

                1 -> mContext.getString(R.string.games)

                2 -> mContext.getString(R.string.apps)

                else -> super.getPageTitle(position)
            }
        }
    }

    companion object {
        /**
         * Values for EXTRA_PAGE, each one less than the pager position of the page it selects.
         */
        const val PAGE_GAMES = 0
        const val PAGE_APPS = 1

        const val EXTRA_PAGE = "page"
        const val EXTRA_HOME_AS_UP = "home_as_up"
    }
}
