/*
 * Supplies one MineBexPredictionFragment page per DayOffset constant, in declaration order, each
 * with a title in a custom font. Position i maps to DayOffset.values()[i] in both getItem and
 * getPageTitle, so a page and its title always describe the same day.
 */
package com.app.horoscope.lib.minebex

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import app.minebex.DayOffset

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils

class MineBexPredictionPagerAdapter(
    fragmentManager: FragmentManager,
    val mContext: Context
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return DayOffset.values().size
    }

    override fun getItem(position: Int): Fragment {
        val day: DayOffset = DayOffset.values()[position]
        val fragment = MineBexPredictionFragment()
        val bundle = Bundle()
        // This literal must match MineBexPredictionFragment.EXTRA_DAY. The fragment parses it back
        // with DayOffset.valueOf.
        bundle.putString("day", day.name)
        fragment.arguments = bundle
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        val title: String = DayOffset.values()[position].toString()
        // The font file is loaded from assets on every title request. If it cannot be loaded, the
        // title is returned without a typeface span.
        val typeface: Typeface? = TypefaceUtils.load(mContext.assets, "fonts/Nunito-Regular.ttf")
        if (typeface != null) {
            val tabTypefaceSpan = CalligraphyTypefaceSpan(typeface)
            val titleBuilder = SpannableStringBuilder()
            titleBuilder.append(title)
            // The span covers the whole title, from index 0 to its length.
            titleBuilder.setSpan(
                tabTypefaceSpan, 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return SpannableString.valueOf(titleBuilder)
        }
        return SpannableString(title)
    }
}
