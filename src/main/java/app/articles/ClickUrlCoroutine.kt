package app.articles

import android.content.Context
import com.belmerix.launcher3.app.HttpClientInitializer
import okhttp3.CacheControl
import okhttp3.Request
import v.a.a.d

/**
 * The request is enqueued and this returns at once. Any exception thrown while building it is
 * caught, so a click never throws to the caller.
 */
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

        // Bypasses the HTTP cache, so each click reaches the server rather than being answered
        // locally.
        builder.cacheControl(CacheControl.FORCE_NETWORK)
        builder.header("User-agent", "Mozilla/5.0 (compatible) AppleWebKit Chrome Safari")
        builder.addHeader("accept", "*/*")

        client.newCall(builder.build()).enqueue(ClickUrlCallback())

    } catch (e: Exception) {
        d.b("callClickUrl: error. %s", e.message)
    }
}
