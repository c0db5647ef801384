/*
 * Initializes ad SDKs at app startup through the AndroidX Startup library. create runs AdMob
 * initialization and then MoPub initialization, and dependencies makes FirebaseRequestsInitializer
 * run first. The MoPub configuration reads its ad unit and network keys from resources, sets log
 * verbosity from the debuggable flag and registers three mediated networks. When MoPub finishes,
 * one ImpressionTracker is created if absent, shared through its static instance, and attached to
 * impression events once. When AdMob finishes, a notification channel with a fixed id is deleted.
 */
package com.app.horoscope.home.app

import android.content.Context
import androidx.annotation.Keep
import androidx.core.app.NotificationManagerCompat
import androidx.startup.Initializer
import app.util.AppUtils
import app.ads.layout.ImpressionTracker
import app.analytics.AnalyticsTracker
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.SdkInitializationListener
import com.mopub.common.logging.MoPubLog
import com.mopub.mobileads.GooglePlayServicesAdapterConfiguration
import com.mopub.mobileads.IronSourceAdapterConfiguration
import com.mopub.mobileads.VungleAdapterConfiguration
import com.mopub.network.ImpressionsEmitter
import com.belmerix.common_library.R
import com.belmerix.launcher3.app.FirebaseRequestsInitializer
import java.util.Collections

/**
 * Keep stops shrinking from removing or renaming the class, which the startup library creates by
 * name.
 */
@Keep
class MoPubInitializer : Initializer<MoPubInitializer> {

    companion object {
        const val ADMOB_OFFLINE_NOTIFICAIONS_CHANNEL = "offline_notification_channel"

        /**
         * Builds the configuration from string resources. The ad unit id goes to the builder, the
         * Google Play Services adapter gets an empty map, IronSource gets its application key and
         * Vungle its app id. Logging is DEBUG only for debuggable builds, NONE otherwise.
         */
        @JvmStatic
        fun getMoPubSdkConfiguration(context: Context): SdkConfiguration {
            return SdkConfiguration.Builder(context.getString(2131822568))
                .withLogLevel(
                    if (AppUtils.isDebuggable(context)) MoPubLog.LogLevel.DEBUG
                    else MoPubLog.LogLevel.NONE
                )
                .withMediatedNetworkConfiguration(
                    GooglePlayServicesAdapterConfiguration::class.java.name,
                    Collections.emptyMap()
                )
                .withMediatedNetworkConfiguration(
                    IronSourceAdapterConfiguration::class.java.name,
                    Collections.singletonMap(
                        "applicationKey",
                        context.getString(R.string.ironsource_app_key)
                    )
                )
                .withMediatedNetworkConfiguration(
                    VungleAdapterConfiguration::class.java.name,
                    Collections.singletonMap(
                        "appId",
                        context.getString(2131822845)
                    )
                )
                .build()
        }
    }

    /**
     * Returns itself because there is no separate component to hand out. Both SDKs report
     * completion through listeners, so the call order here does not decide which one finishes
     * first.
     */
    override fun create(context: Context): MoPubInitializer {
        initializeAdMob(context)
        initializeMoPub(context)
        return this
    }

    private fun initializeAdMob(context: Context) {
        MobileAds.initialize(context, object : OnInitializationCompleteListener {
            override fun onInitializationComplete(status: InitializationStatus?) {
                // Runs after AdMob reports completion, using the context captured from create.
                NotificationManagerCompat.from(context)
                    .deleteNotificationChannel(ADMOB_OFFLINE_NOTIFICAIONS_CHANNEL)
            }
        })
    }

    private fun initializeMoPub(context: Context) {
        MoPub.initializeSdk(
            context,
            getMoPubSdkConfiguration(context),
            object : SdkInitializationListener {
                override fun onInitializationFinished() {
                    val analyticsTracker = AnalyticsTracker.getInstance(context)
                    // Check-then-set on the static instance: the first finished callback creates
                    // the tracker and later ones reuse it.
                    var impressionTracker = ImpressionTracker.instance
                    if (impressionTracker == null) {
                        impressionTracker = ImpressionTracker(analyticsTracker)
                        ImpressionTracker.instance = impressionTracker
                    }
                    // Registers the impression listener only once
                    if (!impressionTracker.enabled) {
                        ImpressionsEmitter.addListener(impressionTracker)
                        impressionTracker.enabled = true
                    }
                }

            }
        )
    }

    /**
     * The startup library runs FirebaseRequestsInitializer before calling create here.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            FirebaseRequestsInitializer::class.java
        )
    }
}
