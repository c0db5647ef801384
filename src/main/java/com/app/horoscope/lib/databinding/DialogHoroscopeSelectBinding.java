/*
 * Binds the dialog_horoscope_select layout, whose root is itself a RecyclerView, so the binding
 * holds only that one view. inflate inflates the layout and passes the root to bind, which checks
 * it for null and casts it to RecyclerView. No child lookups are made, so no missing-view error
 * can occur.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

/**
 * {@link DialogHoroscopeSelectBinding DialogHoroscopeSelect binding}.
 */
public final class DialogHoroscopeSelectBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public DialogHoroscopeSelectBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHoroscopeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHoroscopeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_horoscope_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHoroscopeSelectBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message rootView; a non-null root of
    // another type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogHoroscopeSelectBinding((RecyclerView) rootView);
  }
}
