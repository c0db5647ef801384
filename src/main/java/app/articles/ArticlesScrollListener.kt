/*
 * Asks the helper for the next page of 15 articles, with no category or source, whenever the
 * endless scroll listener wants more.
 */
package app.articles

import com.belmerix.spoco.articles.EndlessScrollListener

class ArticlesScrollListener(
        private val helper: ArticlesHelper
): EndlessScrollListener.OnLoadMoreListener {
    override fun loadMore(): Boolean {
        return helper.loadNextPage(15, null, null)
    }
}
