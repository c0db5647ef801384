/*
 * Defines a five-card obstacle reading. binding is filled in onCreateView. onViewCreated then
 * stores the spread's title and description in SpreadActivity.SpreadData, draws five cards
 * labelled by the lists below, and passes binding.viewGroup to initFlipView, which reads those
 * cards.
 */
package com.app.horoscope.lib.tarot.spreads.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.horoscope.lib.databinding.FragmentSuccessBinding
import com.app.horoscope.lib.tarot.spreads.SpreadActivity

class SuccessFragment : SpreadsBaseFragment() {
    lateinit var binding: FragmentSuccessBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): ConstraintLayout {
        binding = FragmentSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Entry i labels the i-th drawn card. The first flip view, numbered 1, is "The Obstacle".
     */
    override fun getPositionTitles(): MutableList<String> {
        val strings: MutableList<String> = mutableListOf()
        strings.add("The Obstacle")
        strings.add("Challenges")
        strings.add("Unseen Factors")
        strings.add("Advancements")
        strings.add("The Answer")
        return strings
    }

    /**
     * Parallel to the titles; both lists need at least five entries for setCardData.
     */
    override fun getPositionDescriptions(): MutableList<String> {
        val strings: MutableList<String> = mutableListOf()
        strings.add("This card will tell you what challenge you are facing.")
        strings.add("Represents how the challenge affects you and what it impacts.")
        strings.add("Reveals hidden factors related to the challenge.")
        strings.add("Show new people and actions you can use to help overcome the obstacle.")
        strings.add("The final answer in how to overcome the obstacle.")
        return strings
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SpreadActivity.SpreadData.spreadTitle = "Success"
        SpreadActivity.SpreadData.spreadDescription = "The Success spread provides information on how to overcome an obstacle in your path that you do not know how to deal with."
        // This replaces any earlier spread's cards with five new ones. It must precede
        // initFlipView so that SpreadActivity.cards holds a card for each flip view.
        setCardData(5, getPositionTitles(), getPositionDescriptions())
        initFlipView(binding.viewGroup)
    }
}
