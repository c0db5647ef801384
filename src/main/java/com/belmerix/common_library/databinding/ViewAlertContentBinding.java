/*
 * Declares the typed binding for the alert content layout, which has no bindable variables and
 * therefore no fields or setters. Its static methods inflate R.layout.view_alert_content, or bind
 * an existing view of it, and cast the library result to this type. Overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.belmerix.common_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmerix.common_library.R;

public abstract class ViewAlertContentBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observed objects; the implementation passes 0.
     */
    public ViewAlertContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewAlertContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAlertContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and does not attach, so placing the view is left to the
        // caller.
        return (ViewAlertContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_alert_content, null, false, component);
    }

    @NonNull
    public static ViewAlertContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAlertContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return (ViewAlertContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_alert_content, root, attachToRoot, component);
    }

    public static ViewAlertContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAlertContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses an existing view instead of inflating a new one.
        return (ViewAlertContentBinding) ViewDataBinding.bind(component, view, R.layout.view_alert_content);
    }
}
