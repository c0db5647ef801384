/*
 * Draws the time axis of the biorhythm graph and passes touches to the gesture parts that
 * subclasses attach. Width and style.daysShown fix millisPerPixel, the scale every x position
 * uses; onDraw walks the days from startDate's midnight to the right edge, drawing a grid line and
 * day number for each, then marks originDate with a line.
 */
package app.biorhythm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import app.biorhythm.model.Biorhythm;

import java.util.Calendar;
import java.util.Locale;

/**
 * Base of the biorhythm graph: a time axis of style.daysShown days around originDate, moved
 * sideways by offsetX pixels, with a tick and the day of the month for each day and the month's
 * name on its first day. Subclasses set style, the gesture parts and the margins, set startDate
 * in onDraw and draw the curves.
 */
public class BiorhythmView extends View {
    public BiorhythmGraphStyle style;
    public BiorhythmGestureListener gestureListener;
    public GestureDetector gestureDetector;
    public Scroller scroller;
    public float monthLabelBottomMargin;
    public float dayLabelBottomMargin;
    public int bottomInset;
    public final Calendar originDate = Calendar.getInstance();
    public final Calendar startDate = Calendar.getInstance();
    /**
     * Stays at 1 until a size change happens while style is set.
     */
    public float millisPerPixel = 1f;
    public boolean canScroll;
    private float offsetX;

    public BiorhythmView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public float getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
        invalidate();
    }

    /**
     * Copies only the time, so later changes to the caller's Calendar don't move the origin; the
     * offset returns to 0.
     */
    public void setOriginDate(Calendar date) {
        originDate.setTimeInMillis(date.getTimeInMillis());
        offsetX = 0;
        invalidate();
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && style != null) {
            // Example: 30 days on 1080 pixels gives 30 × 86,400,000 / 1080 = 2,400,000 ms, or 40
            // minutes, per pixel.
            millisPerPixel = style.daysShown * (float) Biorhythm.DAY_MILLIS / w;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScroll && gestureDetector != null && gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Runs during drawing; while a fling is going it takes the scroller's x and asks for
        // another frame, which calls this again until the fling ends.
        if (scroller != null && scroller.computeScrollOffset()) {
            offsetX = scroller.getCurrX();
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (style == null) {
            return;
        }
        canvas.drawColor(style.backgroundColor);
        int h = getHeight();
        long startMillis = startDate.getTimeInMillis();
        // The right edge's time: width times millisPerPixel, which spans daysShown days at the
        // measured width.
        long endMillis = startMillis + (long) (getWidth() * (double) millisPerPixel);

        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(startMillis);
        // Starts at midnight of startDate's day, which can lie left of the view; such a day gives
        // x below 0 and is skipped.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        float tickTop = h - bottomInset;
        while (day.getTimeInMillis() <= endMillis) {
            float x = (day.getTimeInMillis() - startMillis) / millisPerPixel;
            if (x >= 0) {
                canvas.drawLine(x, 0, x, tickTop, style.gridPaint);
                canvas.drawText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), x,
                        h - dayLabelBottomMargin, style.dayTextPaint);
                // The first of a month also gets the month's short name in the default locale.
                if (day.get(Calendar.DAY_OF_MONTH) == 1) {
                    String month = day.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
                    canvas.drawText(month, x, h - monthLabelBottomMargin, style.monthTextPaint);
                }
            }
            // Adding a calendar day, not 86,400,000 ms, keeps each step at midnight across
            // daylight-saving changes.
            day.add(Calendar.DATE, 1);
        }
        float originX = (originDate.getTimeInMillis() - startMillis) / millisPerPixel;
        canvas.drawLine(originX, 0, originX, tickTop, style.overallPaint);
    }
}
