/*
 * Binds the cc_search_bar_view layout, an icon and a text input, with the caller's container as
 * the binding root instead of a new view. The only inflate overload adds the layout's content
 * straight into the given parent and then binds that parent, so both lookups search the parent's
 * whole subtree.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;

public final class CcSearchBarViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ccSearchIcon;

  @NonNull
  public final TextView ccSearchInput;

  public CcSearchBarViewBinding(@NonNull View rootView, @NonNull ImageView ccSearchIcon,
      @NonNull TextView ccSearchInput) {
    this.rootView = rootView;
    this.ccSearchIcon = ccSearchIcon;
    this.ccSearchInput = ccSearchInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CcSearchBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime, because this layout can only be inflated into an
    // existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent and returns parent, which is why
    // bind gets parent rather than a separate inflated root.
    inflater.inflate(R.layout.cc_search_bar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CcSearchBarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cc_search_icon;
      ImageView ccSearchIcon = (ImageView) rootView.findViewById(id);
      if (ccSearchIcon == null) {
        break missingId;
      }

      id = R.id.cc_search_input;
      TextView ccSearchInput = (TextView) rootView.findViewById(id);
      if (ccSearchInput == null) {
        break missingId;
      }

      return new CcSearchBarViewBinding(rootView, ccSearchIcon, ccSearchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
