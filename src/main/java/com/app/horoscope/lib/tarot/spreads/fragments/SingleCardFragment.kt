/*
 * Defines the one-card reading: it inflates the layout, sets the shared title and description,
 * draws a single card labelled "Guidance", and wires its flip view.
 */
package com.app.horoscope.lib.tarot.spreads.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.horoscope.lib.databinding.FragmentSingleCardBinding
import com.app.horoscope.lib.tarot.spreads.SpreadActivity

class SingleCardFragment : SpreadsBaseFragment() {
    lateinit var binding: FragmentSingleCardBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): ConstraintLayout {
        binding = FragmentSingleCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * A single entry is enough because setCardData draws only one card and reads index 0.
     */
    override fun getPositionTitles(): MutableList<String> {
        val strings: MutableList<String> = mutableListOf()
        strings.add("Guidance")
        return strings
    }

    override fun getPositionDescriptions(): MutableList<String> {
        val strings: MutableList<String> = mutableListOf()
        strings.add("This one card can help provide some insight into any question that you may have.")
        return strings
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SpreadActivity.SpreadData.spreadTitle = "Single Card"
        SpreadActivity.SpreadData.spreadDescription = "A very versatile layout that is used to give a little more information about the current situation."
        // If the drawn id is 23, raw card_23 is parsed into the card and drawable card_23 becomes
        // the flip view's image, numbered 1.
        setCardData(1, getPositionTitles(), getPositionDescriptions())
        initFlipView(binding.viewGroup)
    }
}
