/*
 * Implements the crop fragment binding for the data-binding runtime. The constructor collects the
 * root and the CropImageView through mapBindings, clears the root's layout tag, registers the
 * binding on the root and marks it dirty. The single variable, image, is only stored, and
 * executeBindings writes nothing to views; it just clears the dirty flags that invalidateAll set.
 */
package com.belmerix.common_library.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.belmerix.common_library.BR;
import com.belmerix.common_library.R;

public class ImageShareCropFragmentBindingImpl extends ImageShareCropFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the img_crop id to slot 1 of the bindings array; slot 0 is the root, so mapBindings
        // is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_crop, 1);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ImageShareCropFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ImageShareCropFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CropImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag string that DataBinderMapperImpl checked, now that the binding
        // exists.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which replaces the all-ones starting value of mDirtyFlags, so
                // that the requested rebind has work to do.
                mDirtyFlags = 0x2L;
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
        // For example, variable id 3 (BR.image) goes to setImage and returns true; any other id
        // returns false and leaves the binding unchanged. A value that is not a Bitmap throws
        // ClassCastException in the cast.
        if (BR.image == variableId) {
            setImage((Bitmap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable Bitmap Image) {
        // Only stores the bitmap; it sets no dirty flag and requests no rebind.
        this.mImage = Image;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super constructor got a local field count of
        // 0, so changes are never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs before the constructor body, so invalidateAll in the constructor
     * overwrites this all-ones value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
