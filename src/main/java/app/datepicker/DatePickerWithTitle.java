/*
 * Date picker dialog that keeps a caller-supplied title: onDateChanged lets the platform handler
 * run first, then sets the title field again so it is applied last.
 */
package app.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

public class DatePickerWithTitle extends DatePickerDialog {

    /**
     * Assign before the user changes the date; a null value is passed straight to setTitle.
     */
    public CharSequence title;

    public DatePickerWithTitle(Context context, int theme, OnDateSetListener listener, int year,
                               int month, int dayOfMonth) {
        super(context, theme, listener, year, month, dayOfMonth);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        super.onDateChanged(view, year, month, day);
        // Re-apply the custom title after each date change
        setTitle(title);
    }
}
