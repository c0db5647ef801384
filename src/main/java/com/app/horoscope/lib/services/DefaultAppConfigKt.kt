/*
 * Parses the receiver string as JSON into T with a new Gson instance.
 */
@file:JvmName("DefaultAppConfigKt")

package com.app.horoscope.lib.services

import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
inline fun <reified T> String.toModel(): T? {
    return Gson().fromJson(this, T::class.java)
}
