/*
 * Holds one collection id; fromValue throws NoSuchElementException for any other integer.
 */
package com.belmerix.common_library.share.data.enums

enum class UnsplashCollection(val value: Int) {
    SPIRITUALITY(326966);

    companion object {
        fun fromValue(value: Int) = UnsplashCollection.values().first { it.value == value }
    }
}
