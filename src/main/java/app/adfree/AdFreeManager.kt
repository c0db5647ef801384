package app.adfree

import android.content.Context
import app.util.AppUtils
import java.util.concurrent.TimeUnit

/**
 * Handles the user's ad free reward status.
 */
object AdFreeManager {

    /**
     * Extend the ad-free period by [duration] minutes. If [permanent] is set to true,
     * the stored permanent ad-free flag is removed.
     */
    fun extendAdFree(context: Context, duration: Long, permanent: Boolean = false) {
        // A missing or expired timestamp counts as now, so lapsed time is never credited back.
        val currentExpiration =
            AppUtils.getPreferences(context).getLong("app.ad_free_expiration_ts", 0)
            .coerceAtLeast(System.currentTimeMillis())

        // Negative durations count as zero. For example, 30 minutes adds 1,800,000 ms to the
        // expiry.
        val newExpiration = currentExpiration + TimeUnit.MINUTES.toMillis(duration.coerceAtLeast(0))
        AppUtils.getPreferences(context).putLong("app.ad_free_expiration_ts", newExpiration)

        if (permanent) {
            AppUtils.getPreferences(context).edit().remove("app.ad_free_permanent").apply()
        }
    }

    /**
     * Checks if the user has an ad free status.
     */
    fun isAdFree(context: Context): Boolean {
        // The permanent flag wins regardless of the timestamp. Otherwise the expiry must still lie
        // in the future.
        return AppUtils.getPreferences(context).getBoolean("app.ad_free_permanent", false) || hasTimedAdFree(context)
    }

    /**
     * Checks if the user has timed ad-free reward.
     */
    fun hasTimedAdFree(context: Context): Boolean {
        return AppUtils.getPreferences(context).getLong("app.ad_free_expiration_ts", 0L) > System.currentTimeMillis()
    }

}
