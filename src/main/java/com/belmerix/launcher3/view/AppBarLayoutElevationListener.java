/*
 * Raises a view's elevation as a RecyclerView scrolls down and lowers it as it scrolls back.
 * Scroll deltas are added up into a running offset, and the elevation follows that offset, clamped
 * between the given bounds. reset clears the offset when the list jumps or is replaced.
 */
package com.belmerix.launcher3.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class AppBarLayoutElevationListener extends RecyclerView.OnScrollListener {

    public final int minElevation;
    public final int maxElevation;
    public final View view;

    public int totalDy;

    public AppBarLayoutElevationListener(View view, int minElevation, int maxElevation) {
        this.view = view;
        this.minElevation = minElevation;
        this.maxElevation = maxElevation;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

        // Only deltas arrive here, so the sum drifts from the true offset if the list jumps
        // without scrolling; reset covers that case.
        totalDy += dy;

        if (view != null) {
            // The offset is used as pixels, clamped: with min 0 and max 8, a total of 20 gives 8
            // and a total of -3 gives 0.
            ViewCompat.setElevation(view,
                    Math.max(minElevation, Math.min(maxElevation, totalDy)));
        }
    }


    public void reset() {
        totalDy = 0;
        if (view != null) {
            ViewCompat.setElevation(view, minElevation);
        }
    }

}
