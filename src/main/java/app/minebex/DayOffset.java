/*
 * Three day choices relative to today, each paired with a label string resource.
 */
package app.minebex;

import com.app.horoscope.lib.R;

public enum  DayOffset {
    YESTERDAY(R.string.yesterday),
    TODAY(R.string.today),
    TOMORROW(R.string.tomorrow);

    DayOffset(int label) {
    }
}
