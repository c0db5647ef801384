/*
 * Builds the paints a biorhythm graph draws with: stroke paints for the curves and grid lines, and
 * centre-aligned text paints for the labels. Widths and text sizes are given in dp and turned into
 * pixels for the display in use, so the graph keeps its proportions across screen densities.
 */
package app.biorhythm.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Paints and sizes of the biorhythm graph: one paint per curve, the label and tick paints, the
 * background colour and the number of days the graph spans.
 */
public class BiorhythmGraphStyle {
    public final Paint physicalPaint;
    public final Paint emotionalPaint;
    public final Paint intellectualPaint;
    public final Paint overallPaint;
    public final Paint monthTextPaint;
    public final Paint dayTextPaint;
    public final Paint gridPaint;
    /**
     * BiorhythmView fills the canvas with this before drawing; transparent leaves the parent's
     * background visible.
     */
    public int backgroundColor = Color.TRANSPARENT;
    /**
     * BiorhythmView divides this span by its width to get millisPerPixel.
     */
    public int daysShown = 30;

    public BiorhythmGraphStyle(Context context, AttributeSet attributeSet, int defStyleAttr) {
        float strokeWidth = px(context, 2f);
        physicalPaint = linePaint(Color.parseColor("#E53935"), strokeWidth);
        emotionalPaint = linePaint(Color.parseColor("#43A047"), strokeWidth);
        intellectualPaint = linePaint(Color.parseColor("#1E88E5"), strokeWidth);
        // Half again as thick as the other curve paints: 3dp against 2dp.
        overallPaint = linePaint(Color.parseColor("#F2B84B"), strokeWidth * 1.5f);
        gridPaint = linePaint(Color.parseColor("#61000000"), px(context, 1f));
        monthTextPaint = textPaint(Color.parseColor("#DE000000"), px(context, 12f));
        dayTextPaint = textPaint(Color.parseColor("#8A000000"), px(context, 10f));
    }

    private static Paint linePaint(int color, float strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    private static Paint textPaint(int color, float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSize);
        // Centre alignment makes the x given to drawText the middle of the label, so a day number
        // sits centred on its grid line.
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    /**
     * Example: 2dp at density 3 gives 6px.
     */
    private static float px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
