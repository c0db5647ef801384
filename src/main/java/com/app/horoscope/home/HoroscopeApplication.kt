/*
 * Runs process-wide setup once the application is created. After the base class's onCreate, it
 * installs a watchdog, configures and starts Adjust attribution, and cancels queued work under
 * four tags. It then enables the boot receiver, schedules offer syncing and starts OneSignal push
 * messaging. These steps run in a fixed order on the main thread, and OneSignal gets its context
 * before its app id and open handler are set.
 */
package com.app.horoscope.home

import android.app.Application
import androidx.work.WorkManager
import app.horoscope.di.HoroscopeAppBase
import app.horoscope.di.NotificationOpenedHandler
import app.adjust.tracking.AdjustLifecycleCallbacks
import app.adjust.tracking.AttributionChangeHandler
import app.adjust.tracking.AttributionContext
import app.watchdog.WatchdogInstaller
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.app.horoscope.lib.receivers.NotificationAlarmReceiver
import com.belmerix.apps.cpa.service.CpaOffersSyncWorker
import com.onesignal.OneSignal
import timber.log.Timber

open class HoroscopeApplication : HoroscopeAppBase() {

    override fun onCreate() {
        super.onCreate()
        // Creates the shared instance only once; installWatchdog rechecks under its lock.
        WatchdogInstaller.installWatchdog(this, false)
        initAdjust(this)
        cancelLegacyWork()
        NotificationAlarmReceiver.enableBootReceiver(this)
        CpaOffersSyncWorker.enqueueWork(this)
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.NONE, OneSignal.LOG_LEVEL.NONE)
        // initWithContext comes before setAppId and the open handler, which then configure the SDK
        // it set up.
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(2131822601))

        OneSignal.setNotificationOpenedHandler(NotificationOpenedHandler(this))
        // A location prompt is shown only when OneSignal reports that location sharing is enabled.
        if (OneSignal.isLocationShared()) {
            OneSignal.promptLocation()
        }
    }

    /**
     * Builds the Adjust configuration from an AttributionContext. The debug flag picks both the
     * sandbox environment and debug logging; otherwise it uses production with suppressed logs.
     * Attribution changes go to AttributionChangeHandler, and events are buffered and may be sent
     * in the background.
     */
    private fun initAdjust(application: Application) {
        val attributionContext = AttributionContext(application)
        // Adjust app token resource
        val appToken = attributionContext.application.getString(2131820609)
        val environment = if (attributionContext.isDebug) "sandbox" else "production"
        val config = AdjustConfig(attributionContext.application, appToken, environment)
        config.setLogLevel(if (attributionContext.isDebug) LogLevel.DEBUG else LogLevel.SUPRESS)
        config.setOnAttributionChangedListener(AttributionChangeHandler(attributionContext))
        config.setEventBufferingEnabled(true)
        config.setSendInBackground(true)
        Adjust.onCreate(config)
        // Registered on the application, so lifecycle events from every activity reach
        // AdjustLifecycleCallbacks.
        attributionContext.application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    /**
     * Cancels all WorkManager jobs under four tags, then prunes finished work records. Any
     * exception, such as WorkManager not being initialized, is swallowed so startup goes on.
     */
    private fun cancelLegacyWork() {
        Timber.d("cancelLegacyWork: ")
        try {
            WorkManager.getInstance(this).cancelAllWorkByTag("SYNC")
            WorkManager.getInstance(this).cancelAllWorkByTag("NOTIF_HOROSCOPE")
            WorkManager.getInstance(this).cancelAllWorkByTag("NOTIF_LUCKY_NUMBERS")
            WorkManager.getInstance(this).cancelAllWorkByTag("NOTIF_FORTUNE_COOKIE")
            WorkManager.getInstance(this).pruneWork()
        } catch (e: Exception) {}
    }
}
