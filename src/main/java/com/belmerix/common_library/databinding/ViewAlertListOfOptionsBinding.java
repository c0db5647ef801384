/*
 * Typed binding for the view_alert_list_of_options layout: it holds the RecyclerView and a
 * bindable options adapter whose setter subclasses implement. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.view_alert_list_of_options. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers should set the
 * adapter through setOptionsAdapter, because assigning mOptionsAdapter directly does not request a
 * rebind in the implementation.
 */
package com.belmerix.common_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmerix.common_library.R;
import com.belmerix.common_library.databinding.adapter.MultiTypeDataBoundAdapter;

public abstract class ViewAlertListOfOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerOptions;

  /**
   * Holds the adapter last passed to setOptionsAdapter and stays null until one is set;
   * getOptionsAdapter returns it as is.
   */
  @Bindable
  public MultiTypeDataBoundAdapter mOptionsAdapter;

  public ViewAlertListOfOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerOptions = recyclerOptions;
  }

  public abstract void setOptionsAdapter(@Nullable MultiTypeDataBoundAdapter optionsAdapter);

  @Nullable
  public MultiTypeDataBoundAdapter getOptionsAdapter() {
    return mOptionsAdapter;
  }

  @NonNull
  public static ViewAlertListOfOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertListOfOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlertListOfOptionsBinding>inflateInternal(inflater, R.layout.view_alert_list_of_options, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlertListOfOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertListOfOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<ViewAlertListOfOptionsBinding>inflateInternal(inflater, R.layout.view_alert_list_of_options, null, false, component);
  }

  public static ViewAlertListOfOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlertListOfOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against view_alert_list_of_options, so it is expected to be the root
    // inflated from that layout.
    return (ViewAlertListOfOptionsBinding)bind(component, view, R.layout.view_alert_list_of_options);
  }
}
