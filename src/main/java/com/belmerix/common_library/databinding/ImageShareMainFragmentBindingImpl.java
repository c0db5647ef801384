/*
 * Connects the share screen's views to a ShareViewModel and to adapters and layout managers set
 * from outside. Each setter that marks dirty records one bit in mDirtyFlags and asks for a rebind,
 * and a LiveData change sets its bit through onFieldChange. executeBindings later takes and clears
 * the bits and updates only the views whose mask matches. Bit 9 is set only by invalidateAll and
 * sits in every mask, so a full invalidation makes every block run. After construction, every
 * access to mDirtyFlags holds the lock on this object.
 */
package com.belmerix.common_library.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belmerix.common_library.BR;
import com.belmerix.common_library.R;
import com.belmerix.common_library.databinding.adapter.MultiTypeDataBoundAdapter;
import com.belmerix.common_library.share.ShareViewModel;
import com.belmerix.common_library.share.TextUtilsKt;

/**
 * Binds image_share_main_fragment: the three adapters and two layout managers to their lists,
 * viewModel.mainImage to the background, viewModel.messageText to the message, and the text
 * settings kept in viewModel (size, paint flags, style, vertical position) to the message.
 * mainImage and messageText are observed while the binding has a lifecycle owner.
 */
public class ImageShareMainFragmentBindingImpl extends ImageShareMainFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings
        // below gets 17 slots for these 16 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_share_container, 1);
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.background_image, 3);
        sViewsWithIds.put(R.id.txt_message, 4);
        sViewsWithIds.put(R.id.img_show_attribution, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.recycler_photos, 7);
        sViewsWithIds.put(R.id.settings_layout, 8);
        sViewsWithIds.put(R.id.spinner_label, 9);
        sViewsWithIds.put(R.id.font_size_spinner, 10);
        sViewsWithIds.put(R.id.reset_button, 11);
        sViewsWithIds.put(R.id.hide_button, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.recycler_controls, 14);
        sViewsWithIds.put(R.id.preview_container, 15);
        sViewsWithIds.put(R.id.img_preview, 16);
    }

    // observed: viewModel.mainImage and viewModel.messageText
    private static final int INDEX_VIEWMODELMAINIMAGE = 0;
    private static final int INDEX_VIEWMODELMESSAGETEXT = 1;

    public ImageShareMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array. The second constructor
        // then casts each slot, so a slot whose view type differs in the layout throws
        // ClassCastException there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ImageShareMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, one for each INDEX_ constant. It sizes the table
        // that updateLiveDataRegistration fills.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's plain view tag, and setRootTag then links this binding to the root.
        this.snackbarContainer.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones initializer. invalidateAll replaces
        // it with bit 9 alone and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bits set earlier are dropped. Bit 9 already
                // covers every block they would trigger.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from a setter or LiveData change until the next executeBindings, which
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so a caller setting variables generically can tell that
        // this layout lacks that variable. A value of the wrong type throws ClassCastException in
        // the cast.
        boolean variableSet = true;
        if (BR.controlsAdapter == variableId) {
            setControlsAdapter((MultiTypeDataBoundAdapter) variable);
        }
        else if (BR.controlsLayoutManager == variableId) {
            setControlsLayoutManager((LinearLayoutManager) variable);
        }
        else if (BR.photosAdapter == variableId) {
            setPhotosAdapter((MultiTypeDataBoundAdapter) variable);
        }
        else if (BR.previewUri == variableId) {
            setPreviewUri((Uri) variable);
        }
        else if (BR.textSettingsAdapter == variableId) {
            setTextSettingsAdapter((MultiTypeDataBoundAdapter) variable);
        }
        else if (BR.textSettingsLayoutManager == variableId) {
            setTextSettingsLayoutManager((LinearLayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setControlsAdapter(@Nullable MultiTypeDataBoundAdapter ControlsAdapter) {
        this.mControlsAdapter = ControlsAdapter;
        markDirty(0x4L, BR.controlsAdapter);
    }

    @Override
    public void setControlsLayoutManager(@Nullable LinearLayoutManager ControlsLayoutManager) {
        this.mControlsLayoutManager = ControlsLayoutManager;
        markDirty(0x8L, BR.controlsLayoutManager);
    }

    @Override
    public void setPhotosAdapter(@Nullable MultiTypeDataBoundAdapter PhotosAdapter) {
        this.mPhotosAdapter = PhotosAdapter;
        markDirty(0x10L, BR.photosAdapter);
    }

    /**
     * Stored only; no view shows it.
     */
    @Override
    public void setPreviewUri(@Nullable Uri PreviewUri) {
        this.mPreviewUri = PreviewUri;
    }

    @Override
    public void setTextSettingsAdapter(@Nullable MultiTypeDataBoundAdapter TextSettingsAdapter) {
        this.mTextSettingsAdapter = TextSettingsAdapter;
        markDirty(0x40L, BR.textSettingsAdapter);
    }

    @Override
    public void setTextSettingsLayoutManager(@Nullable LinearLayoutManager TextSettingsLayoutManager) {
        this.mTextSettingsLayoutManager = TextSettingsLayoutManager;
        markDirty(0x80L, BR.textSettingsLayoutManager);
    }

    @Override
    public void setViewModel(@Nullable ShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        markDirty(0x100L, BR.viewModel);
    }

    /**
     * Shared by the setters: it sets the bit under the lock, notifies listeners of this binding
     * for fieldId, then requests a rebind. The rebind schedules executeBindings rather than
     * running it inline.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives with fieldId BR._all.
        if (fieldId != BR._all) {
            return false;
        }
        // localFieldId is the index given to updateLiveDataRegistration. Returning true makes the
        // binding schedule a rebind for the bit just set.
        switch (localFieldId) {
            case INDEX_VIEWMODELMAINIMAGE :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case INDEX_VIEWMODELMESSAGETEXT :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that lands during
            // this pass sets fresh bits, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below sees the same view model, even if
        // setViewModel runs meanwhile.
        ShareViewModel viewModel = mViewModel;

        // For example, setControlsAdapter sets 0x4. 0x4 & 0x204 is nonzero, so only the adapter is
        // reapplied, and the layout manager block (0x208) is skipped.
        if ((dirtyFlags & 0x204L) != 0) {
            this.recyclerControls.setAdapter(mControlsAdapter);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.recyclerControls.setLayoutManager(mControlsLayoutManager);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.recyclerPhotos.setAdapter(mPhotosAdapter);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.recyclerView.setAdapter(mTextSettingsAdapter);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.recyclerView.setLayoutManager(mTextSettingsLayoutManager);
        }
        // Runs for a new image (0x1), a new view model (0x100) or a full invalidation (0x200).
        // With a null view model the LiveData is null, so the old registration is dropped and the
        // background is cleared.
        if ((dirtyFlags & 0x301L) != 0) {
            LiveData<Bitmap> viewModelMainImage = viewModel != null ? viewModel.getMainImage() : null;
            // Re-registering moves the observation to the current view model's LiveData, so a
            // replaced view model no longer drives this view.
            updateLiveDataRegistration(INDEX_VIEWMODELMAINIMAGE, viewModelMainImage);
            // A LiveData with no value yet yields null, which clears the image.
            this.backgroundImage.setImageBitmap(viewModelMainImage != null ? viewModelMainImage.getValue() : null);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            LiveData<String> viewModelMessageText = viewModel != null ? viewModel.getMessageText() : null;
            updateLiveDataRegistration(INDEX_VIEWMODELMESSAGETEXT, viewModelMessageText);
            // The same holds for the message: with no view model or no value yet, the text is left
            // empty.
            this.txtMessage.setText(viewModelMessageText != null ? viewModelMessageText.getValue() : null);
        }
        // The text settings are plain fields of the view model, applied when the view model is set.
        if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
            // Only bits 8 and 9 reach this block, so a change to these settings on the same view
            // model shows nothing until setViewModel or invalidateAll runs again. With a null view
            // model, txtMessage keeps its previous settings.
            TextUtilsKt.textSize(this.txtMessage, viewModel.getTextSize());
            TextUtilsKt.paintFlags(this.txtMessage, viewModel.getPaintFlag());
            TextUtilsKt.textStyle(this.txtMessage, viewModel.getTextStylingFlags());
            TextUtilsKt.verticalBias(this.txtMessage, viewModel.getVerticalBias());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mainImage
        flag 1 (0x2L): viewModel.messageText
        flag 2 (0x4L): controlsAdapter
        flag 3 (0x8L): controlsLayoutManager
        flag 4 (0x10L): photosAdapter
        flag 5 (0x20L): previewUri
        flag 6 (0x40L): textSettingsAdapter
        flag 7 (0x80L): textSettingsLayoutManager
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
