/*
 * Returns an empty string in place of this package's ad unit string resources while AdFreeManager
 * reports ad-free status, and otherwise uses the normal Resources lookup built from the context's
 * assets, display metrics and configuration. isAdUnitResource decides which resource names count
 * as ad units.
 */
package app.adfree

import android.content.Context
import android.content.res.Resources
import timber.log.Timber

/**
 * Resources implementation that stops showing ads when the user has an active ad free status.
 */
class AdBlockResources(val context: Context) : Resources(context.resources.assets, context.resources.displayMetrics, context.resources.configuration){

    init {
        Timber.d("init: ${context.packageName}")
    }

    fun isAdUnitResource(key: String) : Boolean {
        val AD_UNIT_PREFIXES = listOf(
            "/banner_",
            "/banner_medium_rectangle_",
            "/interstitial_",
            "/native_",
            "/native_banner_",
            "/rewarded_video_"
        )
        // For example, "pkg:string/banner_home" matches because it has the package's string prefix
        // and contains "/banner_". findAnyOf finds a fragment anywhere in the name, not only at
        // its start.
        return key.startsWith("${context.packageName}:string")
                && key.findAnyOf(AD_UNIT_PREFIXES) != null
    }

    override fun getString(id: Int): String {
        try {
            if (AdFreeManager.isAdFree(context)) {
                val key = context.resources.getResourceName(id)
                if (isAdUnitResource(key)) {
                    Timber.d("getString: override ad unit, $key")
                    return ""
                }
            }
        }
        catch (e : Throwable) {
        }
            // Any error thrown during the ad-free check above is swallowed, so lookup falls back
            // to the normal string.
            return super.getString(id)
    }
}
