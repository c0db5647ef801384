/*
 * Defines a seven-card past-present-future reading. The layout is inflated into binding.
 * onViewCreated then sets the shared title and description, draws seven cards labelled by the
 * position lists, and hands binding.viewGroup to initFlipView so each flip view shows and numbers
 * its card.
 */
package com.app.horoscope.lib.tarot.spreads.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.horoscope.lib.databinding.FragmentHorseshoeBinding
import com.app.horoscope.lib.tarot.spreads.SpreadActivity

class HorseshoeFragment : SpreadsBaseFragment() {
    lateinit var binding: FragmentHorseshoeBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): ConstraintLayout {
        binding = FragmentHorseshoeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Entry i labels the i-th drawn card. For example, the first card drawn is "Past" and the
     * fourth is "Answer".
     */
    override fun getPositionTitles(): MutableList<String> {
        val strings: MutableList<String> = mutableListOf()
        strings.add("Past")
        strings.add("Present")
        strings.add("Future")
        strings.add("Answer")
        strings.add("Influences")
        strings.add("Possible Obstacles")
        strings.add("Outcome")
        return strings
    }

    /**
     * Must keep the same order and length as the titles, since setCardData reads both lists at the
     * same index.
     */
    override fun getPositionDescriptions(): MutableList<String> {
        val strings: MutableList<String> = mutableListOf()
        strings.add("Represents past events leading to the current situation.")
        strings.add("Describes the current situation.")
        strings.add("Shows the next events that will happen.")
        strings.add("The future outcome of your question.")
        strings.add("Things that will influence both positively and negatively.")
        strings.add("This can represent either your fears or hopes for the outcome.")
        strings.add("The most likely result to come in the future.")
        return strings
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SpreadData is shared, so the title and description come from whichever spread's
        // onViewCreated ran last.
        SpreadActivity.SpreadData.spreadTitle = "Horseshoe"
        SpreadActivity.SpreadData.spreadDescription = ("The Horseshoe spread uses seven cards "
                + "and is used to show the reader about past, present, and future events "
                + "influencing a situation.")
        // The count of seven matches both list sizes; a larger count would index past their ends.
        setCardData(7, getPositionTitles(), getPositionDescriptions())
        initFlipView(binding.viewGroup)
    }
}
