/*
 * Reads per-screen interstitial settings by screen name: the enabled flag, the event threshold,
 * the minimum seconds between ads, or the whole ScreenConfig.
 */
package com.app.horoscope.lib.services

import androidx.annotation.Keep
import com.app.horoscope.lib.model.remoteconfig.ScreenConfig

@Keep
interface AppConfig {

    fun areInterstitialsEnabledForScreen(screenName: String): Boolean

    fun getScreenConfig(screenName: String): ScreenConfig

    fun interstitialThreshold(screenName: String): Int

    fun minTimeToWaitBetweenInterstitial(screenName: String): Int

}
