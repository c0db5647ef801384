/*
 * A text view that consumes every touch event itself and ignores any click listener set on it, so
 * it never reacts to taps.
 */
package com.belmerix.launcher3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class NoClickTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent?): Boolean = true

    override fun setOnClickListener(l: View.OnClickListener?) {
        //No Implementation Required
    }
}
