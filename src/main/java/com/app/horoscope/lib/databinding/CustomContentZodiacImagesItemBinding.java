/*
 * Wraps an inflated custom_content_zodiac_images_item layout as a LinearLayout root plus three
 * ImageView children, held in final fields. Either inflate overload inflates the layout and passes
 * the root to bind. bind can also be called directly on a view already inflated from the same
 * layout. It resolves each icon by id and builds the binding, or throws a NullPointerException
 * naming the resource of the first icon it could not find.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

/**
 * {@link CustomContentZodiacImagesItemBinding CustomContentZodiacImagesItem binding}.
 */
public final class CustomContentZodiacImagesItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarHeaderLeftIcon;

  @NonNull
  public final ImageView toolbarHeaderMainIcon;

  @NonNull
  public final ImageView toolbarHeaderRightIcon;

  @NonNull
  public final LinearLayout zodiacSignImages;

  public CustomContentZodiacImagesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toolbarHeaderLeftIcon, @NonNull ImageView toolbarHeaderMainIcon,
      @NonNull ImageView toolbarHeaderRightIcon, @NonNull LinearLayout zodiacSignImages) {
    this.rootView = rootView;
    this.toolbarHeaderLeftIcon = toolbarHeaderLeftIcon;
    this.toolbarHeaderMainIcon = toolbarHeaderMainIcon;
    this.toolbarHeaderRightIcon = toolbarHeaderRightIcon;
    this.zodiacSignImages = zodiacSignImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomContentZodiacImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomContentZodiacImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left false here and done by addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custom_content_zodiac_images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomContentZodiacImagesItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.toolbar_header_left_icon;
      ImageView toolbarHeaderLeftIcon = rootView.findViewById(id);
      if (toolbarHeaderLeftIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_header_main_icon;
      ImageView toolbarHeaderMainIcon = rootView.findViewById(id);
      if (toolbarHeaderMainIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_header_right_icon;
      ImageView toolbarHeaderRightIcon = rootView.findViewById(id);
      if (toolbarHeaderRightIcon == null) {
        break missingId;
      }

      // zodiacSignImages is not looked up by id: it is the root cast to LinearLayout, so it and
      // rootView refer to the same object.
      LinearLayout zodiacSignImages = (LinearLayout) rootView;

      return new CustomContentZodiacImagesItemBinding((LinearLayout) rootView,
          toolbarHeaderLeftIcon, toolbarHeaderMainIcon, toolbarHeaderRightIcon, zodiacSignImages);
    }
    // Reached only through a break, with id holding the first child not found; for example, if the
    // left icon exists but the main icon does not, the message names the toolbar_header_main_icon
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
