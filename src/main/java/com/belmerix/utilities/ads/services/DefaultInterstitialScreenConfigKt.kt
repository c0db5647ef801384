/*
 * Parses this JSON string into T with a new Gson instance; the result may be null.
 */
@file:JvmName("DefaultInterstitialScreenConfigKt")

package com.belmerix.utilities.ads.services

import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
inline fun <reified T> String.toModel(): T? =
    Gson().fromJson(this, T::class.java)
