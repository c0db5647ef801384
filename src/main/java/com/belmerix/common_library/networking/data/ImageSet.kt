/*
 * Holds four optional strings for one image entry, and any of them may be null.
 */
package com.belmerix.common_library.networking.data

data class ImageSet(
        val m4k: String?,
        val t: String?,
        val m: String?,
        val j: String?) {
}
