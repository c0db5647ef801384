/*
 * Draws the image with rounded corners. onDraw copies the drawable's bitmap, scales it with
 * scaleBitmap and masks it in getCroppedBitmap. That method paints a rounded rectangle as wide as
 * the view, then draws the bitmap with SRC_IN so only pixels inside that shape remain, centred
 * vertically.
 */
package com.app.horoscope.lib.tarot.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class RoundedImageView : AppCompatImageView {

    /**
     * Corner radius in canvas pixels, used for both the x and y radius of the mask.
     */
    val roundRadius = 16.0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    private fun getCroppedBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        val scaledBitmap = scaleBitmap(bitmap, width, height)

        // The output has the view's full size; the mask and image are drawn into it, and onDraw
        // then copies it onto the view's canvas at 0,0.
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, scaledBitmap.width, scaledBitmap.height)
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true

        // Clears to fully transparent so everything outside the rounded mask stays see-through.
        canvas.drawARGB(0, 0, 0, 0)
        // With SRC_IN the bitmap drawn next keeps its own colours and only takes the mask's
        // coverage, so this opaque colour never shows.
        paint.color = Color.parseColor("#BAB399")
        // Centres the scaled image vertically; for example, view height 400 and scaled height 300
        // give top 50 and bottom 350.
        val top = (height - scaledBitmap.height) / 2.0f
        val bottom = top + scaledBitmap.height
        val rectF = RectF(0f, top, width.toFloat(), bottom)
        canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(scaledBitmap, rect, rectF, paint)

        return output
    }

    private fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        var scaledBitmap = bitmap
        if (bitmap.width != width || bitmap.height != width) {
            when (scaleType) {
                ImageView.ScaleType.FIT_CENTER -> {
                    // FIT_CENTER scales to the view width and keeps the aspect ratio; for example,
                    // a 200×100 bitmap in a 400-wide view gives scale 2 and a 400×200 result.
                    val scale = width.toFloat() / bitmap.width
                    scaledBitmap = Bitmap.createScaledBitmap(
                        bitmap, width,
                        (bitmap.height * scale).toInt(), false
                    )
                }
                else -> {
                    // other scale types keep the bitmap unchanged
                }
            }
        }
        return scaledBitmap
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn without a drawable, or while the view has no size yet.
        val currentDrawable = drawable ?: return
        if (width == 0 || height == 0) {
            return
        }
        // Any drawable that is not a BitmapDrawable makes this cast throw.
        val sourceBitmap = (currentDrawable as BitmapDrawable).bitmap
        val bitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true)

        val roundBitmap = getCroppedBitmap(bitmap, width, height)
        // super.onDraw is not called, so this rounded bitmap replaces the default image drawing.
        canvas.drawBitmap(roundBitmap, 0f, 0f, null)
    }
}
