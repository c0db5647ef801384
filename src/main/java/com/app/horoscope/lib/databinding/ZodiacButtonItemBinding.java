/*
 * Wraps the zodiac_button_item layout, whose root must be a LinearLayout that contains a Button
 * with id reset_button. Both inflate overloads inflate without attaching, add the root to the
 * parent only when asked, and finish with bind. bind fails with a NullPointerException that names
 * the resource when the button is absent.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class ZodiacButtonItemBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;
@NonNull
public final Button resetButton;

public ZodiacButtonItemBinding(@NonNull LinearLayout rootView, @NonNull Button resetButton) {
    this.rootView = rootView;
    this.resetButton = resetButton;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ZodiacButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and the root is not attached.
    return inflate(inflater, null, false);
}

@NonNull
public static ZodiacButtonItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it supply layout params. If attachToParent is
    // true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.zodiac_button_item, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ZodiacButtonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // id is set before the lookup so the error message can name it.
        id = R.id.reset_button;
        Button resetButton = rootView.findViewById(id);
        if (resetButton == null) {
            break missingId;
        }

        // A root that is not a LinearLayout fails here with ClassCastException.
        return new ZodiacButtonItemBinding((LinearLayout) rootView, resetButton);
    }
    // getResourceName turns the id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
