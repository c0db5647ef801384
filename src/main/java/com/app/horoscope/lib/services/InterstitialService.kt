/*
 * Loads an interstitial per screen and shows it before running caller-supplied code.
 */
package com.app.horoscope.lib.services

import androidx.annotation.Keep

@Keep
interface InterstitialService {

    fun loadInterstitial(adUnitId: String, screenName: String)

    fun showInterstitialAndRunBlockedCode(screenName: String, code: () -> Unit)
}
