/*
 * Binds the tab_custom_font_tomorrow layout: a FrameLayout root that is also exposed as
 * tabCustomFont, plus one required TextView. inflate creates the layout and hands the root to
 * bind. bind casts the root, looks up the text view by id and throws NullPointerException naming
 * it if it is missing.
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

public final class TabCustomFontTomorrowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final FrameLayout tabCustomFont;

  @NonNull
  public final TextView tabCustomFontTextView;

  public TabCustomFontTomorrowBinding(@NonNull FrameLayout rootView,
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
  public static TabCustomFontTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomFontTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind works on the layout root itself.
    View root = inflater.inflate(R.layout.tab_custom_font_tomorrow, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomFontTomorrowBinding bind(@NonNull View rootView) {
    // The root view itself is the tab_custom_font view.
    FrameLayout tabCustomFont = (FrameLayout) rootView;

    // The FrameLayout cast happens before this lookup, so the wrong root type throws
    // ClassCastException ahead of any missing-view error.
    int id;
    missingId: {
      id = R.id.tab_custom_font_text_view;
      TextView tabCustomFontTextView = rootView.findViewById(id);
      if (tabCustomFontTextView == null) {
        break missingId;
      }

      return new TabCustomFontTomorrowBinding((FrameLayout) rootView, tabCustomFont,
          tabCustomFontTextView);
    }
    // Gives the missing view's name in package:id/name form instead of its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
