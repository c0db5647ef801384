/*
 * Binds one text settings list item: a single ToggleButton takes its text from the model's integer
 * text value, and a click hands the model to a TextSettingsItemCallback. Setters and whole-object
 * model changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock before it touches the view. Bit 0x1 marks new data, 0x2 a new
 * callback, and 0x4 a full refresh, which also attaches the click listener.
 */
package com.belmerix.common_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmerix.common_library.BR;
import com.belmerix.common_library.share.data.models.UiTextSettingsModel;
import com.belmerix.common_library.share.fragments.TextSettingsItemCallback;

/**
 * Because the binding is the listener for its own click wrapper, clicks arrive in
 * _internalCallbackOnClick.
 */
public class LayoutTextSettingsListItemBindingImpl extends LayoutTextSettingsListItemBinding implements com.belmerix.common_library.generated.callback.OnClickListener.Listener {

    /**
     * No includes and no children with ids are declared, so only the root ToggleButton is mapped.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes; 
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ToggleButton mboundView0;
    /**
     * One listener is built in the constructor and attached only on a full refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    // item: listItemData
    private static final int INDEX_LISTITEMDATA = 0;
    public LayoutTextSettingsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutTextSettingsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed objects: the model in slot 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.ToggleButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.belmerix.common_library.generated.callback.OnClickListener(this, 1);
        // Leaves a full refresh pending, so the first pass sets both the text and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than merges; 0x4 alone passes both the 0x5 and 0x4 checks in
                // executeBindings.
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
        // Unknown ids return false, and a value of the wrong type throws ClassCastException.
        if (BR.listItemClickCallback == variableId) {
            setListItemClickCallback((TextSettingsItemCallback) variable);
        }
        else if (BR.listItemData == variableId) {
            setListItemData((UiTextSettingsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListItemClickCallback(@Nullable TextSettingsItemCallback ListItemClickCallback) {
        // Bit 0x2 drives no view update, since clicks read the callback field directly.
        this.mListItemClickCallback = ListItemClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listItemClickCallback);
        super.requestRebind();
    }
    public void setListItemData(@Nullable com.belmerix.common_library.share.data.models.UiTextSettingsModel ListItemData) {
        // Points the slot-0 registration at the new model before the field changes, so
        // whole-object changes of this model reach onFieldChange.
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
                return onChangeListItemData((com.belmerix.common_library.share.data.models.UiTextSettingsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItemData(com.belmerix.common_library.share.data.models.UiTextSettingsModel ListItemData, int fieldId) {
        // Only BR._all sets the data bit. A notification for any single property id returns false,
        // and the text is not set again.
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
        // Snapshot-and-clear under the lock: a setter that runs during binding sets a fresh bit
        // and forces another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The text is an int that is passed below to setText(int), which TextView reads as a
        // string resource id.
        int listItemDataText = 0;
        com.belmerix.common_library.share.data.models.UiTextSettingsModel listItemData = mListItemData;

        // After setListItemData the flags are 0x1, and 0x1 & 0x5 = 0x1, so the text is read and
        // set. The listener step is skipped because 0x1 & 0x4 = 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (listItemData != null) {
                // read listItemData.text
                listItemDataText = listItemData.getText();
            }
        }
        // The listener is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setText(listItemDataText);
        }
    }
    /**
     * Locals pin the callback and the model, so the null check and the call agree even if a setter
     * runs meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listItemClickCallback
        TextSettingsItemCallback listItemClickCallback = mListItemClickCallback;
        // listItemData
        com.belmerix.common_library.share.data.models.UiTextSettingsModel listItemData = mListItemData;
        // listItemClickCallback != null
        boolean listItemClickCallbackJavaLangObjectNull = false;



        listItemClickCallbackJavaLangObjectNull = (listItemClickCallback) != (null);
        // Without a callback nothing more happens here; otherwise the current model, possibly
        // null, is passed on.
        if (listItemClickCallbackJavaLangObjectNull) {



            listItemClickCallback.itemClicked(listItemData);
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
