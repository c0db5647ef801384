/*
 * Supplies two news tabs, Newest and Hottest, each a ZodiacNewsFragment whose arguments carry a
 * sort label. Fragments are cached by position until destroyItem drops them, so getItem returns
 * the live page rather than building a new one.
 */
package com.app.horoscope.lib.news

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.feed.SortMode

class ZodiacNewsPagerAdapter(fm: FragmentManager)
    : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragments = linkedMapOf<Int, ZodiacNewsFragment>()

    override fun getPageTitle(position: Int) = when (position) {
        0 -> "Newest"
        1 -> "Hottest"
        else -> null
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        // Dropping the entry lets the next getItem for this position build a fresh fragment.
        fragments.remove(position)
    }

    override fun getItem(position: Int) = fragments.getOrPut(position) {
        // Position 0 sorts by NEW and every other position, here only 1, sorts by RPM.
        val sort = when (position) {
            0 -> SortMode.NEW
            else -> SortMode.RPM
        }

        ZodiacNewsFragment().apply {
            arguments = Bundle().apply {
                putString(ZodiacNewsFragment.ARG_ARTICLE_SORT, sort.label)
            }
        }
    }

    override fun getCount() = 2
}
