/*
 * Shows location search results in a RecyclerView, one built-in single-text list row per
 * LocationResult. The constructor hands the context, a Glide request manager and the click
 * listener to SimpleAdapter. This class only supplies holder creation and binding, and
 * Holder.bindTo writes a "place, area" label into the row.
 */
package com.belmerix.launcher3.activity

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belmerix.launcher3.geolocation.LocationResult
import com.belmerix.launcher3.view.SimpleAdapter

import app.ui.listeners.ItemClickListener

class LocationResultsAdapter(context: Context, listener: ItemClickListener<LocationResult>) : SimpleAdapter<LocationResult, LocationResultsAdapter.Holder>(context, Glide.with(context), listener) {

    override fun onBindViewHolder(holder: Holder, item: LocationResult, position: Int) {
        holder.bindTo(item)
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup, viewType: Int): Holder {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        val view = layoutInflater.inflate(android.R.layout.simple_list_item_1, viewGroup, false)
        return Holder(view)
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The text view id comes from the platform layout inflated above, so the two must stay
         * paired.
         */
        val text1: TextView = itemView.findViewById(android.R.id.text1)


        fun bindTo(item: LocationResult) {
            // Fall back to the country when the region is missing or only a numeric code
            if (!TextUtils.isEmpty(item.region) && !TextUtils.isDigitsOnly(item.region)) {
                // For example, locality "Lyon" with region "Auvergne" gives "Lyon, Auvergne",
                // while region "69" gives "Lyon, France"; String.format prints a null locality as
                // "null".
                text1.text = String.format("%s, %s", item.locality, item.region)
            } else {
                text1.text = String.format("%s, %s", item.locality, item.country)
            }
        }
    }
}
