/*
 * Splits each gap between grid columns across the two neighbouring items, so every column keeps
 * the same width. Rows are separated by verticalSpacing, and includeEdge adds the same gaps at the
 * outer edges.
 */
package com.belmerix.launcher3.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps between the columns and rows of a grid; with [includeEdge] the outer edges get the
 * same gaps too.
 */
class GridSpaceItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Layout managers other than a grid are treated as one column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        if (includeEdge) {
            // With 3 columns and spacing 30, left/right come to 30/10, 20/20 and 10/30, so each
            // inner gap is 10+20 = 30, the same as each edge.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
            outRect.right = (column + 1) * horizontalSpacing / spanCount
            if (position < spanCount) outRect.top = verticalSpacing
            outRect.bottom = verticalSpacing
        } else {
            // With the same 3 columns: 0/20, 10/10, 20/0, so inner gaps stay 30 and the outer
            // edges get nothing.
            outRect.left = column * horizontalSpacing / spanCount
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
            if (position >= spanCount) outRect.top = verticalSpacing
        }
    }
}
