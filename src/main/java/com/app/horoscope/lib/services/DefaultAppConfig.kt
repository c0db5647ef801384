/*
 * Answers each lookup by reading the remote config string keyed by the screen name and parsing it
 * as JSON into a ScreenConfig. When parsing yields null, fixed defaults apply.
 */
package com.app.horoscope.lib.services

import androidx.annotation.Keep
import com.app.horoscope.lib.model.remoteconfig.ScreenConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

@Keep
class DefaultAppConfig(val remoteConfig: FirebaseRemoteConfig) : AppConfig {

    override fun areInterstitialsEnabledForScreen(screenName: String): Boolean {
        // A missing config leaves ads enabled.
        return remoteConfig.getString(screenName).toModel<ScreenConfig?>()?.enabled ?: true
    }

    override fun getScreenConfig(screenName: String): ScreenConfig {
        val response = remoteConfig.getString(screenName)
        // Builds the fallback from true, 5 and 60, the same values the single-field getters fall
        // back to.
        return response.toModel<ScreenConfig?>() ?: ScreenConfig(true, 5, 60)
    }

    override fun interstitialThreshold(screenName: String): Int {
        var threshold = remoteConfig.getString(screenName).toModel<ScreenConfig?>()?.eventThreshold

        if (threshold == null) {
            threshold = 5
        }

        return threshold
    }

    override fun minTimeToWaitBetweenInterstitial(screenName: String): Int {
        var minTime = remoteConfig.getString(screenName).toModel<ScreenConfig?>()?.minNumOfSecondsBetweenDisplaying

        if (minTime == null) {
            minTime = 60
        }

        return minTime
    }
}
