/*
 * Reads each screen's ad settings as JSON from Firebase Remote Config, keyed by the screen name,
 * and parses them into ScreenConfig. Every accessor fetches and parses again on each call. When
 * parsing gives null, it uses a default: enabled, threshold 5, 60 seconds.
 */
package com.belmerix.utilities.ads.services

import androidx.annotation.Keep
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.app.horoscope.lib.model.remoteconfig.ScreenConfig
import com.app.horoscope.lib.services.AppConfig

@Keep
class DefaultInterstitialScreenConfig(val remoteConfig: FirebaseRemoteConfig) : AppConfig {

    /**
     * Each single-field accessor has its own fallback, so a null parse still gives a usable value.
     */
    override fun areInterstitialsEnabledForScreen(screenName: String): Boolean =
        remoteConfig.getString(screenName).toModel<ScreenConfig>()?.enabled ?: true

    override fun getScreenConfig(screenName: String): ScreenConfig =
        remoteConfig.getString(screenName).toModel() ?: ScreenConfig(true, 5, 60)

    override fun interstitialThreshold(screenName: String): Int =
        remoteConfig.getString(screenName).toModel<ScreenConfig>()?.eventThreshold ?: 5

    override fun minTimeToWaitBetweenInterstitial(screenName: String): Int =
        remoteConfig.getString(screenName).toModel<ScreenConfig>()?.minNumOfSecondsBetweenDisplaying ?: 60
}
