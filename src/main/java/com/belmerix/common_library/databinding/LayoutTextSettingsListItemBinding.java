/*
 * Declares the typed binding for the text settings list item layout. It holds a
 * TextSettingsItemCallback and a UiTextSettingsModel as bindable fields with getters, and leaves
 * the setters abstract for the implementation that refreshes the view. Every static inflate and
 * bind resolves to R.layout.layout_text_settings_list_item and casts the library result to this
 * type. Overloads without a component pass DataBindingUtil's default component.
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

import com.belmerix.common_library.R;

public abstract class LayoutTextSettingsListItemBinding extends ViewDataBinding {

    /**
     * Assigned by the implementation's setter and read when the item is clicked.
     */
    @Bindable
    public com.belmerix.common_library.share.fragments.TextSettingsItemCallback mListItemClickCallback;
    /**
     * Read by executeBindings for the button text and passed to the callback on click.
     */
    @Bindable
    public com.belmerix.common_library.share.data.models.UiTextSettingsModel mListItemData;
    /**
     * _localFieldCount is the number of observed objects the subclass watches.
     */
    public LayoutTextSettingsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setListItemClickCallback(@Nullable com.belmerix.common_library.share.fragments.TextSettingsItemCallback listItemClickCallback);
    @Nullable
    public com.belmerix.common_library.share.fragments.TextSettingsItemCallback getListItemClickCallback() {
        return mListItemClickCallback;
    }

    /**
     * The implementation registers for whole-object changes of the model and marks the data dirty.
     */
    public abstract void setListItemData(@Nullable com.belmerix.common_library.share.data.models.UiTextSettingsModel listItemData);
    @Nullable
    public com.belmerix.common_library.share.data.models.UiTextSettingsModel getListItemData() {
        return mListItemData;
    }

    @NonNull
    public static LayoutTextSettingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTextSettingsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller places the root view.
        return (LayoutTextSettingsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_text_settings_list_item, null, false, component);
    }

    @NonNull
    public static LayoutTextSettingsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTextSettingsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return (LayoutTextSettingsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_text_settings_list_item, root, attachToRoot, component);
    }

    public static LayoutTextSettingsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTextSettingsListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout.
        return (LayoutTextSettingsListItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_text_settings_list_item);
    }
}
