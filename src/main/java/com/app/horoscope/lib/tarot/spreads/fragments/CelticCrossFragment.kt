/*
 * Defines a ten-card Celtic Cross reading. It follows the same sequence as the other spreads:
 * inflate the binding, set the shared title and description, draw ten cards matched to the
 * position lists, then wire the flip views. It also turns one flip view sideways after wiring.
 */
package com.app.horoscope.lib.tarot.spreads.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.horoscope.lib.databinding.FragmentCelticCrossBinding
import com.app.horoscope.lib.tarot.spreads.SpreadActivity

class CelticCrossFragment : SpreadsBaseFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCelticCrossBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): ConstraintLayout {
        binding = FragmentCelticCrossBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Entry i labels cards[i] after the draw. Fewer than ten entries would make titles[i] throw
     * IndexOutOfBoundsException inside setCardData.
     */
    override fun getPositionTitles(): MutableList<String> {
        val strings: MutableList<String> = mutableListOf()
        strings.add("Setting")
        strings.add("Obstacles")
        strings.add("Desires")
        strings.add("Tools")
        strings.add("Past")
        strings.add("Future")
        strings.add("Attitude")
        strings.add("Aura")
        strings.add("Hidden Desires")
        strings.add("Outcome")
        return strings
    }

    /**
     * Kept in the same order as the titles. For example, cards[1] gets "Obstacles" and the text
     * about what crosses you.
     */
    override fun getPositionDescriptions(): MutableList<String> {
        val strings: MutableList<String> = mutableListOf()
        strings.add("Depicts the current setting and what surrounds you.")
        strings.add("This card shows what crosses you and what you have to overcome.")
        strings.add("Reveals your subconscious desires that have a powerful effect over you.")
        strings.add("The tools you can use to overcome the obstacle against you.")
        strings.add("Shows the past events that could be bothering you and how they have lead up "
                + "to the present.")
        strings.add("This is where you are heading and what you can do to avoid future "
                + "negativity.")
        strings.add("Shows how your thoughts, ideas, and actions are influencing your current "
                + "situation.")
        strings.add("Shows what kind of energy other people are giving off to influence you. "
                + "Both good and bad auras.")
        strings.add("Unveils your true wants and needs about question at hand.")
        strings.add("Shows the future outcome of the situation. Are the auras clashing and making"
                + " things worse, or are they working together to help you overcome?")
        return strings
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SpreadActivity.SpreadData.spreadTitle = "Celtic Cross"
        SpreadActivity.SpreadData.spreadDescription = ("Used to break down complicated conflicts "
                + "into simple solutions. Great for any situation.")
        // Called before initFlipView because the flip views read SpreadActivity.cards by index.
        // Every call clears the list and reshuffles, so a recreated view shows a new draw.
        setCardData(10, getPositionTitles(), getPositionDescriptions())
        initFlipView(binding.viewGroup)
        // Runs after initFlipView and changes only how card2Flip is drawn, not its number, image
        // or click handling. Setting 90 degrees lays it sideways in the layout.
        binding.card2Flip.rotation = 90F
    }
}
