/*
 * Gives typed access to the entice_horoscope_notification layout: a FrameLayout root with an
 * image, a text and a title child. inflate creates the views and delegates to bind. bind resolves
 * the children in that order, stops at the first one not found, and reports its ID in a
 * NullPointerException. rootView and rootLayout are both set from the root itself, so they are the
 * same view.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class EnticeHoroscopeNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Set from a cast of the root in bind, so it is identical to rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public EnticeHoroscopeNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView image, @NonNull FrameLayout rootLayout, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.rootLayout = rootLayout;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnticeHoroscopeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnticeHoroscopeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root. parent only
    // supplies LayoutParams here, and addView attaches the root afterwards when requested, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.entice_horoscope_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnticeHoroscopeNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast comes after the image lookup and before the text lookup. A root of another type
      // fails here with ClassCastException rather than with the missing-view error.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new EnticeHoroscopeNotificationBinding((FrameLayout) rootView, image, rootLayout, text,
          title);
    }
    // id is the ID assigned just before the lookup that returned null. Its resource name, for
    // example that of R.id.title, is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
