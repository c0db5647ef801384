/*
 * The same mappings as the selectable variants, minus the selected flag: Unsplash photos keep
 * photographer attribution, and server wallpaper lists become URL-only rows.
 */
package com.belmerix.common_library.share.data.models

import com.belmerix.common_library.networking.data.ImagesModel
import com.belmerix.common_library.networking.data.unsplash.photo.UnsplashPhotoModel

fun UnsplashPhotoModel.toUiModel(): UiPhotoModel {
    val photographer = this.user?.name.orEmpty()
    val photographerProfile = this.user?.portfolio_url.orEmpty()
    return UiPhotoModel("Unsplash", photographer, photographerProfile, urls?.thumb.orEmpty(), urls?.regular.orEmpty())
}

fun ImagesModel.toUiModel(): List<UiPhotoModel> {
    return this.liveWallpapers?.all?.map {
        // A null serverBaseURL yields URLs starting with a slash, such as /abc for an entry whose
        // t is abc.
        val serverBaseURL = this.serverBaseURL.orEmpty()
        UiPhotoModel("", "", "", "$serverBaseURL/${it.t.orEmpty()}", "$serverBaseURL/${it.j.orEmpty()}")
    }.orEmpty()
}
