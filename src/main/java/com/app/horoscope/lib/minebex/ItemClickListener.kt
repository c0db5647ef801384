/*
 * Forwards a row click to the adapter's listener along with the bound item; kinds 0 and 1 both do
 * this, and any other kind throws.
 */
package com.app.horoscope.lib.minebex

import android.view.View
import app.minebex.AdapterItem

class ItemClickListener(
    private val kind: Int,
    private val adapter: MineBexPredictionAdapter,
    private val item: AdapterItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(kind) {
            0 -> adapter.listener(item)
            1 -> adapter.listener(item)
            else -> throw NullPointerException()
        }
    }
}
