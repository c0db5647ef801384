/*
 * Binds one photo list item: a single ImageView shows the thumbnail of the current UiPhotoModel,
 * and a click hands that model to a PhotoItemCallback. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and changes only the view properties the bits call for. Bit 0x1 means new data, 0x2
 * a new callback and 0x4 a full refresh, which is the only case that attaches the click listener.
 */
package com.belmerix.common_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmerix.common_library.BR;
import com.belmerix.common_library.share.data.models.UiPhotoModel;
import com.belmerix.common_library.share.fragments.PhotoItemCallback;

/**
 * Because the binding is the listener for its own click wrapper, clicks land in
 * _internalCallbackOnClick below.
 */
public class LayoutImageListItemBindingImpl extends LayoutImageListItemBinding implements com.belmerix.common_library.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no child views with ids are declared, so mapBindings collects only
     * the root view at index 0.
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
     * One listener instance is built per binding and reused. It is attached only when bit 0x4 is
     * set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    // item: listItemData
    private static final int INDEX_LISTITEMDATA = 0;
    public LayoutImageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutImageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observed objects, and it matches the single slot
        // INDEX_LISTITEMDATA.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.belmerix.common_library.generated.callback.OnClickListener(this, 1);
        // Leaves a full refresh pending, so the first executeBindings loads the image and attaches
        // the listener even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 or 0x2 bit is replaced. 0x4
                // alone already passes both the 0x5 and 0x4 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x2 from a callback change, even though that bit drives no
            // view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable set by id to its typed setter and returns false for an id this layout
        // does not declare. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.listItemClickCallback == variableId) {
            setListItemClickCallback((PhotoItemCallback) variable);
        }
        else if (BR.listItemData == variableId) {
            setListItemData((UiPhotoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListItemClickCallback(@Nullable PhotoItemCallback ListItemClickCallback) {
        // The callback only has to be stored, because clicks read this field directly and no view
        // update checks bit 0x2. The rebind is still requested, so hasPendingBindings stays true
        // until the next pass.
        this.mListItemClickCallback = ListItemClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listItemClickCallback);
        super.requestRebind();
    }
    public void setListItemData(@Nullable com.belmerix.common_library.share.data.models.UiPhotoModel ListItemData) {
        // Moves the slot-0 change registration to the new model before the field is replaced, so
        // that change notifications follow the current model.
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
        // Only slot 0 exists; any other id returns false.
        switch (localFieldId) {
            case INDEX_LISTITEMDATA :
                return onChangeListItemData((com.belmerix.common_library.share.data.models.UiPhotoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItemData(com.belmerix.common_library.share.data.models.UiPhotoModel ListItemData, int fieldId) {
        // Only a whole-object change (BR._all) marks the data dirty. A notification for any single
        // property id returns false, sets no bit, and does not reload the thumbnail.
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
        // Copying and clearing the bits under the lock means a setter that runs during binding
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ListItemDataThumbnail = null;
        // The model is read once into a local, so the null check and the getter see the same
        // model.
        com.belmerix.common_library.share.data.models.UiPhotoModel listItemData = mListItemData;

        // 0x5 combines data-changed (0x1) with full refresh (0x4). After setListItemData alone the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so the thumbnail is read. After
        // setListItemClickCallback alone, 0x2 & 0x5 = 0, so nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model leaves the thumbnail null, and that null is still handed to loadImage
            // below.
            if (listItemData != null) {
                // read listItemData.thumbnail
                ListItemDataThumbnail = listItemData.getThumbnail();
            }
        }
        // The listener is attached only on a full refresh. A data-only pass (0x1 & 0x4 = 0) keeps
        // the listener that is already set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the view and thumbnail to the loadImage adapter in this package on every data
            // or full-refresh pass.
            com.belmerix.common_library.databinding.BindingsKt.loadImage(this.mboundView0, ListItemDataThumbnail);
        }
    }
    /**
     * Runs on a click. Both fields are copied to locals, so the null check and the call use the
     * same callback even if a setter runs meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listItemClickCallback
        PhotoItemCallback listItemClickCallback = mListItemClickCallback;
        // listItemData
        com.belmerix.common_library.share.data.models.UiPhotoModel listItemData = mListItemData;
        // listItemClickCallback != null
        boolean listItemClickCallbackJavaLangObjectNull = false;



        listItemClickCallbackJavaLangObjectNull = (listItemClickCallback) != (null);
        // With no callback set, the click goes no further. Otherwise the current model, which may
        // be null, is passed on. sourceId is not consulted because only one listener exists.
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
