/*
 * Binds the dialog_generate_lucky_number layout: a ConstraintLayout root with one NumberPicker, a
 * submit button, a title TextView and a platform Toolbar. inflate inflates the layout without
 * attaching it, adds the root to parent when asked, and hands it to bind. bind resolves the four
 * children by id in the order number_picker, submit_button, title, toolbar. It builds the binding
 * only when all four exist; otherwise a NullPointerException names the first one missing.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

/**
 * {@link DialogGenerateLuckyNumberBinding DialogGenerateLuckyNumber binding}.
 */
public final class DialogGenerateLuckyNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the picker view is held; its minimum, maximum and value are not set here.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  public DialogGenerateLuckyNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker numberPicker, @NonNull Button submitButton, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.submitButton = submitButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenerateLuckyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenerateLuckyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since parent.addView is called without
    // a check.
    View root = inflater.inflate(R.layout.dialog_generate_lucky_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenerateLuckyNumberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.number_picker;
      NumberPicker numberPicker = rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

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

      // android.widget.Toolbar is the expected type; a view of another class under this id throws
      // ClassCastException at this assignment rather than the missing-view error.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new DialogGenerateLuckyNumberBinding((ConstraintLayout) rootView, numberPicker,
          submitButton, title, toolbar);
    }
    // For instance, if only title is missing, the picker and button lookups pass and the message
    // names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
