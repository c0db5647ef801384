/*
 * Trims a fetched news response to the fetch's limit, hands the articles to ArticlesHelper for
 * insertion, then tells the scroll listener to update its loading state. Once the host's article
 * count reaches the server's total, it marks the host as fully loaded. ArticlesFetchCoroutine
 * builds it on the main dispatcher, and it reads host, category, sourceId and limit from that
 * fetch.
 */
package app.articles

import app.news.model.NewsResponse
import timber.log.Timber

class ArticleInsertCoroutine(
        private val response: NewsResponse,
        private val fetch: ArticlesFetchCoroutine
) {
    fun insert() {
        try {
            var limit: Int = response.articles.size
            var articles: List<NewsResponse.Article>

            // The limit is capped at the response size so subList never runs past the end; with 10
            // articles, a limit of 15 keeps all 10 and a limit of 5 keeps the first 5.
            if (fetch.limit != null) {
                if ((fetch.limit) > limit) {
                    limit = response.articles.size
                } else {
                    limit = fetch.limit
                }

                articles = response.articles.subList(0, limit)
            } else {
                articles = response.articles
            }

            ArticlesHelper.insertArticles(
                    host = fetch.host,
                    articles = articles,
                    key = fetch.category,
                    sourceId = fetch.sourceId
            )

            fetch.host.scrollListener?.setLoading()

            if (fetch.host.totalArticles >= response.totalResults) {
                Timber.d("getArticles: no more articles to load")
                fetch.host.allLoaded = true
            }
        } catch (e: Exception) {
            // If insertion throws, setLoading and the allLoaded check are skipped and the error is
            // only logged.
            Timber.d("getArticles: error inserting articles: %s", e.message)
        }
    }
}
