/*
 * Defines a six-card relationship reading. onCreateView fills binding. onViewCreated then writes
 * the spread's title and description to SpreadActivity.SpreadData, replaces SpreadActivity.cards
 * with six random cards carrying these position texts, and sets up the flip views that reveal
 * them.
 */
package com.app.horoscope.lib.tarot.spreads.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.horoscope.lib.databinding.FragmentLoveBinding
import com.app.horoscope.lib.tarot.spreads.SpreadActivity

class LoveFragment : SpreadsBaseFragment() {
    lateinit var binding: FragmentLoveBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): ConstraintLayout {
        binding = FragmentLoveBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Entry i labels the i-th drawn card: cards[0] is "You" and cards[5] is "True Love".
     */
    override fun getPositionTitles(): MutableList<String> {
        val strings: MutableList<String> = mutableListOf()
        strings.add("You")
        strings.add("Your Partner")
        strings.add("Connections")
        strings.add("Strengths")
        strings.add("Weaknesses")
        strings.add("True Love")
        return strings
    }

    /**
     * Matches the titles index for index; setCardData pairs titles[i] with descriptions[i].
     */
    override fun getPositionDescriptions(): MutableList<String> {
        val strings: MutableList<String> = mutableListOf()
        strings.add("Represents how you feel in the relationship and your outlook.")
        strings.add("Represents the feelings and attitude of your partner.")
        strings.add("Shows the things you and your partner have in common and how you connect "
                + "to each other.")
        strings.add("Reveals all of the things that make your relationship stronger.")
        strings.add("Unveils all of the negative traits weakening your relationship.")
        strings.add("Addresses the future of your relationship. Shows whether or not it will be "
                + "successful, and what needs to be overcome.")
        return strings
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Written before drawing; both values are overwritten whenever another spread's view is
        // created.
        SpreadActivity.SpreadData.spreadTitle = "Love"
        SpreadActivity.SpreadData.spreadDescription = ("The Love reading gives information on "
                + "where your relationship is heading in its future.")
        // Six distinct ids are taken from a shuffled 0..77. This must precede initFlipView, which
        // reads the list this fills.
        setCardData(6, getPositionTitles(), getPositionDescriptions())
        initFlipView(binding.viewGroup)
    }
}
