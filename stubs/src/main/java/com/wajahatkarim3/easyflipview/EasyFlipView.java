// Stand-in for the EasyFlipView library (not served): a frame holding two children, the first the
// front side shown at start, the second the back side; a flip swaps which one shows, at once.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {

    public enum FlipState { FRONT_SIDE, BACK_SIDE }

    public interface OnFlipAnimationListener {
        void onViewFlipCompleted(EasyFlipView easyFlipView, FlipState newCurrentSide);
    }

    private FlipState flipState = FlipState.FRONT_SIDE;
    private OnFlipAnimationListener onFlipListener;
    private boolean autoFlipBack;
    private int autoFlipBackTime = 1000;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    public View getFrontLayout() {
        return getChildAt(0);
    }

    public View getBackLayout() {
        return getChildAt(1);
    }

    public FlipState getCurrentFlipState() {
        return flipState;
    }

    public OnFlipAnimationListener getOnFlipListener() {
        return onFlipListener;
    }

    public void setOnFlipListener(OnFlipAnimationListener listener) {
        onFlipListener = listener;
    }

    public boolean isAutoFlipBack() {
        return autoFlipBack;
    }

    public void setAutoFlipBack(boolean autoFlipBack) {
        this.autoFlipBack = autoFlipBack;
    }

    public int getAutoFlipBackTime() {
        return autoFlipBackTime;
    }

    public void setAutoFlipBackTime(int autoFlipBackTime) {
        this.autoFlipBackTime = autoFlipBackTime;
    }

    /** Turns the view to its other side and tells the listener; from the back it may turn back by itself. */
    public void flipTheView() {
        flipState = flipState == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        showSide();
        if (onFlipListener != null) {
            onFlipListener.onViewFlipCompleted(this, flipState);
        }
        if (flipState == FlipState.BACK_SIDE && autoFlipBack) {
            new Handler(Looper.getMainLooper()).postDelayed(this::flipTheView, autoFlipBackTime);
        }
    }

    private void showSide() {
        View front = getFrontLayout();
        View back = getBackLayout();
        if (front != null) front.setVisibility(flipState == FlipState.FRONT_SIDE ? VISIBLE : GONE);
        if (back != null) back.setVisibility(flipState == FlipState.BACK_SIDE ? VISIBLE : GONE);
    }
}
