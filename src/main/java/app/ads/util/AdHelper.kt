package app.ads.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Remote-config module of the app component: hands the per-screen interstitial settings
 * (DefaultAppConfig) the Firebase Remote Config instance.
 */
class AdHelper {
    fun provideRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
