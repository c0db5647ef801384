package app.articles

import android.app.Activity
import app.news.model.NewsResponse
import com.belmerix.spoco.articles.EndlessScrollListener
import com.belmerix.spoco.articles.MobileWebArticlesAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Feeds pages of articles into the adapter. totalArticles counts every article inserted since the
 * last reload, and it sets where the next fetch starts.
 */
class ArticlesHelper(val activity: Activity, private val adapter: MobileWebArticlesAdapter, val screenName: String) {
    var loading = false
    var allLoaded = false
    var scrollListener : EndlessScrollListener? = null
    var featured = false
    var sort : String ?= null
    var totalArticles: Int = 0
    var query : String? = null
    var startIndex : Int ?= null
    var insertPositions = listOf<Int>()

    private fun insertArticles(articles : List<NewsResponse.Article>?, title: String? = null, updateVisibility: Int? = null){
        // A destroyed or finishing activity gets nothing, and a null or empty page leaves
        // totalArticles unchanged.
        if(activity.isDestroyed || activity.isFinishing || articles.isNullOrEmpty()) return

        // If adapter isn't initialized, create it in an empty state.
        if(adapter.itemCount == 0) adapter.setItems(ArrayList())

        // Indices restart at zero on every page. So without featured, items 0, 4, 8… of each page
        // get 1002 and the rest get 1001. With featured, all items get 1000.
        val adapterItems = articles.mapIndexed {index: Int, article: NewsResponse.Article ->
            return@mapIndexed when {
                // Featured layouts.
                featured -> MobileWebArticlesAdapter.ArticleItem(article, screenName, 1000)
                // Every fourth position gets its own view type.
                index % 4 == 0 -> MobileWebArticlesAdapter.ArticleItem(article, screenName, 1002)
                // Create the "normal" article type.
                else -> MobileWebArticlesAdapter.ArticleItem(article, screenName, 1001)
            }
        }.toMutableList<MobileWebArticlesAdapter.AdapterItem>()

        // On the first page, move articles to the requested adapter positions.
        // Positions are sorted and each move adds one item, so once a position is past the end so
        // are the rest: the article moved is always the first one left.
        if(totalArticles == 0) insertPositions.sorted().forEachIndexed { index, pos ->
            if (pos < adapter.itemCount && index < articles.size) { // Check if position exists
                adapter.addItem(pos, adapterItems.removeAt(0))
            }
        }

        // Add Title above the articles if provided.
        if (title != null){
            adapterItems.add(0, MobileWebArticlesAdapter.TitleItem(title, updateVisibility))
        }

        // Add remaining articles to the adapter.
        adapter.addItems(adapterItems)

        // Every fetched article is counted, including any placed at insertPositions, so the next
        // start index skips them all.
        totalArticles += articles.size
        Timber.d("insertArticles: total articles = [$totalArticles]")
    }

    /**
     * Resets paging so the next fetch starts at index 1 again and allLoaded no longer blocks it.
     */
    fun reload(add : Int = 15, query : String? = null, country : Int? = null) {
        totalArticles = 0
        allLoaded = false

        loadNextPage(add, query, country)
    }

    /**
     * @param add_amount number of articles to request
     * @return false if all articles are already loaded, true if loading of the next page was started
     */
    fun loadNextPage(add_amount: Int, query : String? = null, country : Int? = null) : Boolean {
        // Only reload clears allLoaded, so once it is set no further fetch is launched.
        if (allLoaded) {
            Timber.d("loadNextPage: all articles loaded")
            return false
        }
        Timber.d("loadNextPage: amount = [$add_amount]")

        CoroutineScope(Dispatchers.IO).launch {
            // The start index is one-based: after 15 inserted articles the fetch starts at 16. It
            // is read when the coroutine runs, not when this method is called.
            val fetchStartIndex = totalArticles + 1
            withContext(Dispatchers.IO) {
                // Fetch the next page, starting after the articles already inserted.
                ArticlesFetchCoroutine(this@ArticlesHelper, fetchStartIndex, add_amount, query, country).fetch()
            }
        }

        // True only means a fetch was launched. The articles arrive later.
        return true
    }

    companion object {
        /** Inserts a fetched page into the host's adapter; key and sourceId are the fetch's category and source. */
        fun insertArticles(host: ArticlesHelper, articles: List<NewsResponse.Article>?, key: String?, sourceId: Int?) =
                host.insertArticles(articles)
    }
}
