/*
 * Handles Adjust attribution updates by either starting an install-referrer read or logging the
 * changed attribution fields. A stored "app_open" preference chooses the branch.
 * InstallReferrerHandler sets that flag only after it logs app_open, so each attribution change
 * before that read completes starts another read.
 */
package app.adjust.tracking

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.InstallReferrer
import com.adjust.sdk.OnAttributionChangedListener
import app.util.AppUtils
import app.analytics.AnalyticsTracker

class AttributionChangeHandler(private val context: AttributionContext) : OnAttributionChangedListener {

    override fun onAttributionChanged(attribution: AdjustAttribution) {
        val prefs = AppUtils.getPreferences(context.application)
        // Defaults to false, so a fresh install or cleared preferences take the referrer branch.
        val hasOpened = prefs.getBoolean("app_open", false)
        // The first attribution is reported together with the install referrer as "app_open";
        // later ones are reported as attribution changes.
        if (!hasOpened) {
            InstallReferrer(context.application, InstallReferrerHandler(context, attribution)).startConnection()
        } else {
            // Only non-null, non-empty fields are copied, in a fixed order. An attribution with
            // network "A" and an empty campaign yields just {attribution_network=A}. If every
            // field is empty, the event is logged with an empty map.
            val params = LinkedHashMap<String, String>()
            if (!attribution.network.isNullOrEmpty()) {
                params["attribution_network"] = attribution.network
            }
            if (!attribution.campaign.isNullOrEmpty()) {
                params["attribution_campaign"] = attribution.campaign
            }
            if (!attribution.creative.isNullOrEmpty()) {
                params["attribution_creative"] = attribution.creative
            }
            if (!attribution.adgroup.isNullOrEmpty()) {
                params["attribution_adgroup"] = attribution.adgroup
            }
            if (!attribution.adid.isNullOrEmpty()) {
                params["attribution_adid"] = attribution.adid
            }
            if (!attribution.trackerName.isNullOrEmpty()) {
                params["attribution_trackerName"] = attribution.trackerName
            }
            // Unlike the app_open path, trackerToken is reported here and nothing is stored as a
            // user property.
            if (!attribution.trackerToken.isNullOrEmpty()) {
                params["attribution_trackerToken"] = attribution.trackerToken
            }
            val tracker = AnalyticsTracker.getInstance(context.application)
            tracker.logEvent("adjust_attribution_details_changes", params, null)
        }
    }
}
