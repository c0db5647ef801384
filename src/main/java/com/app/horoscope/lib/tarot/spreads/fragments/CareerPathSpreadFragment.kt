/*
 * Defines a seven-card career reading on top of SpreadsBaseFragment. onCreateView inflates the
 * layout into binding. Once the view exists, onViewCreated publishes the spread's title and
 * description through SpreadActivity.SpreadData and draws seven cards into SpreadActivity.cards,
 * pairing each with the position text below. It then wires the flip views in binding.viewGroup to
 * those cards, so the calls must run in that order.
 */
package com.app.horoscope.lib.tarot.spreads.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.horoscope.lib.databinding.FragmentCareerPathBinding
import com.app.horoscope.lib.tarot.spreads.SpreadActivity

class CareerPathSpreadFragment : SpreadsBaseFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCareerPathBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): ConstraintLayout {
        binding = FragmentCareerPathBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Entry i labels the i-th drawn card, so order matters, and there must be at least seven
     * entries to match the count passed to setCardData.
     */
    override fun getPositionTitles(): MutableList<String> {
        val strings: MutableList<String> = mutableListOf()
        strings.add("Career")
        strings.add("Developments")
        strings.add("Constants")
        strings.add("Performance")
        strings.add("Changes")
        strings.add("Past")
        strings.add("Guidance")
        return strings
    }

    /**
     * Parallel to the titles: the first card drawn gets "Career" together with this first
     * description.
     */
    override fun getPositionDescriptions(): MutableList<String> {
        val strings: MutableList<String> = mutableListOf()
        strings.add("Determines whether your current job is really the job for you.")
        strings.add("Shows the actions you need to take to better your career, whether staying "
                + "in the same path or choosing a new one.")
        strings.add("Tells all parts of your professional life that are no longer alterable.")
        strings.add("Explains your performance and why you are or aren't doing so well.")
        strings.add("This card will show you new approaches to take with your career path.")
        strings.add("Unveils past events having an impact on your current working situation.")
        strings.add("This card will give you the guidance you need, along with the other "
                + "information, to better your career.")
        return strings
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SpreadActivity.SpreadData.spreadTitle = "Career Path"
        SpreadActivity.SpreadData.spreadDescription = ("Used to shed some light when stagnant in "
                + "a career path. Shows how you can make yourself happy with your career and what "
                + "you can do to progress further.")
        // This must run before initFlipView, which reads the cards filled here. Seven distinct ids
        // come from 0..77. If the first is 12, raw card_12 is parsed, and its flip view is
        // numbered 1 and shows drawable card_12.
        setCardData(7, getPositionTitles(), getPositionDescriptions())
        initFlipView(binding.viewGroup)
    }
}
