/*
 * Binds the tab_custom_font_yesterday layout, whose FrameLayout root doubles as tabCustomFont and
 * holds one required TextView. inflate builds the layout and passes its root to bind. bind casts
 * that root and finds the text view by id, failing with a NullPointerException that names the view
 * when it is absent.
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

public final class TabCustomFontYesterdayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final FrameLayout tabCustomFont;

  @NonNull
  public final TextView tabCustomFontTextView;

  public TabCustomFontYesterdayBinding(@NonNull FrameLayout rootView,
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
  public static TabCustomFontYesterdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomFontYesterdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind requires.
    View root = inflater.inflate(R.layout.tab_custom_font_yesterday, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomFontYesterdayBinding bind(@NonNull View rootView) {
    // The root view itself is the tab_custom_font view.
    FrameLayout tabCustomFont = (FrameLayout) rootView;

    // A root that is not a FrameLayout has already thrown ClassCastException above, before this
    // check.
    int id;
    missingId: {
      id = R.id.tab_custom_font_text_view;
      TextView tabCustomFontTextView = rootView.findViewById(id);
      if (tabCustomFontTextView == null) {
        break missingId;
      }

      return new TabCustomFontYesterdayBinding((FrameLayout) rootView, tabCustomFont,
          tabCustomFontTextView);
    }
    // Names the missing view by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
