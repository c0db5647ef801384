/*
 * Binds one control list item whose root is the only bound view. setListItemData registers the
 * model as an observable, and a whole-object change marks bit 0. executeBindings then rereads the
 * title and icon resource ids. The click listener is a single instance made in the constructor and
 * attached only on a full invalidation. It looks up the current callback and item only when a
 * click happens, so replacing either needs no new listener.
 */
package com.belmerix.common_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmerix.common_library.BR;
import com.belmerix.common_library.share.data.models.UiControlModel;
import com.belmerix.common_library.share.fragments.ControlItemCallback;

/**
 * Binds a TextView root to listItemData's title and icon (drawn above the title) and forwards
 * clicks, with the clicked view, to listItemClickCallback.
 */
public class LayoutControlListItemBindingImpl extends LayoutControlListItemBinding implements com.belmerix.common_library.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-mapped views, so mapBindings fills only slot 0,
        // the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView0;
    /**
     * Created once in the constructor with source id 1, and routed back to
     * _internalCallbackOnClick. It is the only click listener this binding installs.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    // item: listItemData
    private static final int INDEX_LISTITEMDATA = 0;
    public LayoutControlListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutControlListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: listItemData, at INDEX_LISTITEMDATA.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.belmerix.common_library.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the only bit that attaches the click listener, and the 0x5 mask also
                // matches it. A full invalidation therefore redoes both blocks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listItemClickCallback == variableId) {
            setListItemClickCallback((ControlItemCallback) variable);
        }
        else if (BR.listItemData == variableId) {
            setListItemData((UiControlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListItemClickCallback(@Nullable ControlItemCallback ListItemClickCallback) {
        this.mListItemClickCallback = ListItemClickCallback;
        synchronized(this) {
            // No block in executeBindings checks bit 1. The new callback still takes effect
            // because a click reads mListItemClickCallback directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listItemClickCallback);
        super.requestRebind();
    }
    public void setListItemData(@Nullable UiControlModel ListItemData) {
        // Drops the registration on the previous model and, if the new one is non-null, listens
        // for its changes through onFieldChange.
        updateRegistration(INDEX_LISTITEMDATA, ListItemData);
        this.mListItemData = ListItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItemData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_LISTITEMDATA :
                return onChangeListItemData((UiControlModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItemData(UiControlModel ListItemData, int fieldId) {
        // Only a whole-object change (BR._all) refreshes the item. A change reported for a single
        // property, such as the title, is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Zero stays here when listItemData is null, so a null model renders like a model with
        // both ids set to 0.
        int listItemDataTitle = 0;
        int listItemDataImage = 0;
        UiControlModel listItemData = mListItemData;

        // For example, setListItemData sets 0x1. 0x1 & 0x5 is nonzero, so the title and image ids
        // are reread. 0x1 & 0x4 is zero, so the click listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (listItemData != null) {
                // read listItemData.title
                listItemDataTitle = listItemData.getTitle();
                // read listItemData.image
                listItemDataImage = listItemData.getImage();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A resource id of 0 leaves the text empty and removes the icon.
            this.mboundView0.setText(listItemDataTitle == 0 ? null : getRoot().getResources().getText(listItemDataTitle));
            // The icon goes in the top slot, above the text, and 0 for the other three slots
            // leaves them empty.
            this.mboundView0.setCompoundDrawablesWithIntrinsicBounds(0, listItemDataImage, 0, 0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ControlItemCallback listItemClickCallback = mListItemClickCallback;
        UiControlModel listItemData = mListItemData;

        // Both fields are read at click time, so the latest callback and item are used. With no
        // callback the click is dropped, and a null item is passed on as null.
        if (listItemClickCallback != null) {
            listItemClickCallback.itemClicked(listItemData, callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItemData
        flag 1 (0x2L): listItemClickCallback
        flag 2 (0x4L): null
    flag mapping end*/
}
