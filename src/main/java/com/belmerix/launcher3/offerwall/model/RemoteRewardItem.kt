/*
 * An immutable record of one reward offer, which @Keep preserves during code shrinking.
 */
package com.belmerix.launcher3.offerwall.model

import androidx.annotation.Keep

@Keep
data class RemoteRewardItem(
    val title: String,
    val subtitle: String,
    val durationMinutes: Int,
    val price: Int
)
