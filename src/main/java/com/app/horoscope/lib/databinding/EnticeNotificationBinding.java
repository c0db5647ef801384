/*
 * Gives typed access to the entice_notification layout, whose FrameLayout root holds a background
 * image, an image and two text views. inflate builds the layout and passes the root to bind. bind
 * looks up background_image, entice_text, entice_title and image in that order and exposes the
 * root as both rootView and enticeLayoutBackground. The first child not found is named in a
 * NullPointerException, and a root of another type causes ClassCastException.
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

public final class EnticeNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * The root itself under another name. bind casts the root rather than searching for an ID, so
   * this and rootView are one object.
   */
  @NonNull
  public final FrameLayout enticeLayoutBackground;

  @NonNull
  public final TextView enticeText;

  @NonNull
  public final TextView enticeTitle;

  @NonNull
  public final ImageView image;

  public EnticeNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull FrameLayout enticeLayoutBackground,
      @NonNull TextView enticeText, @NonNull TextView enticeTitle, @NonNull ImageView image) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.enticeLayoutBackground = enticeLayoutBackground;
    this.enticeText = enticeText;
    this.enticeTitle = enticeTitle;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnticeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnticeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's root for bind to cast.
    // parent only contributes LayoutParams until addView attaches the root, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.entice_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnticeNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      // This cast runs after background_image is found. A root that is not a FrameLayout throws
      // here, before the text, title and image lookups.
      FrameLayout enticeLayoutBackground = (FrameLayout) rootView;

      id = R.id.entice_text;
      TextView enticeText = rootView.findViewById(id);
      if (enticeText == null) {
        break missingId;
      }

      id = R.id.entice_title;
      TextView enticeTitle = rootView.findViewById(id);
      if (enticeTitle == null) {
        break missingId;
      }

      // image is looked up last, so it is reported only if background_image, entice_text and
      // entice_title were all found.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new EnticeNotificationBinding((FrameLayout) rootView, backgroundImage,
          enticeLayoutBackground, enticeText, enticeTitle, image);
    }
    // id holds the ID of the failed lookup, so a layout lacking entice_title reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
