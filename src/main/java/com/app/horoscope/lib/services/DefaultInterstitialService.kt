/*
 * Shows a per-screen interstitial before letting the caller's code run. loadInterstitial must come
 * first: it registers the service as a lifecycle observer and starts loading the ad.
 * showInterstitialAndRunBlockedCode stores the callback, then decides on an IO coroutine whether
 * to show the ad. If no ad is shown, the callback runs at once; otherwise onResume runs it when
 * the activity returns.
 */
package com.app.horoscope.lib.services

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.data.repository.InterstitialRepository
import com.app.horoscope.lib.model.remoteconfig.ScreenConfig
import com.belmerix.utilities.ads.ui.HubInterstitialActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

@Keep
class DefaultInterstitialService(
    val activity: AppCompatActivity,
    val repo: InterstitialRepository,
    val config: AppConfig
) :
    InterstitialService, LifecycleObserver {

    // Runs once the interstitial has been dismissed or was not shown
    private var codeToBeBlockedByInterstitial: (() -> Unit)? = null

    /**
     * Returns true when lastViewed is null or strictly more than the given seconds have passed.
     * With 60, exactly 60 elapsed seconds gives false and 61 gives true.
     */
    private fun hasBeenEnoughTime(lastViewed: OffsetDateTime?, seconds: Int): Boolean {
        val now = OffsetDateTime.now()
        return if (lastViewed != null) {
            lastViewed.until(now, ChronoUnit.SECONDS) > seconds
        } else {
            true
        }
    }

    /**
     * Clearing after invoking keeps a later resume from running the same callback twice.
     */
    private fun runBlockedCode() {
        codeToBeBlockedByInterstitial?.invoke()
        codeToBeBlockedByInterstitial = null
    }

    override fun loadInterstitial(adUnitId: String, screenName: String) {
        // Without this registration onResume never fires, so the callback would not run after a
        // shown ad.
        activity.lifecycle.addObserver(this)

        // An empty unit id, or an ad already loaded or loading for this screen, skips a new
        // request.
        if (adUnitId.isNotEmpty() && !HubInterstitialActivity.isLoaded(screenName) && !HubInterstitialActivity.isLoading(screenName)) {
            HubInterstitialActivity.loadAd(activity, adUnitId, screenName, null)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        runBlockedCode()
    }

    suspend fun shouldShowInterstitial(
        screenName: String,
        screenConfig: ScreenConfig
    ): Boolean {
        val event = repo.getIncrementedEvent(screenName)
        val hasBeenEnoughTime =
            hasBeenEnoughTime(event.last_viewed_time, screenConfig.minNumOfSecondsBetweenDisplaying)
        // The threshold is inclusive: with a threshold of 5, a count of 5 qualifies.
        val hasReachedCounterThreshold = event.event_cnt >= screenConfig.eventThreshold
        val isInterstitialLoaded = HubInterstitialActivity.isLoaded(screenName)
        if (!isInterstitialLoaded) {
            Timber.d("showInterstitial: not loaded")
        }

        return hasReachedCounterThreshold && hasBeenEnoughTime && isInterstitialLoaded
    }

    override fun showInterstitialAndRunBlockedCode(
        screenName: String,
        codeToBeBlockedByInterstitial: () -> Unit
    ) {
        // A second call before the first callback runs replaces that callback.
        this.codeToBeBlockedByInterstitial = codeToBeBlockedByInterstitial

        val screenConfig = config.getScreenConfig(screenName)
        if (screenConfig.enabled) {
            CoroutineScope(Dispatchers.IO).launch {
                if (!shouldShowInterstitial(screenName, screenConfig)) {
                    withContext(Dispatchers.Main) { runBlockedCode() }
                    return@launch
                }
                try {
                    HubInterstitialActivity.showAd(activity)
                    // Stores a count of 0 and the current time for this screen once the ad is
                    // shown.
                    repo.insertEvent(screenName, 0, OffsetDateTime.now())
                } catch (e: Exception) {
                    Timber.e("showInterstitial: error. $e")
                    // On failure the callback runs right away instead of waiting for a resume.
                    withContext(Dispatchers.Main) { runBlockedCode() }
                }
            }
        } else {
            // Disabled screens skip the repository and run the callback on the calling thread.
            runBlockedCode()
        }
    }
}
