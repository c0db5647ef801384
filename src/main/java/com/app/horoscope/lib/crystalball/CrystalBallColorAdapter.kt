/*
 * Lists the crystal-ball colors in a RecyclerView, showing a preview image, a name and a lock icon
 * for each. Exactly one row is marked as activated, the one at selectedPosition. A click on an
 * unlocked row moves that selection, redraws all rows and saves the index in the same
 * "CrystalBallSettings" preferences the activity uses. A click on a locked row only shows that
 * item's description in a toast.
 */
package com.app.horoscope.lib.crystalball

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.app.horoscope.lib.R
import com.bumptech.glide.Glide
import app.crystalball.CrystalBallColorItem
import java.util.Locale
import timber.log.Timber

class CrystalBallColorAdapter(
    val context: Context,
    private val colorItems: List<CrystalBallColorItem>,
    private var selectedPosition: Int
 ): RecyclerView.Adapter<CrystalBallColorAdapter.ViewHolder>() {

     inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
         val mCrystalBallImage: ImageView = itemView.findViewById(R.id.image)
         val mLockImage: ImageView = itemView.findViewById(R.id.lock)
         val mColorName: TextView = itemView.findViewById(R.id.title)

         fun setData(crystalBallColorItem: CrystalBallColorItem) {
             try {
                 mColorName.text = crystalBallColorItem.colorName
                 // Resource id 0 clears the lock icon for unlocked items.
                 mLockImage.setImageResource(if (crystalBallColorItem.locked) android.R.drawable.ic_lock_lock else 0)
                 Glide.with(mCrystalBallImage).apply {
                     load("file:///android_asset/lottie/${crystalBallColorItem.colorName.lowercase(Locale.getDefault())}/img_3.webp")
                         .override(512, 512)
                         .into(mCrystalBallImage)
                 }
             } catch (e: Exception) {
                 // A failed load is only logged, and the row keeps its name and lock state.
                 e.let { it -> Timber.e("setData: error loading image from assets, %s", it.message) }
             }
         }
     }

    override fun getItemCount(): Int = colorItems.size

    val selectedItem: CrystalBallColorItem
        get() = colorItems[selectedPosition]

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val colorItem = colorItems[position]
        holder.setData(colorItem)
        holder.itemView.isActivated = selectedPosition == position

        holder.itemView.setOnClickListener {
            if (!colorItem.locked) {
                selectedPosition = holder.adapterPosition
                // adapterPosition is -1 when the holder no longer has a position, so the selection
                // falls back to the first row.
                if (selectedPosition < 0) selectedPosition = 0
                // Rebinds every row so the activated mark moves from the old row to the new one.
                notifyDataSetChanged()
                context.getSharedPreferences("CrystalBallSettings", Context.MODE_PRIVATE).edit()
                    .putInt("SelectedPositionTemp", selectedPosition).apply()
            } else Toast.makeText(context, colorItem.description, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_crystal_ball_item, parent, false)
        return ViewHolder(layout)
    }
}
