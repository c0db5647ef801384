package app.biorhythm.model;

/**
 * Biorhythm counted from a base time: each cycle is sin(2 * pi * days / period), where days is
 * the time since the base in (fractional) days, so a value runs from -1 to 1.
 */
public class Biorhythm {
    public static final long DAY_MILLIS = 86400000L;

    public final long baseMillis;

    public Biorhythm(long baseMillis) {
        this.baseMillis = baseMillis;
    }

    public float cycleValueAt(BiorhythmCycle cycle, long timeMillis) {
        double days = (timeMillis - baseMillis) / (double) DAY_MILLIS;
        return (float) Math.sin(2d * Math.PI * days / cycle.periodDays);
    }

    /**
     * Fills points with one line segment (x0, y0, x1, y1) per pixel column of width, the columns
     * spanning startMillis to endMillis. A value of 1 lies at top and -1 at bottom.
     */
    public void fillCurvePoints(BiorhythmCycle cycle, long startMillis, long endMillis, int width,
                                float top, float bottom, float[] points) {
        if (width <= 0) {
            return;
        }
        double millisPerColumn = (endMillis - startMillis) / (double) width;
        int segments = Math.min(width, points.length / 4);
        float previousY = yOf(cycleValueAt(cycle, startMillis), top, bottom);
        for (int i = 0; i < segments; i++) {
            float nextY = yOf(cycleValueAt(cycle, startMillis + (long) ((i + 1) * millisPerColumn)), top, bottom);
            points[i * 4] = i;
            points[i * 4 + 1] = previousY;
            points[i * 4 + 2] = i + 1;
            points[i * 4 + 3] = nextY;
            previousY = nextY;
        }
    }

    private static float yOf(float value, float top, float bottom) {
        return top + (1f - value) / 2f * (bottom - top);
    }
}
