/*
 * Builds the redirect URI that reports an article click. It fills the query parameters from the
 * click details and from two user properties read through AnalyticsTracker. getAdvertisingId and
 * getUserClass each return a generated value when their property is null or empty, so
 * buildClickUri always gets a non-null string for gaid and uc.
 */
package app.articles

import android.content.Context
import android.net.Uri
import app.analytics.AnalyticsTracker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

object ArticleUrls {
    fun buildClickUri(context : Context, articleUrl: String, articleId : String,
                      screenName : String, position : Int,
                      launchContent : String) : Uri {

        // Uri.Builder encodes each appended value. The utm_campaign value is mwa_ followed by the
        // screen name, so screen news gives mwa_news.
        return Uri.parse("https://adserver.example/redirect")
            .buildUpon()
            .appendQueryParameter("url",articleUrl)
            .appendQueryParameter("id",articleId)
            .appendQueryParameter("scr",screenName)
            .appendQueryParameter("pos",position.toString())
            .appendQueryParameter("uc",getUserClass(context = context))
            .appendQueryParameter("gaid",getAdvertisingId(context = context))
            .appendQueryParameter("aff",launchContent)
            .appendQueryParameter("utm_source","Launcher")
            .appendQueryParameter("utm_campaign",String.format("mwa_%s",screenName))
            .build()
    }

    fun getAdvertisingId(context: Context): String {
        val tracker = AnalyticsTracker.getInstance(context)
        val advertisingId = tracker.getUserProperty("advertising_id")
        return if (advertisingId.isNullOrEmpty()) {
            // A new random UUID is made on every call while the property is missing, so separate
            // clicks can carry different gaid values.
            UUID.randomUUID().toString()
        } else {
            advertisingId
        }
    }

    fun getUserClass(context: Context): String {
        val tracker = AnalyticsTracker.getInstance(context)
        val userClass = tracker.getUserProperty("UserClass")
        return if (userClass.isNullOrEmpty()) {
            // Fall back to today's date.
            val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
            dateFormat.format(Date())
        } else {
            userClass
        }
    }
}
