/*
 * A photo row for a selectable list: attribution and image URLs are fixed, selected can change,
 * and layoutId tells the binding adapter which layout to inflate.
 */
package com.belmerix.common_library.share.data.models

import androidx.databinding.BaseObservable

import com.belmerix.common_library.R
import com.belmerix.common_library.databinding.adapter.LayoutBinding

data class SelectableUiPhotoModel(
    val attributionSource: String,
    val attributionPhotographer: String,
    val attributionLink: String,
    val thumbnail: String,
    val fullsize: String,
    var selected: Boolean,
    override val layoutId: Int = R.layout.layout_selectable_image_list_item
) : BaseObservable(), LayoutBinding
