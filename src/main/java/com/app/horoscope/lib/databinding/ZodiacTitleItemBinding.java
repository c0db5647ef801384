/*
 * Holds the LinearLayout root of zodiac_title_item and its TextView with id title. inflate creates
 * the view without attaching, adds it to the parent only when asked, then calls bind. bind looks
 * up the title and casts the root, throwing a NullPointerException with the resource name when the
 * title is not found.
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

public final class ZodiacTitleItemBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;
@NonNull
public final TextView title;

public ZodiacTitleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ZodiacTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false.
    return inflate(inflater, null, false);
}

@NonNull
public static ZodiacTitleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately through addView; with attachToParent true, a null parent
    // throws there.
    View root = inflater.inflate(R.layout.zodiac_title_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ZodiacTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // Stored before the lookup so the error can name the id that failed.
        id = R.id.title;
        TextView title = rootView.findViewById(id);
        if (title == null) {
            break missingId;
        }

        // The root must be a LinearLayout or the cast throws ClassCastException.
        return new ZodiacTitleItemBinding((LinearLayout) rootView, title);
    }
    // Resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
