/*
 * Spaces items in a grid RecyclerView so that outer edges get the full padding and the gap between
 * neighbours also adds up to it. Each item's span index and span size decide its left and right
 * insets; top and bottom are always half. In right-to-left layouts the two sides are swapped.
 */
package com.belmerix.launcher3.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpanItemDecoration extends RecyclerView.ItemDecoration {

    public final int padding;


    public GridSpanItemDecoration(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
            state) {
        super.getItemOffsets(outRect, view, parent, state);

        // These casts need a GridLayoutManager and its layout params; any other layout manager
        // throws ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = layoutManager.getSpanCount();
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view
                .getLayoutParams();


        int spanIndex = layoutParams.getSpanIndex();
        int spanSize = layoutParams.getSpanSize();

        // With padding 16 and 3 columns: the first column gets 16 left and 8 right, the middle 8
        // and 8, the last 8 and 16. So each inner gap is 8 + 8 = 16.
        if (spanIndex == 0) {
            outRect.left = padding;
        } else {
            outRect.left = padding / 2;
        }

        // An item spanning the whole row (index 0, size 3 of 3) gets 16 on both sides. An odd
        // padding such as 15 rounds down: halves become 7.
        if (spanIndex + spanSize == spanCount) {
            outRect.right = padding;
        } else {
            outRect.right = padding / 2;
        }

        // Rows touch with 8 + 8, but the first and last rows get only half the padding at the
        // outer edge.
        outRect.top = padding / 2;
        outRect.bottom = padding / 2;

        if (isLayoutRTL(parent)) {
            int aux = outRect.left;
            outRect.left = outRect.right;
            outRect.right = aux;
        }

    }

    public static boolean isLayoutRTL(RecyclerView recyclerView) {
        return recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
