package com.app.horoscope.lib.model.remoteconfig

import androidx.annotation.Keep
import f.j.f.a0.b

@Keep
data class ScreenConfig(
    @field:b("enabled")
    val enabled: Boolean,
    @field:b("eventThreshold")
    val eventThreshold: Int,
    @field:b("minNumOfSecondsBetweenDisplaying")
    val minNumOfSecondsBetweenDisplaying: Int
)
