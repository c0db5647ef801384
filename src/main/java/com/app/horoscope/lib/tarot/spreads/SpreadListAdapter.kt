/*
 * Fills rows of activity_spread_list_item with each spread's name, description and preview image,
 * taken from SpreadListActivity.LayoutHolder entries. The item list and the click listener are
 * handed to SimpleAdapter, which calls the two overrides here to create and fill rows.
 */
package com.app.horoscope.lib.tarot.spreads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.horoscope.lib.R
import com.bumptech.glide.RequestManager
import com.belmerix.launcher3.view.SimpleAdapter
import app.ui.listeners.ItemClickListener

class SpreadListAdapter(
        mContext: Context,
        logo: RequestManager?,
        mListener: ItemClickListener<SpreadListActivity.LayoutHolder>
) : SimpleAdapter<SpreadListActivity.LayoutHolder, SpreadListAdapter.ViewHolder>(mContext, logo, mListener) {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.activity_spread_list_item, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * The position is not used; each row is filled solely from its holder.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: SpreadListActivity.LayoutHolder, position: Int) {
        holder.setData(item)
    }

    /**
     * The three views are looked up once per row, so rebinding only replaces their contents.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.layout_name)
        val description: TextView = itemView.findViewById(R.id.layout_description)
        val image: ImageView = itemView.findViewById(R.id.preview)

        fun setData(item: SpreadListActivity.LayoutHolder) {
            name.text = item.name
            description.text = item.description
            image.setImageResource(item.imageResId)
        }
    }

}
