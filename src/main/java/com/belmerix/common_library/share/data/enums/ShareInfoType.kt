/*
 * Maps integer codes to share info types; fromValue throws NoSuchElementException when no constant
 * matches.
 */
package com.belmerix.common_library.share.data.enums

enum class ShareInfoType(val value: Int) {
    DEFAULT_REMOTE(1),
    FROM_REMOTE(2),
    FROM_LOCAL(3),
    RANDOM_INITIAL_IMAGE(4);

    companion object {
        fun fromValue(value: Int) = values().first { it.value == value }
    }
}
