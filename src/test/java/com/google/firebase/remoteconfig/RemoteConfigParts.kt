package com.google.firebase.remoteconfig

import android.content.Context
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import java.util.concurrent.Executors

/**
 * The served Remote Config's registrar needs a newer firebase-common than the one served, so tests
 * build the instance from its own parts (local caches and metadata, no fetch) with the given defaults.
 */
fun remoteConfigFromParts(context: Context, defaultValues: Map<String, String>): FirebaseRemoteConfig {
    val executor = Executors.newSingleThreadExecutor()
    fun cache(name: String) = ConfigCacheClient.getInstance(executor, ConfigStorageClient.getInstance(context, "test_$name.json"))
    val activated = cache("activate")
    val defaults = cache("defaults")
    val stored = defaults.put(ConfigContainer.newBuilder().replaceConfigsWith(defaultValues).build())
    while (!stored.isComplete) Thread.sleep(5)
    return FirebaseRemoteConfig(
        context, null, null, null, executor, cache("fetch"), activated, defaults, null,
        ConfigGetParameterHandler(executor, activated, defaults),
        ConfigMetadataClient(context.getSharedPreferences("test_frc_metadata", Context.MODE_PRIVATE)), null
    )
}
