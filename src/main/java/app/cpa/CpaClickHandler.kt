/*
 * Handles a tap on a CPA offer. It logs the click, then opens the offer link in a browser when the
 * target is "web". It opens the in-app offer activity when the target is anything else, or when
 * the browser launch fails. Each launch stores "app" or "web" in preferences under the offer's
 * appId. eventParams lives on the instance, so each click overwrites the previous click's values.
 */
package app.cpa

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belmerix.apps.ata.ui.AtaOfferActivity
import com.belmerix.apps.cpa.model.CpaOffer
import com.belmerix.spoco.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.util.AppUtils
import timber.log.Timber
import java.util.HashMap

class CpaClickHandler(val context: Context) {
    /**
     * Reused across clicks; handleClick sets all five keys each time before logging.
     */
    val eventParams: HashMap<String, String> = HashMap()

    fun handleClick(cpa: CpaOffer, positionOfCpa: Int, clickSource: String) {
        try {
            eventParams["id"] = cpa.id.toString()
            eventParams["url"] = cpa.link
            eventParams["package_name"] = cpa.appId
            eventParams["position"] = positionOfCpa.toString()
            eventParams["key"] = clickSource
            AppUtils.logEvent(context, "cpa_clicked", eventParams)

            // Short-circuit order matters: launchCustomTab runs only for "web" offers. The
            // activity opens when the target differs or when launchCustomTab returns false.
            if ("web" != cpa.target || !launchCustomTab(cpa)) {
                var intent = AtaOfferActivity.createIntent(context, cpa.id)
                // NEW_TASK lets startActivity work from a non-Activity context; CLEAR_TASK clears
                // any existing task of the started activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
                AppUtils.logEvent(context, "cpa_success", eventParams)

                saveClickSource(cpa, "app")

            }
        } catch (e: java.lang.Exception) {
            // Failures are logged and reported to Crashlytics, never rethrown to the caller.
            Timber.e("handleClick: error launching activity. ${e.message}")
            try {
                FirebaseCrashlytics.getInstance().recordException(RuntimeException("cpa click error", e))
            } catch (ignored: Exception) {}
        }
    }

    /**
     * Keyed by appId, so a later click on an offer for the same app replaces the stored source.
     */
    fun saveClickSource(cpa: CpaOffer, source : String) {
        AppUtils.getPreferences(context).edit()
            .putString(cpa.appId, source)
            .apply()
    }


    /**
     * Opens the offer link in Chrome when a Chrome package is found, otherwise through a chooser.
     */
    fun launchCustomTab(cpa: CpaOffer): Boolean {
        try {
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse(cpa.link))
            var packageName : String? = null
            try {
                packageName = AppUtils.getCustomTabsPackage(context)
                // Fallback when AppUtils gives no package: the first activity able to view the
                // link whose package name contains "chrome".
                if (packageName == null) {
                    val resInfoList = context.packageManager.queryIntentActivities(intent, 0)
                    val packages = resInfoList.map { it.activityInfo?.packageName }.filter { it != null }.map { it!! }
                    packageName = packages.firstOrNull { it.contains("chrome" ) }
                }

            } catch (e: Exception) {
                Timber.w("launchCustomTab: failed to resolve chrome package. ${e.message}")
            }

            // A null or empty package name both lead to the chooser branch.
            if (packageName != null && packageName.isNotEmpty()) {
                intent = intent.setPackage(packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
                AppUtils.logEvent(context, "cpa_success")

                saveClickSource(cpa, "web")

            }
            else {
                intent = Intent.createChooser(intent, context.getString(R.string.open_with))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)

                // The chooser path logs "cpa_failure" but still returns true, so handleClick does
                // not also open the offer activity.
                AppUtils.logEvent(context, "cpa_failure")

                saveClickSource(cpa, "web")
            }
            return true
        } catch (e: java.lang.Exception) {
            Timber.e("launchCustomTab: error open chrome custom tab. ${e.message}")

        }
        // Reached only when building or starting an intent threw.
        return false
    }
}
