package common.utils.view.ext

import android.view.View

/**
 * Hides every view of the array (GONE, so they take no space).
 */
fun Array<out View>.hideViews() {
    forEach { it.visibility = View.GONE }
}
