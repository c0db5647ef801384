/*
 * Binds one selectable photo list item: a single ImageView shows the model's thumbnail, gets a
 * black background when the model is selected and white otherwise, and passes the model to a
 * SelectablePhotoItemCallback when clicked. Setters and whole-object model changes set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the
 * lock. Bit 0x1 marks new data, 0x2 a new callback and 0x4 a full refresh, which is the only case
 * that attaches the click listener. The background and the image are always applied together, in
 * the same data pass.
 */
package com.belmerix.common_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmerix.common_library.BR;
import com.belmerix.common_library.R;
import com.belmerix.common_library.share.data.models.SelectableUiPhotoModel;
import com.belmerix.common_library.share.fragments.SelectablePhotoItemCallback;

public class LayoutSelectableImageListItemBindingImpl extends LayoutSelectableImageListItemBinding implements com.belmerix.common_library.generated.callback.OnClickListener.Listener {

    /**
     * No includes and no children with ids are declared, so only the root ImageView is mapped.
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
    public final android.widget.ImageView mboundView0;
    /**
     * Built once in the constructor and attached to the view only on a full refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // item: listItemData
    private static final int INDEX_LISTITEMDATA = 0;
    public LayoutSelectableImageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutSelectableImageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-object count, and it matches slot INDEX_LISTITEMDATA.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belmerix.common_library.generated.callback.OnClickListener(this, 1);
        // Leaves a full refresh pending, so the first pass sets the background, the image and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x4 alone satisfies both the 0x5 and 0x4 checks in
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
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.listItemClickCallback == variableId) {
            setListItemClickCallback((SelectablePhotoItemCallback) variable);
        }
        else if (BR.listItemData == variableId) {
            setListItemData((SelectableUiPhotoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListItemClickCallback(@Nullable SelectablePhotoItemCallback ListItemClickCallback) {
        // No view depends on the callback, since clicks read this field directly. Bit 0x2 only
        // keeps hasPendingBindings true until the next pass.
        this.mListItemClickCallback = ListItemClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listItemClickCallback);
        super.requestRebind();
    }
    public void setListItemData(@Nullable com.belmerix.common_library.share.data.models.SelectableUiPhotoModel ListItemData) {
        // Moves the change registration to the new model before storing it, so whole-object
        // changes of this model reach onFieldChange.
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
                return onChangeListItemData((com.belmerix.common_library.share.data.models.SelectableUiPhotoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItemData(com.belmerix.common_library.share.data.models.SelectableUiPhotoModel ListItemData, int fieldId) {
        // Only BR._all marks the data dirty. A notification for any single property id returns
        // false and changes neither the background nor the image.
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
        // Taking and clearing the bits under the lock means a setter called during binding sets a
        // new bit that triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belmerix.common_library.share.data.models.SelectableUiPhotoModel listItemData = mListItemData;
        // These are the defaults for a null model: not selected, no thumbnail, and a color that is
        // always reassigned below before use.
        boolean listItemDataSelected = false;
        int listItemDataSelectedMboundView0AndroidColorBlackMboundView0AndroidColorWhite = 0;
        String listItemDataThumbnail = null;

        // 0x5 is data-changed (0x1) or full refresh (0x4). For example, flags of 0x2 from a
        // callback change give 0x2 & 0x5 = 0, so the selection, color and thumbnail are neither
        // read nor applied.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves selected false, which gives the white background, and passes
                // a null thumbnail to loadImage.
                if (listItemData != null) {
                    // read listItemData.selected
                    listItemDataSelected = listItemData.getSelected();
                    // read listItemData.thumbnail
                    listItemDataThumbnail = listItemData.getThumbnail();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(listItemDataSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read listItemData.selected ? @color/black : @color/white
            listItemDataSelectedMboundView0AndroidColorBlackMboundView0AndroidColorWhite = ((listItemDataSelected) ? (getColorFromResource(mboundView0, R.color.black)) : (getColorFromResource(mboundView0, R.color.white)));
        }
        // A selected model resolves R.color.black through the view, converts it to a color
        // drawable and sets it as the background. An unselected or null model gets R.color.white.
        // The thumbnail is then loaded with loadImage.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(listItemDataSelectedMboundView0AndroidColorBlackMboundView0AndroidColorWhite));
            com.belmerix.common_library.databinding.BindingsKt.loadImage(this.mboundView0, listItemDataThumbnail);
        }
        // Attached only on a full refresh; a data-only pass (0x1 & 0x4 = 0) keeps the listener
        // already set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * Click entry point. Both fields are copied to locals, so the null check and the call see one
     * consistent callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listItemClickCallback
        SelectablePhotoItemCallback listItemClickCallback = mListItemClickCallback;
        // listItemData
        com.belmerix.common_library.share.data.models.SelectableUiPhotoModel listItemData = mListItemData;
        // listItemClickCallback != null
        boolean listItemClickCallbackJavaLangObjectNull = false;



        listItemClickCallbackJavaLangObjectNull = (listItemClickCallback) != (null);
        // With no callback the click goes no further; otherwise the current model, possibly null,
        // is passed. The selected state is not changed here.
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
        flag 3 (0x8L): listItemData.selected ? @color/black : @color/white
        flag 4 (0x10L): listItemData.selected ? @color/black : @color/white
    flag mapping end*/
}
