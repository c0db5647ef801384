/*
 * An image view whose height is forced to its measured width, making it square; the height spec
 * given by the parent is overridden.
 */
package com.belmerix.launcher3.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The normal measurement runs first so the width honours the parent's spec; the height is
        // then replaced by that width.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
