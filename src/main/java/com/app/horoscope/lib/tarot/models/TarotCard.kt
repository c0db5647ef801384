/*
 * Models one tarot card item for a data-bound list, holding a title, a name and the images for its
 * two faces.
 */
package com.app.horoscope.lib.tarot.models

import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import com.app.horoscope.lib.R
import com.belmerix.common_library.databinding.adapter.LayoutBinding

/**
 * revealedRes and defaultRes take drawable resource ids; revealed starts false, and layoutId
 * defaults to the tarot card view layout.
 */
data class TarotCard(
    val title: String,
    val name:String,
    @DrawableRes val revealedRes: Int,
    @DrawableRes val defaultRes: Int = R.drawable.card_background,
    val revealed:Boolean = false,
    override val layoutId: Int = R.layout.tarot_card_view
): BaseObservable(), LayoutBinding
