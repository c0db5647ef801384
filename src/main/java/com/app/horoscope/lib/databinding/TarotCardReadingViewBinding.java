/*
 * Declares the data-binding class for the tarot_card_reading_view layout, with two text views and
 * a bindable Reading variable. The inflate and bind overloads lead to ViewDataBinding's
 * inflateInternal or bind with this layout id and a binding component, and the two-argument forms
 * fill in DataBindingUtil's default component. A concrete subclass produced by the data-binding
 * framework supplies setListItemData.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.horoscope.lib.R;
import com.app.horoscope.lib.tarot.models.Reading;

public abstract class TarotCardReadingViewBinding extends ViewDataBinding {
  /**
   * Backing field for the listItemData variable; it stays null until setListItemData is called.
   */
  @Bindable
  public Reading mListItemData;

  @NonNull
  public final TextView txtReading;

  @NonNull
  public final TextView txtTitle;

  public TarotCardReadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtReading, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtReading = txtReading;
    this.txtTitle = txtTitle;
  }

  /**
   * Implemented by the concrete subclass, which stores the Reading and pushes it to the bound
   * views.
   */
  public abstract void setListItemData(@Nullable Reading listItemData);

  @Nullable
  public Reading getListItemData() {
    // Returns the last value set, or null if none was set.
    return mListItemData;
  }

  @NonNull
  public static TarotCardReadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TarotCardReadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TarotCardReadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding for its root, cast through the type argument.
    return ViewDataBinding.<TarotCardReadingViewBinding>inflateInternal(inflater, R.layout.tarot_card_reading_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TarotCardReadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TarotCardReadingViewBinding>inflateInternal(inflater, R.layout.tarot_card_reading_view, null, false, component);
  }

  public static TarotCardReadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TarotCardReadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tarot_card_reading_view, since that layout id is
    // what the base bind is given.
    return (TarotCardReadingViewBinding)bind(component, view, R.layout.tarot_card_reading_view);
  }
}
