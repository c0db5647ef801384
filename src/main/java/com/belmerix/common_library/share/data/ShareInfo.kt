/*
 * Sealed base for share settings: collection topic, message, ad unit and screen name, app URL, and
 * impression and click tokens.
 */
package com.belmerix.common_library.share.data

import com.belmerix.common_library.share.data.enums.UnsplashCollection

sealed class ShareInfo {
    abstract val collectionTopic: UnsplashCollection
    abstract val message: String
    abstract val adUnitId: String
    abstract val adScreenName: String
    abstract val appUrl: String
    abstract val adjustImpressionToken: String
    abstract val adjustClickToken: String
}
