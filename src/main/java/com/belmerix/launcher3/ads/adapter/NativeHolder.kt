/*
 * Holds an ad slot row. The ad_frame container is looked up once when the holder is built. Each
 * bind empties that container and attaches content with full-width, wrap-height, horizontally
 * centered layout parameters, and unbind does nothing.
 */
package com.belmerix.launcher3.ads.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.mopub.common.util.Views
import com.belmerix.launcher3.R
import app.core.base.BaseHolder

class NativeHolder(itemView: View) : AbsHolder<BaseHolder>(itemView) {

    val adContainer: ViewGroup

    init {
        adContainer = itemView.findViewById(R.id.ad_frame)
    }

    override fun bindTo(item: BaseHolder) {
        Views.removeFromParent(null)
        // Emptying the container first keeps a recycled row from showing earlier content next to
        // the new content.
        adContainer.removeAllViews()
        adContainer.addView(null, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
    }

    override fun unbind() {}
}
