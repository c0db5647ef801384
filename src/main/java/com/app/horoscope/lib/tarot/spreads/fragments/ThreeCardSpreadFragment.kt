/*
 * Shows the three-card tarot spread. onCreateView inflates the layout through view binding.
 * onViewCreated then writes this spread's title and description into SpreadActivity.SpreadData and
 * passes the base class a card count with the Past/Present/Future titles and descriptions. Last,
 * it starts the flip view on the bound view group.
 */
package com.app.horoscope.lib.tarot.spreads.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.horoscope.lib.databinding.FragmentThreeCardBinding
import com.app.horoscope.lib.tarot.spreads.SpreadActivity

class ThreeCardSpreadFragment : SpreadsBaseFragment() {

    lateinit var binding: FragmentThreeCardBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SpreadActivity.SpreadData.spreadTitle = "Three Card"
        SpreadActivity.SpreadData.spreadDescription = "The most dynamic spread used for a plethora of situations. Most useful for Past/Present/Future, but can be used on any other trinity."
        // The count of 3 matches the three entries in each list returned below, and the two lists
        // are index-aligned.
        setCardData(3, getPositionTitles(), getPositionDescriptions())
        // binding is assigned in onCreateView, which runs before onViewCreated, so the lateinit is
        // already set here.
        initFlipView(binding.viewGroup)
    }

    override fun getPositionTitles(): MutableList<String> = ArrayList<String>().apply {
        add("Past")
        add("Present")
        add("Future")
    }

    override fun getPositionDescriptions(): MutableList<String> = ArrayList<String>().apply {
        add("Shows how the past has lead to where you are now.")
        add("Describes your current situation.")
        add("Reveals what the future has in store for you.")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentThreeCardBinding.inflate(inflater, container, false)
        return binding.root
    }
}
