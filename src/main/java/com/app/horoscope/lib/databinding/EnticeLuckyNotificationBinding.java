/*
 * Gives typed access to the entice_lucky_notification layout, made of a FrameLayout root holding
 * image, text and title views. inflate produces the layout and calls bind. bind checks each child
 * in turn and throws a NullPointerException carrying the first missing ID. The root is stored both
 * as rootView and as rootLayout, which hold the same object.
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

public final class EnticeLuckyNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Refers to the same object as rootView, because bind obtains it by casting the root.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public EnticeLuckyNotificationBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout rootLayout, @NonNull TextView text, @NonNull TextView title) {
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
  public static EnticeLuckyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnticeLuckyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of parent. When
    // attachToParent is true, addView attaches it afterwards, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.entice_lucky_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnticeLuckyNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast happens between the image and text lookups. A root that is not a FrameLayout
      // fails with ClassCastException once image has been found.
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

      return new EnticeLuckyNotificationBinding((FrameLayout) rootView, image, rootLayout, text,
          title);
    }
    // Names the view whose lookup failed, since id was last set just before that lookup. For
    // example, a layout lacking text reports R.id.text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
