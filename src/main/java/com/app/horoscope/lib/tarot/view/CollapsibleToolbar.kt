/*
 * Ties a MotionLayout transition to an AppBarLayout's scrolling. Once attached under an
 * AppBarLayout it registers itself as the offset listener, and each offset change sets the
 * transition progress.
 */
package com.app.horoscope.lib.tarot.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class CollapsibleToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    /**
     * Only a direct AppBarLayout parent is hooked; under any other parent the progress is never
     * driven by scrolling.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset runs from 0 down to minus totalScrollRange, so progress goes from 0 to 1;
        // for example, offset -150 with range 300 gives 0.5.
        progress = (-verticalOffset / appBarLayout.totalScrollRange.toFloat())
    }

}
