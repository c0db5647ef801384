/*
 * Sizes an ImageView to a bitmap's aspect ratio, then displays the bitmap.
 */
package app.layout

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

class BitmapRatioSetter(private val bitmap: Bitmap, private val imageView: ImageView) : Runnable {
    override fun run() {
        // The cast throws unless the view sits in a ConstraintLayout.
        val lp = imageView.layoutParams as ConstraintLayout.LayoutParams
        // For example, a 1920x1080 bitmap gives "1920:1080".
        lp.dimensionRatio = "${bitmap.width}:${bitmap.height}"

        imageView.layoutParams = lp
        imageView.setImageBitmap(bitmap)

    }
}
