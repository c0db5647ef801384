package com.belmerix.common_library.extensions

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Density-independent pixels to pixels at the screen density, e.g. 24 at density 3 gives 72.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * True when at least one of views is VISIBLE.
 */
fun View.isAnyViewVisible(vararg views: View): Boolean = views.any { it.visibility == View.VISIBLE }

fun View.toggleVisibleAndGone() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

fun Context.toast(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
