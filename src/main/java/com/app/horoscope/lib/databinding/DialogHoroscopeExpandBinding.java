/*
 * Binds the dialog_horoscope_expand layout: a LinearLayout root with five TextViews. inflate calls
 * bind, which finds content, copy, dismiss, share and title by id in that order. It throws a
 * NullPointerException naming the first one missing. When all five are found, it builds the
 * binding with the root cast to LinearLayout.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

/**
 * {@link DialogHoroscopeExpandBinding DialogHoroscopeExpand binding}.
 */
public final class DialogHoroscopeExpandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * copy, dismiss and share are plain TextViews; no click listeners are set here, so callers
   * attach any actions.
   */
  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView title;

  public DialogHoroscopeExpandBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView copy, @NonNull TextView dismiss, @NonNull TextView share,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.copy = copy;
    this.dismiss = dismiss;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHoroscopeExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHoroscopeExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; attaching is decided by attachToParent
    // and done with addView.
    View root = inflater.inflate(R.layout.dialog_horoscope_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHoroscopeExpandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // title is checked last, so a layout missing both share and title reports share.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogHoroscopeExpandBinding((LinearLayout) rootView, content, copy, dismiss,
          share, title);
    }
    // getResourceName gives the id as package:type/entry, so the exception names a resource rather
    // than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
