/*
 * RecyclerView adapter that shows one row per ClickableItem, with its icon and label, and reports
 * row clicks to an optional listener with the clicked view, item and position.
 */
package com.belmerix.launcher3.feature

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.menu.ClickableItem
import app.ui.listeners.ItemClickListener

import com.belmerix.launcher3.R

class FeatureSectionsAdapter(
    context: Context,
    private val featureSections: List<ClickableItem>,
    private val listener: ItemClickListener<ClickableItem>?
) : RecyclerView.Adapter<FeatureSectionsAdapter.Holder>() {

    /**
     * Created once from the constructor context and reused for every row.
     */
    private val mLayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return featureSections.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bindTo(featureSections[position])
        // Reads bindingAdapterPosition when the click happens rather than the position captured at
        // bind time, so the reported item matches the holder's current place in the list.
        holder.itemView.setOnClickListener { v ->
            featureSections[holder.bindingAdapterPosition].let { item ->
                listener?.onItemClicked(
                    v,
                    item,
                    holder.bindingAdapterPosition
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = mLayoutInflater.inflate(R.layout.feature_section_item, parent, false)
        return Holder(view)
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.icon)

        val title: TextView = itemView.findViewById(R.id.title)

        fun bindTo(section: ClickableItem) {
            icon.contentDescription = section.name
            // index goes straight to setImageResource, so it must hold a drawable resource id.
            icon.setImageResource(section.index)
            title.text = section.name
        }
    }
}
