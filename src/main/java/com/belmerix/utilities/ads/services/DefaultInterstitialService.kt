/*
 * Decides per screen whether an interstitial is shown before a caller's callback runs. The show
 * method stores the callback and checks the remote screen config. On an IO coroutine it then
 * compares the stored event count and last-shown time with that config and checks that an ad is
 * loaded. If showing is skipped or fails, the callback runs on the main thread. If the ad is
 * shown, the stored count is reset and the callback waits for the activity's resume, seen through
 * the lifecycle observer that loading registers.
 */
package com.belmerix.utilities.ads.services

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ads.repository.InterstitialRepository
import app.ads.state.AdState
import app.ads.wrapper.AdListener2
import com.app.horoscope.lib.model.remoteconfig.ScreenConfig
import com.app.horoscope.lib.services.AppConfig
import com.belmerix.utilities.ads.ui.HubInterstitialActivity
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import timber.log.Timber

@Keep
class DefaultInterstitialService(
    private val activity: AppCompatActivity,
    private val repo: InterstitialRepository,
    private val config: AppConfig
) : InterstitialService, LifecycleObserver {

    /**
     * Null means never shown, so the wait is met. Otherwise the whole seconds elapsed must exceed
     * the minimum: with 60, 61 seconds passes and 60 does not.
     */
    private fun hasBeenEnoughTime(lastViewedTime: OffsetDateTime?, minWaitTimeInSeconds: Int): Boolean =
        if (lastViewedTime == null) {
            true
        } else {
            ChronoUnit.SECONDS.between(lastViewedTime, OffsetDateTime.now()) > minWaitTimeInSeconds
        }

    /**
     * The callback is cleared after it returns, so the skip path and a later onResume don't both
     * run the same callback.
     */
    private fun runBlockedCode() {
        codeToBeBlockedByInterstitial?.invoke()
        codeToBeBlockedByInterstitial = null
    }

    override fun showInterstitialAndRunBlockedCode(screenName: String, onComplete: () -> Unit) {
        // The callback is stored before any check so onResume can run it later. A new call
        // replaces a callback that has not run yet.
        codeToBeBlockedByInterstitial = onComplete

        val config = config.getScreenConfig(screenName)
        if (config.enabled) {
            CoroutineScope(Dispatchers.IO).launch {
                if (!shouldShowInterstitial(screenName, config)) {
                    withContext(Dispatchers.Main) {
                        runBlockedCode()
                    }

                } else {
                    try {
                        HubInterstitialActivity.showAd(activity)
                        // The callback is not run here; it stays pending until onResume.
                        resetEventCountFor(screenName)

                    } catch (e: Exception) {
                        Timber.e("showInterstitial: error. $e")
                        withContext(Dispatchers.Main) {
                            runBlockedCode()
                        }
                    }
                }
            }

        } else {
            // When the screen is disabled, the callback runs at once on the caller's thread.
            runBlockedCode()
        }
    }

    /**
     * Emits Idle on a load error or when the ad opens. awaitClose keeps the flow open until the
     * collector cancels.
     */
    override suspend fun loadInterstitialAsFlow(adUnitId: String, screenName: String): Flow<AdState> =
        channelFlow {

            val listener = object : AdListener2() {

                override fun onAdError(errorCode: Int) {
                    offer(AdState.Idle)
                }

                override fun onAdOpened() {
                    offer(AdState.Idle)
                }
            }

            // Loading registers a lifecycle observer and starts the ad load, so it is switched to
            // the main thread.
            withContext(Dispatchers.Main) {
                loadInterstitial(adUnitId, screenName, listener)
            }

            awaitClose()
        }

    override fun loadInterstitial(adUnitId: String, screenName: String) {
        loadInterstitial(adUnitId, screenName, null)
    }

    private fun loadInterstitial(adUnitId: String, screenName: String, listener2: AdListener2?) {
        // Runs on every load, so onResume can deliver the pending callback.
        activity.lifecycle.addObserver(this)

        // No load starts for an empty unit id, or when this screen's ad is already loaded or
        // loading, so repeated calls don't start duplicate loads.
        if (adUnitId.isNotEmpty()
            && !HubInterstitialActivity.isLoaded(screenName)
            && !HubInterstitialActivity.isLoading(screenName)
        ) {
            HubInterstitialActivity.loadAd(activity, adUnitId, screenName, listener2)
        }
    }

    override suspend fun resetEventCountFor(screenName: String) {
        // Setting the count to 0 and the time to now restarts both the event threshold and the
        // wait window.
        repo.updateInterstitial(screenName, 0, OffsetDateTime.now())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        runBlockedCode()
    }

    // Runs once the interstitial was skipped or the activity resumes after it.
    private var codeToBeBlockedByInterstitial: (() -> Unit)? = null

    private suspend fun shouldShowInterstitial(
        screenName: String,
        config: ScreenConfig
    ): Boolean {
        // A screen with no stored row counts as never shown, with no events.
        val interstitial = repo.getInterstitial(screenName)
        val hasBeenEnoughTime = hasBeenEnoughTime(interstitial?.last_viewed_time, config.minNumOfSecondsBetweenDisplaying)
        // With threshold 5, a count of 4 gives false. A missing row counts as 0.
        val hasBeenEnoughEvents = (interstitial?.event_cnt ?: 0) >= config.eventThreshold
        val interstitialIsLoaded = HubInterstitialActivity.isLoaded(screenName)

        if (!interstitialIsLoaded) Timber.d("showInterstitial: not loaded")

        // All three conditions must hold for the ad to be shown.
        return hasBeenEnoughTime && hasBeenEnoughEvents && interstitialIsLoaded
    }

}
