/*
 * Supplies the two article tabs. Position 0 is "Newest", sorted NEW, and position 1 is "Hottest",
 * sorted RPM; each is an ArticlesListFragment that receives its sort label as an argument.
 */
package com.belmerix.spoco.articles.ui

import android.content.Context
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.feed.SortMode
import com.belmerix.spoco.R
import java.util.LinkedHashMap

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
 */
class ArticlesListPagerAdapter(val context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Created fragments are cached by position, so repeated getItem calls return the same instance
     * until destroyItem removes it.
     */
    private val fragments = LinkedHashMap<Int, ArticlesListFragment>()

    override fun getItem(position: Int): Fragment {
        return fragments.getOrPut(position, {
            // Any position other than 0 maps to RPM, but getCount limits positions to 0 and 1.
            val sort = when (position) {
                0 -> SortMode.NEW
                else -> SortMode.RPM
            }
            val result = ArticlesListFragment()
            result.arguments = bundleOf(ArticlesListFragment.ARG_ARTICLE_SORT to sort.label)
            result
        })
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.resources.getString(R.string.newest)
            1 -> context.resources.getString(R.string.hottest)
            else -> null
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        // Removing the entry makes the next getItem call for this position build a new fragment
        // instead of returning the destroyed one.
        fragments.remove(position)
    }
}
