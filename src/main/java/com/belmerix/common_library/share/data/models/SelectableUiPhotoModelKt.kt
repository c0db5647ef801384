/*
 * Converts network photo results into selectable list rows, each starting unselected, with missing
 * fields turned into empty strings.
 */
package com.belmerix.common_library.share.data.models

import com.belmerix.common_library.networking.data.ImagesModel
import com.belmerix.common_library.networking.data.unsplash.photo.UnsplashPhotoModel

fun UnsplashPhotoModel.toSelectableUiModel(): SelectableUiPhotoModel {
    val photographer = this.user?.name.orEmpty()
    val photographerProfile = this.user?.portfolio_url.orEmpty()
    return SelectableUiPhotoModel("Unsplash", photographer, photographerProfile, urls?.thumb.orEmpty(), urls?.regular.orEmpty(), false)
}

fun ImagesModel.toSelectableUiModel(): List<SelectableUiPhotoModel> {
    // Returns an empty list when liveWallpapers or its all list is null.
    return this.liveWallpapers?.all?.map {
        val serverBaseURL = this.serverBaseURL.orEmpty()
        // Entries carry no attribution, and each URL joins the server base and the entry's t or j
        // path with a slash, even when either is empty.
        SelectableUiPhotoModel("", "", "", "$serverBaseURL/${it.t.orEmpty()}", "$serverBaseURL/${it.j.orEmpty()}" , false)
    }.orEmpty()
}
