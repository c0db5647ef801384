/*
 * Finds the back image and the subtitle and title text views of tarot_header_view and holds them
 * along with the root. inflate always attaches the layout into the given parent and then binds
 * against that parent, so the parent itself becomes rootView. bind looks up the views in the order
 * back, subtitle, title and stops at the first one that is missing.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class TarotHeaderViewBinding implements ViewBinding {
@NonNull
public final View rootView;
@NonNull
public final ImageView back;
@NonNull
public final TextView subtitle;
@NonNull
public final TextView title;

public TarotHeaderViewBinding(@NonNull View rootView, @NonNull ImageView back,
        @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.subtitle = subtitle;
    this.title = title;
}

@Override
@NonNull
public View getRoot() {
    return rootView;
}

@NonNull
public static TarotHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
    // Passing null despite @NonNull fails here with a NullPointerException whose message is
    // "parent", before anything is inflated.
    if (parent == null) {
        throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.tarot_header_view, parent);
    return bind(parent);
}

@NonNull
public static TarotHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the missing view's id.
    missingId: {
        id = R.id.back;
        ImageView back = rootView.findViewById(id);
        if (back == null) {
            break missingId;
        }

        id = R.id.subtitle;
        TextView subtitle = rootView.findViewById(id);
        if (subtitle == null) {
            break missingId;
        }

        id = R.id.title;
        TextView title = rootView.findViewById(id);
        if (title == null) {
            break missingId;
        }

        return new TarotHeaderViewBinding(rootView, back, subtitle, title);
    }
    // Converts the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
