/*
 * Holds the LinearLayout root of zodiac_content_item and its TextView with id overall_report_text.
 * The inflate overloads inflate without attaching, add the view to the parent only on request, and
 * then call bind. bind looks up the text view by id and casts the root. When the text view is
 * absent, bind throws a NullPointerException whose message names the missing resource.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class ZodiacContentItemBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;
@NonNull
public final TextView overallReportText;

public ZodiacContentItemBinding(@NonNull LinearLayout rootView,
        @NonNull TextView overallReportText) {
    this.rootView = rootView;
    this.overallReportText = overallReportText;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ZodiacContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
}

@NonNull
public static ZodiacContentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards means a null parent is accepted
    // unless attachToParent is true, in which case addView throws.
    View root = inflater.inflate(R.layout.zodiac_content_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ZodiacContentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // The id is stored before the lookup so a failed lookup can name it.
        id = R.id.overall_report_text;
        TextView overallReportText = rootView.findViewById(id);
        if (overallReportText == null) {
            break missingId;
        }

        // Casting the root assumes the layout's root element is a LinearLayout; any other type
        // throws ClassCastException.
        return new ZodiacContentItemBinding((LinearLayout) rootView, overallReportText);
    }
    // Resource name of the missing id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
