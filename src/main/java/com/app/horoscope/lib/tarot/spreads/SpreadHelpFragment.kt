/*
 * Shows the help list for the current spread over SpreadActivity's shared cards, and declares the
 * CardScrollListener callback that SpreadActivity implements. scrollToPosition uses the binding,
 * so it works only after onCreateView has run.
 */
package com.app.horoscope.lib.tarot.spreads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.horoscope.lib.databinding.FragmentSpreadHelpBinding

class SpreadHelpFragment : Fragment() {

    interface CardScrollListener {
        fun scrollToCard(position: Int)
    }

    private lateinit var binding: FragmentSpreadHelpBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentSpreadHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets the shared list object itself, so it shows whatever cards the list
        // holds when rows bind.
        binding.helpList.adapter = SpreadHelpAdapter(SpreadActivity.cards, requireContext())
    }

    fun scrollToPosition(position: Int) {
        binding.helpList.smoothScrollToPosition(position + 1)
    }
}
