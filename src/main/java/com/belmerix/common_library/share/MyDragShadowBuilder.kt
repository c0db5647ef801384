package com.belmerix.common_library.share

import android.graphics.Point
import android.view.View

/**
 * The smallest non-empty shadow, so the drag shows practically no image of the view.
 */
internal class MyDragShadowBuilder : View.DragShadowBuilder() {

    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        // Uses a 1x1 drag shadow, touched at its top-left corner.
        outShadowSize.set(1, 1)
        outShadowTouchPoint.set(0, 0)
    }
}
