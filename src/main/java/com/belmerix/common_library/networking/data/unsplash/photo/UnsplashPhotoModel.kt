package com.belmerix.common_library.networking.data.unsplash.photo

/**
 * An Unsplash photo as the API returns it (only the fields the app reads). Any field may be
 * absent.
 */
data class UnsplashPhotoModel(
    val width: Int?,
    val height: Int?,
    val user: User?,
    val urls: Urls?
) {
    data class User(
        val name: String?,
        val portfolio_url: String?
    )

    data class Urls(
        val thumb: String?,
        val regular: String?
    )
}
