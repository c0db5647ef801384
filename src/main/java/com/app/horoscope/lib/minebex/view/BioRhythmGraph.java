/*
 * Draws biorhythm curves on top of BiorhythmView. The constructor sets up the style, gesture and
 * scroll helpers and label margins, and onMeasure sizes a shared point buffer. onDraw works out
 * the visible time window from originDate, style.daysShown and the scroll offset, lets the base
 * class draw, then draws the physical, emotional and intellectual curves plus an overall curve
 * averaged from those three. Until setBioRhythm supplies data, only the base drawing appears.
 */
package com.app.horoscope.lib.minebex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.widget.Scroller;

import app.biorhythm.view.BiorhythmView;
import app.biorhythm.view.BiorhythmGraphStyle;
import app.biorhythm.view.BiorhythmGestureListener;
import app.biorhythm.model.Biorhythm;
import app.biorhythm.model.BiorhythmCycle;

/**
 * Widget to draw BioRhythm Graph
 */
public class BioRhythmGraph extends BiorhythmView {

    /**
     * Segment buffer for Canvas.drawLines, with four floats (x0, y0, x1, y1) per segment and four
     * per pixel of measured width. Every curve reuses it, so each curve is drawn before the next
     * one overwrites it.
     */
    public float[] points;
    public Biorhythm bioRhythm;

    public BioRhythmGraph(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        style = new BiorhythmGraphStyle(getContext(), attributeSet, 0);

        gestureListener = new BiorhythmGestureListener(this);
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        scroller = new Scroller(getContext());
        Paint.FontMetrics fontMetrics = style.monthTextPaint.getFontMetrics();
        monthLabelBottomMargin = fontMetrics.bottom;
        // The day margin is the full line height of the month text paint. top is negative, so for
        // example bottom 5 and top -20.6 give 25.6.
        dayLabelBottomMargin = fontMetrics.bottom - fontMetrics.top;
        // The cast applies before the doubling, so a margin of 25.6 becomes 25 and the inset 50.
        bottomInset = (int) dayLabelBottomMargin * 2;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reallocated on every measure pass so its length tracks the current measured width.
        points = new float[getMeasuredWidth() * 4];
    }

    @Override
    public void onDraw(Canvas canvas) { //draw bio rhythm lines
        int w = getWidth();
        int h = getHeight();
        // Start time is the origin minus half of style.daysShown, taken as days of 86400000
        // ms each, minus the scroll offset in ms. For example, a value of 30 starts 15 days before
        // the origin.
        long startMillis = originDate.getTimeInMillis() - (style.daysShown / 2) * Biorhythm.DAY_MILLIS - (long) (getOffsetX() * millisPerPixel);
        // startDate is updated before super.onDraw, so the base drawing runs with this frame's
        // window start.
        startDate.setTimeInMillis(startMillis);
        super.onDraw(canvas);

        // Without data, only the base class's drawing is shown.
        if (bioRhythm != null) {
            // The window spans style.daysShown days after the start, so 30 gives 30 days.
            long endMillis = startMillis + (style.daysShown * Biorhythm.DAY_MILLIS);
            float y;

            // phisical
            y = h - bottomInset;
            // The baseline is raised by half the stroke width, and that same half-width is passed
            // to fillCurvePoints.
            y -= (style.physicalPaint.getStrokeWidth() / 2f);
            bioRhythm.fillCurvePoints(BiorhythmCycle.PHYSICAL, startMillis, endMillis, w, style.physicalPaint.getStrokeWidth() / 2f, y, points);
            canvas.drawLines(points, style.physicalPaint);

            // emotional
            y = h - bottomInset;
            y -= (style.emotionalPaint.getStrokeWidth() / 2f);
            bioRhythm.fillCurvePoints(BiorhythmCycle.EMOTIONAL, startMillis, endMillis, w, style.emotionalPaint.getStrokeWidth() / 2f, y, points);
            canvas.drawLines(points, style.emotionalPaint);

            // intellectual
            y = h - bottomInset;
            y -= (style.intellectualPaint.getStrokeWidth() / 2f);
            bioRhythm.fillCurvePoints(BiorhythmCycle.INTELLECTUAL, startMillis, endMillis, w, style.intellectualPaint.getStrokeWidth() / 2f, y, points);
            canvas.drawLines(points, style.intellectualPaint);


            // overall
            y = h - bottomInset;
            y -= (style.overallPaint.getStrokeWidth() / 2f);
            // Separate buffers are needed because points holds only one curve at a time. They are
            // allocated fresh on every frame.
            float[] physicalPoints = new float[getMeasuredWidth() * 4];
            float[] emotionalPoints = new float[getMeasuredWidth() * 4];
            float[] intellectualPoints = new float[getMeasuredWidth() * 4];
            bioRhythm.fillCurvePoints(BiorhythmCycle.PHYSICAL, startMillis, endMillis, w, style.overallPaint.getStrokeWidth() / 2f, y, physicalPoints);
            bioRhythm.fillCurvePoints(BiorhythmCycle.EMOTIONAL, startMillis, endMillis, w, style.overallPaint.getStrokeWidth() / 2f, y, emotionalPoints);
            bioRhythm.fillCurvePoints(BiorhythmCycle.INTELLECTUAL, startMillis, endMillis, w, style.overallPaint.getStrokeWidth() / 2f, y, intellectualPoints);

            // Averages index by index, x and y alike. For example, y values 10, 40 and 70 give 40.
            for (int i = 0; i < points.length; i++) {
                points[i] = (physicalPoints[i] + emotionalPoints[i] + intellectualPoints[i]) / 3;
            }
            canvas.drawLines(points, style.overallPaint);
        }
    }

    public void setBioRhythm(Biorhythm bioRhythm) {
        // Triggers a redraw so the new data shows.
        this.bioRhythm = bioRhythm;
        invalidate();
    }
}
