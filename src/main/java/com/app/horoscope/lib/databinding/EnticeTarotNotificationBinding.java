/*
 * Gives typed access to the entice_tarot_notification layout: a FrameLayout root holding
 * background and foreground images plus text and title views. inflate creates the views and calls
 * bind. bind resolves background_image, image, text and title in that order and fails on the first
 * absent one with a NullPointerException naming its ID. The root is kept twice, as rootView and as
 * rootLayout, which point to one view.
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

public final class EnticeTarotNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView image;

  /**
   * Identical to rootView. bind produces it by casting the root, not through findViewById.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public EnticeTarotNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView image, @NonNull FrameLayout rootLayout,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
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
  public static EnticeTarotNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnticeTarotNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root, which bind needs. Attaching is done
    // by addView only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.entice_tarot_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnticeTarotNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Both image lookups come before this cast. If the root is not a FrameLayout,
      // ClassCastException is thrown before text and title are checked.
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

      // Reached only after all four lookups succeed. The root is passed both as itself and as
      // rootLayout.
      return new EnticeTarotNotificationBinding((FrameLayout) rootView, backgroundImage, image,
          rootLayout, text, title);
    }
    // id is the ID last assigned before the failed lookup. For example, a missing background image
    // reports R.id.background_image, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
