/*
 * Pairs a title with reading text for a data-bound list item, drawn with the tarot card reading
 * layout unless layoutId is given.
 */
package com.app.horoscope.lib.tarot.models

import androidx.databinding.BaseObservable
import com.app.horoscope.lib.R
import com.belmerix.common_library.databinding.adapter.LayoutBinding

data class Reading(
    val title: String,
    val reading:String,
    override val layoutId: Int = R.layout.tarot_card_reading_view
): BaseObservable(), LayoutBinding
