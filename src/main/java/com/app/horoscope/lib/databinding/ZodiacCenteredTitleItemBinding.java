/*
 * Holds the LinearLayout root of zodiac_centered_title_item and its TextView with id title. Both
 * inflate overloads inflate without attaching, add the root to the parent only when attachToParent
 * is true, and end in bind. bind finds the title by id, casts the root, and throws a
 * NullPointerException naming the resource if the title is missing.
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

public final class ZodiacCenteredTitleItemBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;
@NonNull
public final TextView title;

public ZodiacCenteredTitleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ZodiacCenteredTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root keeps no parent layout params.
    return inflate(inflater, null, false);
}

@NonNull
public static ZodiacCenteredTitleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.zodiac_centered_title_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ZodiacCenteredTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // Recorded first so the failure path can report which id was missing.
        id = R.id.title;
        TextView title = rootView.findViewById(id);
        if (title == null) {
            break missingId;
        }

        // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
        return new ZodiacCenteredTitleItemBinding((LinearLayout) rootView, title);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
