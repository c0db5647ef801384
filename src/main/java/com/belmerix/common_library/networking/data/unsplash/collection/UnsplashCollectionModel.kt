package com.belmerix.common_library.networking.data.unsplash.collection

/**
 * An Unsplash collection as the API returns it (only the fields the app reads).
 */
data class UnsplashCollectionModel(
    val id: Int?,
    val title: String?,
    val ancestry: Ancestry?
)
