/*
 * Copies a TextView's typeface style, paint flags, text size in sp and ConstraintLayout vertical
 * bias into a ShareViewModel, and provides binding adapters that apply those same values back to a
 * TextView. A touch listener starts a plain-text drag from a view. A drag listener moves the
 * dragged view vertically while the drag runs and, when the drag ends, stores its position as a
 * vertical bias cut to two decimals.
 */
package com.belmerix.common_library.share

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

/**
 * Falls back to Typeface.NORMAL when the view has no typeface; the cast below throws unless the
 * view sits in a ConstraintLayout.
 */
fun updateTextSettings(context: Context, textView: TextView, viewModel: ShareViewModel) {
    viewModel.textStylingFlags = if (textView.typeface != null) {
        textView.typeface.style
    } else {
        Typeface.NORMAL
    }

    viewModel.paintFlag = textView.paintFlags
    // textSize is in pixels, and converting it to sp matches the textSize adapter; for example, 42
    // px at a scaled density of 2.625 is 16 sp.
    viewModel.textSize = pxToSp(context, textView.textSize)

    val lp = textView.layoutParams as ConstraintLayout.LayoutParams
    viewModel.verticalBias = lp.verticalBias
}

// Applies the flags right away and still hands back the setter
@BindingAdapter("paintFlags")
fun TextView.paintFlags(flag: Int): () -> Unit {
    val setFlags = { paintFlags = flag }
    setFlags()
    return setFlags
}

@BindingAdapter("textSize")
fun TextView.textSize(size: Float) = setTextSize(TypedValue.COMPLEX_UNIT_SP, size)

@BindingAdapter("textStyle")
fun TextView.textStyle(style: Int) = setTypeface(typeface, style)

private fun pxToSp(context: Context, px: Float): Float = px / context.resources.displayMetrics.scaledDensity

fun updateTextSettings(context: Context, textView: TextView, viewModel: ShareViewModel, spinner: Spinner) {
    viewModel.spinnerSelection = spinner.selectedItemPosition
    updateTextSettings(context, textView, viewModel)
}

/**
 * A view outside a ConstraintLayout is left unchanged, because the safe cast yields null.
 */
@BindingAdapter("verticalBias")
fun TextView.verticalBias(verticalBias: Float) = (layoutParams as? ConstraintLayout.LayoutParams)?.run { this.verticalBias = verticalBias }

@SuppressLint("ClickableViewAccessibility")
fun getTouchListener() = object : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The view's tag serves as both the clip label and the clip text; a tag that is
                // not a CharSequence becomes null.
                val data = ClipData(v.tag as? CharSequence, arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), ClipData.Item(v.tag as? CharSequence))
                val shadowBuilder = MyDragShadowBuilder()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    v.startDragAndDrop(data, shadowBuilder, null, 0)
                } else {
                    v.startDrag(data, shadowBuilder, null, 0)
                }
            }

            // Every event is consumed, so the click is fired by hand on release.
            MotionEvent.ACTION_UP -> v.performClick()
        }

        return true
    }
}

fun getDragListener(viewToDrag: View, parentLayout: View) = object : View.OnDragListener {
    override fun onDrag(view: View, event: DragEvent): Boolean {
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Returning false tells the system this view wants no further events for this
                // drag.
                if (event.clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    view.invalidate()
                } else {
                    return false
                }
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                viewToDrag.y = event.y
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                // Truncates to two decimals: 0.4567 becomes 45.67, then 45, then 0.45.
                val verticalBias: Float = getVerticalBias(viewToDrag, parentLayout)
                (viewToDrag.layoutParams as ConstraintLayout.LayoutParams).verticalBias = ((verticalBias * 100).toInt().toFloat()) / 100

                (view as? ImageView)?.clearColorFilter()
                view.invalidate()
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                view.invalidate()
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                view.invalidate()
            }

            DragEvent.ACTION_DROP -> {
                (view as? ImageView)?.clearColorFilter()
                view.invalidate()
            }

            else -> return false
        }

        return true
    }
}

/**
 * A negative y gives a bias of 0. If the bottom edge passes the parent height minus the view
 * height, the view first moves up by its own height: with a parent of 1000, a view of 100 and y of
 * 850, 950 > 900, so y becomes 750 and the bias is 0.75.
 */
private fun getVerticalBias(view: View, parentLayout: View): Float {
    val bias: Float
    when {
        view.y < 0f -> bias = 0f

        (view.y + view.height) > (parentLayout.height - view.height) -> {
            view.y -= view.height
            bias = getCurrentBias(view, parentLayout)
        }

        else -> bias = getCurrentBias(view, parentLayout)
    }
    return bias
}

private fun getCurrentBias(view: View, parentLayout: View): Float = view.y / parentLayout.height
