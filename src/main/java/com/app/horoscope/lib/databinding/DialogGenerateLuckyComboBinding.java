/*
 * Binds the dialog_generate_lucky_combo layout: a ConstraintLayout root with a close icon, three
 * NumberPickers, labels, a RecyclerView, a submit button and a Toolbar. The inflate overloads
 * inflate the layout and call bind, which looks up ten children by id in declaration order. The
 * first one absent ends bind with a NullPointerException naming it. rangeView is the one field not
 * looked up: it is the root itself. The Toolbar type is android.widget.Toolbar, so the view under
 * R.id.toolbar must be that platform class or the assignment in bind throws ClassCastException.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

/**
 * {@link DialogGenerateLuckyComboBinding DialogGenerateLuckyCombo binding}.
 */
public final class DialogGenerateLuckyComboBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * numberPickerFromRange and numberPickerToRange are separate from numberPickerNumbers; their
   * values are neither read nor linked here, so any range rule lives in callers.
   */
  @NonNull
  public final NumberPicker numberPickerFromRange;

  @NonNull
  public final NumberPicker numberPickerNumbers;

  @NonNull
  public final NumberPicker numberPickerToRange;

  @NonNull
  public final TextView numbersFrom;

  @NonNull
  public final RecyclerView popularRecyclerView;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout rangeView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView to;

  @NonNull
  public final Toolbar toolbar;

  public DialogGenerateLuckyComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull NumberPicker numberPickerFromRange,
      @NonNull NumberPicker numberPickerNumbers, @NonNull NumberPicker numberPickerToRange,
      @NonNull TextView numbersFrom, @NonNull RecyclerView popularRecyclerView,
      @NonNull ConstraintLayout rangeView, @NonNull Button submitButton, @NonNull TextView title,
      @NonNull TextView to, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.numberPickerFromRange = numberPickerFromRange;
    this.numberPickerNumbers = numberPickerNumbers;
    this.numberPickerToRange = numberPickerToRange;
    this.numbersFrom = numbersFrom;
    this.popularRecyclerView = popularRecyclerView;
    this.rangeView = rangeView;
    this.submitButton = submitButton;
    this.title = title;
    this.to = to;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenerateLuckyComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenerateLuckyComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root just when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_generate_lucky_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenerateLuckyComboBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.number_picker_from_range;
      NumberPicker numberPickerFromRange = rootView.findViewById(id);
      if (numberPickerFromRange == null) {
        break missingId;
      }

      id = R.id.number_picker_numbers;
      NumberPicker numberPickerNumbers = rootView.findViewById(id);
      if (numberPickerNumbers == null) {
        break missingId;
      }

      id = R.id.number_picker_to_range;
      NumberPicker numberPickerToRange = rootView.findViewById(id);
      if (numberPickerToRange == null) {
        break missingId;
      }

      id = R.id.numbers_from;
      TextView numbersFrom = rootView.findViewById(id);
      if (numbersFrom == null) {
        break missingId;
      }

      id = R.id.popular_recycler_view;
      RecyclerView popularRecyclerView = rootView.findViewById(id);
      if (popularRecyclerView == null) {
        break missingId;
      }

      // Taken from the root instead of through findViewById, so it can never trigger the
      // missing-view exception; the cast still throws if the root is not a ConstraintLayout.
      ConstraintLayout rangeView = (ConstraintLayout) rootView;

      id = R.id.submit_button;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = rootView.findViewById(id);
      if (to == null) {
        break missingId;
      }

      // Checked last; for example, a layout with every other child but no toolbar id passes nine
      // lookups and then reports toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new DialogGenerateLuckyComboBinding((ConstraintLayout) rootView, close,
          numberPickerFromRange, numberPickerNumbers, numberPickerToRange, numbersFrom,
          popularRecyclerView, rangeView, submitButton, title, to, toolbar);
    }
    // id holds the value set just before the failing break, so the message names exactly one child
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
