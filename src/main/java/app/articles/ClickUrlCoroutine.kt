/*
 * Sends one article click as a GET to the URI from ArticleUrls.buildClickUri through the shared
 * OkHttp client. The request is enqueued, so the caller does not wait for the network.
 * ClickUrlCoroutine only holds the click details and passes them to callClickUrl.
 */
package app.articles

import android.content.Context
import com.belmerix.launcher3.app.HttpClientInitializer
import okhttp3.CacheControl
import okhttp3.Request
import timber.log.Timber

/**
 * Sends one article click to the redirect endpoint; the adapter runs it when an "app" article is
 * opened.
 */
class ClickUrlCoroutine(private val context: Context, private val articleUrl: String, private val articleId: String,
                        private val screenName: String, private val position: Int, private val launchContent: String) {
    fun run() = callClickUrl(context, articleUrl, articleId, screenName, position, launchContent)
}

fun callClickUrl(context : Context, articleUrl: String, articleId : String, screenName :String, position : Int,launchContent : String) {
    try {
        val client = HttpClientInitializer.getInstance(context)
        val builder = Request.Builder()
            .url(ArticleUrls.buildClickUri(
                context,
                articleUrl,
                articleId,
                screenName,
                position,
                launchContent
            ).toString())

        // FORCE_NETWORK stops OkHttp from answering from its cache, so every click reaches the
        // server.
        builder.cacheControl(CacheControl.FORCE_NETWORK)
        builder.header("User-agent", "Mozilla/5.0 (compatible) AppleWebKit Chrome Safari")
        builder.addHeader("accept", "*/*")

        client.newCall(builder.build()).enqueue(ClickUrlCallback())

    } catch (e: Exception) {
        // Exceptions thrown while building or enqueuing the request are logged and swallowed here,
        // while network errors arrive later in ClickUrlCallback.
        Timber.e("callClickUrl: error. %s", e.message)
    }
}
