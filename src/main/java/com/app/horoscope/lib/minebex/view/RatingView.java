/*
 * Draws a five-star rating. All five stars are drawn in the background tint, then the rating's
 * stars in the highlight tint over them, with the last star clipped from the left to show a
 * fractional part. Colors come from the RatingView styled attributes or defaults, and each setter
 * redraws. Star size comes from the layout params width split into five slots, so the view needs
 * an explicit pixel width there.
 */
package com.app.horoscope.lib.minebex.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.app.horoscope.lib.R;

public class RatingView extends View {
    public int backgroundColor;
    public int highlightColor;
    /**
     * The default of 2.5 shows two full stars and a half star.
     */
    public float rating = 2.5f;
    /**
     * Serves as a template: each star drawn is a mutated copy from its constant state, so tinting
     * one copy leaves the others unchanged.
     */
    public final Drawable starDrawable;

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Resources res = getResources();
        starDrawable = res.getDrawable(R.drawable.ic_star_rating, null);

        // Load attributes
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.RatingView, 0, 0);

        backgroundColor =
                a.getColor(R.styleable.RatingView_ratingBackgroundColor,
                        Color.parseColor("#1E000000"));
        highlightColor = a.getColor(R.styleable.RatingView_highlightColor,
                res.getColor(R.color.colorAccent));
        // Recycled once both colors are read, as TypedArray requires.
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawStars(canvas, 5f, backgroundColor);
        drawStars(canvas, rating, highlightColor);
    }

    public final void drawStars(Canvas canvas, float rating, int tintColor) {
        // With width 250, w is 50, size 45 and padding 5, so star i starts at x = 5 + 50i.
        // MATCH_PARENT (-1) or WRAP_CONTENT (-2) give w = 0, and nothing visible is drawn.
        int w = getLayoutParams().width / 5;
        int size = (int) (w * 0.9f);
        int padding = (w - size);
        // Truncation splits 3.7 into 3 whole stars and a fraction of 0.7 for the fourth.
        int ratingInt = (int) rating;

        Drawable star;
        int offset;
        int left;
        for (int i = 0; i < ratingInt; i++) {
            offset = i * w;
            left = padding + offset;

            star = starDrawable.getConstantState().newDrawable().mutate();
            star.setBounds(left, padding, left + size, padding + size);
            star.setTint(tintColor);
            star.draw(canvas);
        }

        float fraction = rating - ratingInt;
        if (fraction > 0) {
            offset = ratingInt * w;
            left = padding + offset;

            star = starDrawable.getConstantState().newDrawable().mutate();
            ClipDrawable clipper =
                    new ClipDrawable(star, Gravity.LEFT, ClipDrawable.HORIZONTAL);
            clipper.setBounds(left, padding, left + size, padding + size);
            // ClipDrawable levels run from 0 to 10000 across the full width, so 0.7 gives 7000 and
            // shows the left 70%.
            clipper.setLevel((int) (fraction * 10000f));
            clipper.setColorFilter(highlightColor, PorterDuff.Mode.SRC_ATOP);
            clipper.setTint(tintColor);
            clipper.draw(canvas);
        }
    }

    public void setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
        invalidate();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    public void setRating(float rating) {
        // Clamps to the range 0 to 5, so 7 becomes 5 and -1 becomes 0.
        this.rating = Math.min(Math.max(rating, 0), 5);
        invalidate();
    }
}
