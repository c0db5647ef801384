/*
 * Prepares the analytics tracker after FirebaseApp is set up. It reads this app's version name
 * from the package manager, stores it and the initialized flag on AnalyticsTracker, then returns
 * the tracker instance.
 */
package com.belmerix.launcher3.app

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import app.analytics.AnalyticsTracker
import com.belmerix.launcher3.R

@Keep
class FirebaseRequestsInitializer : Initializer<AnalyticsTracker> {

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        FirebaseAppInitializer::class.java
    )

    override fun create(context: Context): AnalyticsTracker {
        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val packageName = pInfo.packageName
        val packageVersion = pInfo.versionName
        val implId = context.getString(R.string.IMPLEMENTATION_ID)
        val productId = context.getString(R.string.PRODUCT_NAME)
        // These statics are assigned before getInstance, so they are already in place when
        // getInstance runs.
        AnalyticsTracker.defaultInstallVersion = packageVersion
        AnalyticsTracker.initialized = true
        return AnalyticsTracker.getInstance(context)
    }

}
