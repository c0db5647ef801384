/*
 * Declares the data binding for layout_image_list_item: a PhotoItemCallback and a UiPhotoModel as
 * bindable variables, with getters and static factories that inflate or bind that layout. Each
 * non-deprecated factory supplies DataBindingUtil's default component and delegates to its
 * deprecated twin. The twin passes the layout id to ViewDataBinding and casts the result to this
 * type. The setters are abstract and are left to the concrete subclass.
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

/**
 * Holds the two bindable variables for layout_image_list_item. The concrete subclass
 * owns the views and implements the setters.
 */
public abstract class LayoutImageListItemBinding extends ViewDataBinding {

    /**
     * Written through setListItemClickCallback and read back by getListItemClickCallback; it can
     * be null.
     */
    @Bindable
    public com.belmerix.common_library.share.fragments.PhotoItemCallback mListItemClickCallback;
    /**
     * The photo model the item shows; it can be null until setListItemData is called.
     */
    @Bindable
    public com.belmerix.common_library.share.data.models.UiPhotoModel mListItemData;
    /**
     * The component, root view and local field count pass straight to ViewDataBinding.
     */
    public LayoutImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setListItemClickCallback(@Nullable com.belmerix.common_library.share.fragments.PhotoItemCallback listItemClickCallback);
    @Nullable
    public com.belmerix.common_library.share.fragments.PhotoItemCallback getListItemClickCallback() {
        return mListItemClickCallback;
    }

    public abstract void setListItemData(@Nullable com.belmerix.common_library.share.data.models.UiPhotoModel listItemData);
    @Nullable
    public com.belmerix.common_library.share.data.models.UiPhotoModel getListItemData() {
        return mListItemData;
    }

    @NonNull
    public static LayoutImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default binding component, with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view comes back detached and the caller
        // attaches it.
        return (LayoutImageListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_image_list_item, null, false, component);
    }

    @NonNull
    public static LayoutImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root supplies the layout params, and attachToRoot
        // decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id is fixed to layout_image_list_item.
        return (LayoutImageListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_image_list_item, root, attachToRoot, component);
    }

    public static LayoutImageListItemBinding bind(@NonNull View view) {
        // The view must come from layout_image_list_item for the cast to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutImageListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here has to match the view's layout for the returned binding to be
        // this type.
        return (LayoutImageListItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_image_list_item);
    }
}
