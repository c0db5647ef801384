/*
 * Contract for per-screen interstitials: load an ad, show it before a callback runs, and reset the
 * screen's event count.
 */
package com.belmerix.utilities.ads.services

import androidx.annotation.Keep
import app.ads.state.AdState
import kotlinx.coroutines.flow.Flow

@Keep
interface InterstitialService {

    fun showInterstitialAndRunBlockedCode(screenName: String, onComplete: () -> Unit)
    suspend fun resetEventCountFor(screenName: String)
    suspend fun loadInterstitialAsFlow(adUnitId: String, screenName: String): Flow<AdState>
    fun loadInterstitial(adUnitId: String, screenName: String)
}
