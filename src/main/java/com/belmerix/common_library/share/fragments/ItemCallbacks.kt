/*
 * Each interface extends MultiTypeDataBoundAdapterActionCallback, so a single implementation
 * passed to the adapter reaches every row binding. Which itemClicked runs depends on the callback
 * type each layout declares; layout_image_list_item, for instance, takes a PhotoItemCallback.
 */
package com.belmerix.common_library.share.fragments

import android.view.View
import com.belmerix.common_library.databinding.adapter.MultiTypeDataBoundAdapterActionCallback
import com.belmerix.common_library.share.data.models.SelectableUiPhotoModel
import com.belmerix.common_library.share.data.models.UiControlModel
import com.belmerix.common_library.share.data.models.UiPhotoModel
import com.belmerix.common_library.share.data.models.UiTextSettingsModel

/**
 * Click callbacks of the share screen's list items; each item binding calls the one its layout
 * declares.
 */
interface PhotoItemCallback : MultiTypeDataBoundAdapterActionCallback {
    fun itemClicked(item: UiPhotoModel)
}

interface SelectablePhotoItemCallback : MultiTypeDataBoundAdapterActionCallback {
    fun itemClicked(item: SelectableUiPhotoModel)
}

interface ControlItemCallback : MultiTypeDataBoundAdapterActionCallback {
    /**
     * The only callback here that also receives the clicked view along with its item.
     */
    fun itemClicked(item: UiControlModel, view: View)
}

interface TextSettingsItemCallback : MultiTypeDataBoundAdapterActionCallback {
    fun itemClicked(item: UiTextSettingsModel)
}
