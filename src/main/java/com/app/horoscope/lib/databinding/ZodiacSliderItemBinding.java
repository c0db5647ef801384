/*
 * Holds the LinearLayout root of zodiac_slider_item and the SliderView with id slider. Both
 * inflate overloads inflate without attaching, call addView only when attachToParent is true, and
 * then hand the root to bind. bind finds the slider by id and casts the root. A missing slider
 * makes bind throw a NullPointerException that names the resource.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;
import com.smarteist.autoimageslider.SliderView;

public final class ZodiacSliderItemBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;
@NonNull
public final SliderView slider;

public ZodiacSliderItemBinding(@NonNull LinearLayout rootView, @NonNull SliderView slider) {
    this.rootView = rootView;
    this.slider = slider;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ZodiacSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
}

@NonNull
public static ZodiacSliderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.zodiac_slider_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ZodiacSliderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // id is set first so the failure message reports this lookup.
        id = R.id.slider;
        SliderView slider = rootView.findViewById(id);
        if (slider == null) {
            break missingId;
        }

        // Requires a LinearLayout root; any other root type throws ClassCastException.
        return new ZodiacSliderItemBinding((LinearLayout) rootView, slider);
    }
    // Looks up the resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
