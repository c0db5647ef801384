/*
 * Defines the fixed set of editor controls shown in a list, each pairing a title string and icon
 * drawable with the shared control item layout.
 */
package com.belmerix.common_library.share.data.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable

import com.belmerix.common_library.R
import com.belmerix.common_library.databinding.adapter.LayoutBinding

/**
 * Sealed, so a when over controls can cover Share, Image, Font, Save and Crop exhaustively;
 * subclasses are plain classes, so instances compare by identity.
 */
sealed class UiControlModel(@StringRes val title: Int,
                            @DrawableRes val image: Int,
                            override val layoutId: Int = R.layout.layout_control_list_item) : BaseObservable(), LayoutBinding {
    class Share : UiControlModel(R.string.share, R.drawable.ic_share_black_24dp)
    class Image : UiControlModel(R.string.images, R.drawable.ic_image_black_24dp)
    class Font : UiControlModel(R.string.fonts, R.drawable.ic_text_fields_black_24dp)
    class Save : UiControlModel(R.string.save, R.drawable.ic_save_black_24dp)
    class Crop : UiControlModel(R.string.crop, R.drawable.ic_crop_black_24dp)
}
