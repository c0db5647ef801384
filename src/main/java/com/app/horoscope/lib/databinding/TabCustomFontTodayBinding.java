/*
 * Binds the tab_custom_font_today layout, a FrameLayout root holding one required TextView.
 * inflate builds the layout and passes its root to bind. bind reuses the root as tabCustomFont and
 * looks up the text view by id, throwing when it is absent. rootView and tabCustomFont end up as
 * the same object.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class TabCustomFontTodayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final FrameLayout tabCustomFont;

  @NonNull
  public final TextView tabCustomFontTextView;

  public TabCustomFontTodayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tabCustomFont, @NonNull TextView tabCustomFontTextView) {
    this.rootView = rootView;
    this.tabCustomFont = tabCustomFont;
    this.tabCustomFontTextView = tabCustomFontTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCustomFontTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomFontTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the view that bind casts.
    View root = inflater.inflate(R.layout.tab_custom_font_today, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomFontTodayBinding bind(@NonNull View rootView) {
    // The root view itself is the tab_custom_font view.
    FrameLayout tabCustomFont = (FrameLayout) rootView;

    // The cast above runs before this block, so a root that is not a FrameLayout fails with
    // ClassCastException before the text view is checked.
    int id;
    missingId: {
      id = R.id.tab_custom_font_text_view;
      TextView tabCustomFontTextView = rootView.findViewById(id);
      if (tabCustomFontTextView == null) {
        break missingId;
      }

      return new TabCustomFontTodayBinding((FrameLayout) rootView, tabCustomFont,
          tabCustomFontTextView);
    }
    // Resolves the id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
