/*
 * Fills a RecyclerView with one image cell per LuckyCombo, inflating fragment_popular_lucky_combo
 * for each holder and binding the combo's imageRes. A click passes only the adapter position to
 * the listener, so the caller looks up the combo in its own list. The list is read live, so
 * changing it needs a matching notify call.
 */
package com.app.horoscope.lib.luckynumbers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.luckynumbers.LuckyCombo
import com.app.horoscope.lib.R

class ComboAdapter(
    private val mPopularComboList: ArrayList<LuckyCombo>, private val listener: (Int) -> Unit,
) : RecyclerView.Adapter<ComboAdapter.ComboViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboViewHolder {

        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_popular_lucky_combo,
                parent,
                false)
        return ComboViewHolder(v, listener)
    }

    override fun onBindViewHolder(holder: ComboViewHolder, position: Int) {
        holder.mImageView.setImageResource(mPopularComboList[position].imageRes)
    }

    override fun getItemCount(): Int {
        return mPopularComboList.size
    }

    class ComboViewHolder(v: View, listener: (Int) -> Unit) : RecyclerView.ViewHolder(v) {
        var mImageView: ImageView = v.findViewById(R.id.combo_image)

        init {
            v.setOnClickListener {
                val position: Int = adapterPosition
                // The position is NO_POSITION when the item is being removed or before layout;
                // such clicks are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    listener(position)
                }
            }
        }
    }
}
