package com.belmerix.spoco.articles

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled near its end. While a page is loading no
 * further page is asked for; the owner calls [setLoading] once the page has arrived.
 */
class EndlessScrollListener(
    private val recyclerView: RecyclerView,
    private val listener: OnLoadMoreListener
) : RecyclerView.OnScrollListener() {

    interface OnLoadMoreListener {
        /**
         * Returns true when a page load started.
         */
        fun loadMore(): Boolean
    }

    private var loading = false

    /**
     * The page asked for has been handled, so the next one may be asked for.
     */
    fun setLoading() {
        loading = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (loading) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = layoutManager.itemCount
        if (itemCount > 0 && layoutManager.findLastVisibleItemPosition() >= itemCount - VISIBLE_THRESHOLD) {
            loading = listener.loadMore()
        }
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 5
    }
}
