/*
 * Base for RecyclerView holders that bind one item of type T and release it again through a paired
 * unbind.
 */
package com.belmerix.launcher3.ads.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItem

abstract class AbsHolder<T : BaseItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindTo(item: T)

    abstract fun unbind()
}
