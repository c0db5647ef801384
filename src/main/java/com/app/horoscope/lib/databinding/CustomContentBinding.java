/*
 * Binds the custom_content layout's seven named views, using the caller's container as the binding
 * root. inflate places the layout's content directly into parent and then binds parent, so every
 * lookup runs over the parent's subtree. bind checks the views in a fixed order and throws on the
 * first missing one, so a returned binding always has all seven fields.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The root is declared as a plain View rather than a specific layout type, because it is whichever
 * container the content was inflated into.
 */
public final class CustomContentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView horoscopeRecyclerView;

  @NonNull
  public final View navBarScrimLeft;

  @NonNull
  public final View navBarScrimPort;

  @NonNull
  public final View navBarScrimRight;

  @NonNull
  public final View statusBarScrim;

  @NonNull
  public final Toolbar toolbar;

  public CustomContentBinding(@NonNull View rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView horoscopeRecyclerView, @NonNull View navBarScrimLeft,
      @NonNull View navBarScrimPort, @NonNull View navBarScrimRight,
      @NonNull View statusBarScrim, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.horoscopeRecyclerView = horoscopeRecyclerView;
    this.navBarScrimLeft = navBarScrimLeft;
    this.navBarScrimPort = navBarScrimPort;
    this.navBarScrimRight = navBarScrimRight;
    this.statusBarScrim = statusBarScrim;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation needs an existing container, so a null parent is rejected before any work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent and returns parent, which is why
    // parent, not a new view, is passed to bind.
    inflater.inflate(R.layout.custom_content, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomContentBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID the error reports. If both toolbar and app_bar were
    // absent, the message would name app_bar because it is checked first.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.horoscope_recycler_view;
      RecyclerView horoscopeRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (horoscopeRecyclerView == null) {
        break missingId;
      }

      id = R.id.nav_bar_scrim_left;
      // The scrim views are kept as plain View with no cast, so any view type with these IDs is
      // accepted.
      View navBarScrimLeft = rootView.findViewById(id);
      if (navBarScrimLeft == null) {
        break missingId;
      }

      id = R.id.nav_bar_scrim_port;
      View navBarScrimPort = rootView.findViewById(id);
      if (navBarScrimPort == null) {
        break missingId;
      }

      id = R.id.nav_bar_scrim_right;
      View navBarScrimRight = rootView.findViewById(id);
      if (navBarScrimRight == null) {
        break missingId;
      }

      id = R.id.status_bar_scrim;
      View statusBarScrim = rootView.findViewById(id);
      if (statusBarScrim == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed through uncast, so unlike the LinearLayout-rooted bindings this step
      // cannot throw ClassCastException.
      return new CustomContentBinding(rootView, appBar, horoscopeRecyclerView, navBarScrimLeft,
          navBarScrimPort, navBarScrimRight, statusBarScrim, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
