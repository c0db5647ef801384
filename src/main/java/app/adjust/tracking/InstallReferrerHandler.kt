/*
 * Runs once the install referrer has been read for the first attribution. It copies the non-empty
 * attribution fields, and each key=value pair from the decoded referrer, into user properties and
 * into the parameters of one "app_open" event. It then stores the "app_open" flag that switches
 * AttributionChangeHandler to its change-logging branch.
 */
package app.adjust.tracking

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.InstallReferrerReadListener
import com.adjust.sdk.ReferrerDetails
import app.util.AppUtils
import app.analytics.AnalyticsTracker
import timber.log.Timber
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class InstallReferrerHandler(private val context: AttributionContext, private val attribution: AdjustAttribution) : InstallReferrerReadListener {
    override fun onInstallReferrerRead(referrerDetails: ReferrerDetails, referrerApi: String) {
        val tracker = AnalyticsTracker.getInstance(context.application)
        val params = LinkedHashMap<String, String>()
        if (!attribution.network.isNullOrEmpty()) {
            tracker.setUserProperty("attribution_network", attribution.network)
            params["attribution_network"] = attribution.network
        }
        if (!attribution.campaign.isNullOrEmpty()) {
            tracker.setUserProperty("attribution_campaign", attribution.campaign)
            params["attribution_campaign"] = attribution.campaign
        }
        if (!attribution.creative.isNullOrEmpty()) {
            tracker.setUserProperty("attribution_creative", attribution.creative)
            params["attribution_creative"] = attribution.creative
        }
        if (!attribution.adgroup.isNullOrEmpty()) {
            tracker.setUserProperty("attribution_adgroup", attribution.adgroup)
            params["attribution_adgroup"] = attribution.adgroup
        }
        if (!attribution.adid.isNullOrEmpty()) {
            tracker.setUserProperty("attribution_adid", attribution.adid)
            params["attribution_adid"] = attribution.adid
        }
        if (!attribution.trackerName.isNullOrEmpty()) {
            tracker.setUserProperty("attribution_trackerName", attribution.trackerName)
            params["attribution_trackerName"] = attribution.trackerName
        }

        try {
            // A malformed percent escape or a null referrer throws here and is caught below. The
            // event is still logged with the attribution fields and any pairs parsed so far, and
            // the flag is still set.
            val referrerUrl = URLDecoder.decode(referrerDetails.installReferrer, StandardCharsets.UTF_8.name())
            referrerUrl.split("&").forEach {
                val data = it.split("=")
                // Pieces that do not split into exactly two parts are skipped: "utm_source=x" is
                // kept, while "flag" and "a=b=c" are dropped. A referrer key that matches an
                // attribution key replaces that value in params but keeps its original position.
                if (data.size == 2) {
                    tracker.setUserProperty(data[0], data[1])
                    params[data[0]] = data[1]
                }
            }
        } catch (e: Exception) {
            Timber.e("reportAppOpen: error parsing referrer string, ${e.message}")
        }
        tracker.logEvent("app_open", params, null)
        val prefs = AppUtils.getPreferences(context.application)
        with(prefs.edit()) {
            // commit() writes synchronously, so the flag is stored before the callback returns.
            putBoolean("app_open", true)
            commit()
        }
    }
}
