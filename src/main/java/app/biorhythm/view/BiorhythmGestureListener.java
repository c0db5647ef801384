/*
 * Moves a BiorhythmView sideways, through its offsetX and scroller, in answer to touch gestures.
 */
package app.biorhythm.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Drags and flings move the graph sideways: a drag to the right shows earlier days.
 */
public class BiorhythmGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final BiorhythmView view;

    public BiorhythmGestureListener(BiorhythmView view) {
        this.view = view;
    }

    /**
     * Stopping the scroller lets a touch catch a running fling, and returning true keeps the rest
     * of the gesture coming.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        if (view.scroller != null) {
            view.scroller.forceFinished(true);
        }
        return true;
    }

    /**
     * distanceX is old x minus new x: dragging from 100 to 130 gives -30, so offsetX rises by 30.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        view.setOffsetX(view.getOffsetX() - distanceX);
        return true;
    }

    /**
     * Flings horizontally only, from the current offset; the view's computeScroll then copies each
     * scroller position into offsetX.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (view.scroller == null) {
            return false;
        }
        view.scroller.fling((int) view.getOffsetX(), 0, (int) velocityX, 0,
                Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2, 0, 0);
        view.postInvalidateOnAnimation();
        return true;
    }
}
