/*
 * Requests one page of sponsored articles for an ArticlesHelper host and passes a non-null result
 * to ArticleInsertCoroutine on the main thread. The host's loading flag lets only one fetch
 * proceed at a time: it is set before the request and cleared in finally whatever the outcome.
 * Missing values fall back as follows: the query to the package name, the start index to the app
 * version code, the user class to today's date and the advertising id to a random UUID.
 */
package app.articles

import app.analytics.AnalyticsTracker
import app.network.ApiClients
import app.news.model.NewsResponse
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class ArticlesFetchCoroutine(
        val host: ArticlesHelper,
        val page: Int,
        val limit: Int?,
        val category: String?,
        val sourceId: Int?
) {
    suspend fun fetch() {
        // With no network it returns before touching the loading flag, so a later call can still
        // fetch.
        if (!AppUtils.isNetworkAvailable(host.activity)) {
            return
        }

        // A fetch already in progress makes this call return at once without sending a request.
        if (host.loading) {
            return
        } else {
            host.loading = true
        }

        try {
            val query: String = host.query ?: host.activity.packageName

            val startIndex: Int = host.startIndex
                    ?: host.activity.packageManager.getPackageInfo(host.activity.packageName, 0).versionCode

            val userClass: String = AnalyticsTracker.getInstance(host.activity).getUserProperty("UserClass").let {
                if (it.isNullOrEmpty()) {
                    // Today's date as a four-digit year, month and day with no separators.
                    SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())
                } else {
                    it
                }
            }

            val advertisingId: String = AnalyticsTracker.getInstance(host.activity).getUserProperty("advertising_id").let {
                if (it.isNullOrEmpty()) {
                    UUID.randomUUID().toString()
                } else {
                    it
                }
            }

            val response: NewsResponse? = ApiClients.getMobileWebApi().fetchSponsoredArticles(
                    query = query,
                    startIndex = startIndex,
                    userClass = userClass,
                    advertisingId = advertisingId,
                    startFrom = page,
                    internalSubpage = false,
                    sort = host.sort,
                    screenName = host.screenName
            )

            // The response is dropped if the activity is finishing or destroyed, so insertion only
            // runs against a live screen.
            if (response != null && !host.activity.isDestroyed && !host.activity.isFinishing) {
                withContext(Dispatchers.Main) {
                    ArticleInsertCoroutine(response, this@ArticlesFetchCoroutine).insert()
                }
            }
        } catch (e: Exception) {
            Timber.d("getArticles: error getting articles: %s", e.message)
        } finally {
            // This runs after success, a thrown error or a dropped response, so the next scroll
            // can start another fetch.
            host.loading = false
        }
    }
}
