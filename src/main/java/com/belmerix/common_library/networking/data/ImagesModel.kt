/*
 * Bundles a base URL string, a version number and wallpaper lists, all nullable.
 */
package com.belmerix.common_library.networking.data

data class ImagesModel(val serverBaseURL: String?,
                       val version: Long?,
                       val liveWallpapers: LiveWallpapers?
)
