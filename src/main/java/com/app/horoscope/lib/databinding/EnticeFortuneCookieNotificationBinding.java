/*
 * Gives typed access to the entice_fortune_cookie_notification layout, whose FrameLayout root
 * holds an image, a text and a title view. inflate builds the layout and passes its root to bind.
 * bind finds the three children by ID and exposes the root twice, as rootView and as rootLayout,
 * which refer to one object. A missing child ends in a NullPointerException naming its ID.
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

public final class EnticeFortuneCookieNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * The same FrameLayout as rootView. bind takes it by casting the root, not through an ID lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public EnticeFortuneCookieNotificationBinding(@NonNull FrameLayout rootView,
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
  public static EnticeFortuneCookieNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnticeFortuneCookieNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, which bind casts.
    // Attaching goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.entice_fortune_cookie_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnticeFortuneCookieNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast runs after image is found but before text and title are checked. A root that is
      // not a FrameLayout therefore throws ClassCastException at this point.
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

      return new EnticeFortuneCookieNotificationBinding((FrameLayout) rootView, image, rootLayout,
          text, title);
    }
    // id still holds the failed lookup's ID, for example R.id.text when the text view is absent,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
