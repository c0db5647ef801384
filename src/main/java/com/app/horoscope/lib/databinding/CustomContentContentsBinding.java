/*
 * Gives typed access to the custom_content_contents layout: a LinearLayout root with a
 * RecyclerView list, a CardView for the empty state and its TextView, a ProgressBar, a
 * SwipeRefreshLayout and a TabLayout. Both inflate overloads end in bind. bind checks all six
 * children in order and throws a NullPointerException naming the first missing ID. A binding is
 * only constructed once every lookup has succeeded.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;
import com.google.android.material.tabs.TabLayout;

public final class CustomContentContentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView customContentList;

  @NonNull
  public final CardView empty;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabs;

  public CustomContentContentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customContentList, @NonNull CardView empty,
      @NonNull TextView emptyText, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.customContentList = customContentList;
    this.empty = empty;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomContentContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomContentContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false. The later addView
    // does the attaching and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.custom_content_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomContentContentsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup. For example, if progress_bar and tabs are both
    // absent, the break happens at progress_bar and that is the name reported.
    missingId: {
      id = R.id.custom_content_list;
      RecyclerView customContentList = (RecyclerView) rootView.findViewById(id);
      if (customContentList == null) {
        break missingId;
      }

      id = R.id.empty;
      // The empty-state view is cast to CardView, so a view of another type under this ID throws
      // ClassCastException here, not a missing-view error.
      CardView empty = (CardView) rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new CustomContentContentsBinding((LinearLayout) rootView, customContentList, empty,
          emptyText, progressBar, refreshLayout, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
