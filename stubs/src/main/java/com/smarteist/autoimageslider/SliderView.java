/*
 * Stand-in for AutoImageSlider's SliderView (com.github.smarteist:autoimageslider is not served).
 * A ViewPager of the adapter's pages that moves to the next page every scroll period while auto
 * cycling is on. The indicator colours are kept; no indicator is drawn.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout implements Runnable {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewPager pager;
    private boolean autoCycle;
    /**
     * The scroll period is fixed at 2000 ms in this stub, which has no setScrollTimeInSec; in the
     * library that setter changes the period.
     */
    private final long scrollTimeInMillis = 2000L;
    private int indicatorSelectedColor;
    private int indicatorUnselectedColor;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public void setIndicatorSelectedColor(int color) {
        indicatorSelectedColor = color;
    }

    public void setIndicatorUnselectedColor(int color) {
        indicatorUnselectedColor = color;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public boolean isAutoCycle() {
        return autoCycle;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(this);
        handler.postDelayed(this, scrollTimeInMillis);
    }

    public void stopAutoCycle() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!autoCycle) {
            return;
        }
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        if (count > 0) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
        }
        handler.postDelayed(this, scrollTimeInMillis);
    }
}
