/*
 * Binds a Reading object to two text views under a ConstraintLayout root, using a bit mask of
 * dirty flags to decide when the views are refreshed. setVariable or setListItemData registers the
 * object for change observation, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 so
 * the next pass rewrites everything even without new data. executeBindings later takes and clears
 * the mask under the lock, reads the reading text and the title, and writes them into txtReading
 * and txtTitle.
 */
package com.app.horoscope.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TarotCardReadingViewBindingImpl extends TarotCardReadingViewBinding  {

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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TarotCardReadingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root into the array the other constructor indexes;
        // with sIncludes and sViewsWithIds null, no included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TarotCardReadingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local field slots; slot 0 holds the Reading registered
        // in setListItemData. bindings[2] becomes txtReading and bindings[1] txtTitle, in the
        // superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtReading.setTag(null);
        this.txtTitle.setTag(null);
        // setRootTag records this binding on the root view after the child tags are cleared.
        setRootTag(root);
        // Schedules the first pass so both views are written even before any Reading is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but executeBindings tests 0x1 and 0x2 together as 0x3,
                // so dropping a pending 0x1 changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a requested rebind has not yet run through
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id used for listItemData; any other id returns false, and a value that is not a
        // Reading fails at the cast.
        if (5 == variableId) {
            setListItemData((com.app.horoscope.lib.tarot.models.Reading) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItemData(@Nullable com.app.horoscope.lib.tarot.models.Reading ListItemData) {
        // Moves the observer in slot 0 to the new object so its field changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ListItemData);
        this.mListItemData = ListItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 5 (listItemData) changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListItemData((com.app.horoscope.lib.tarot.models.Reading) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItemData(com.app.horoscope.lib.tarot.models.Reading ListItemData, int fieldId) {
        // Only fieldId 0 marks the data dirty and returns true; changes reported under any other
        // field id are ignored.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock means bits set by a change that arrives during
            // this pass stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.horoscope.lib.tarot.models.Reading listItemData = mListItemData;
        java.lang.String listItemDataReading = null;
        java.lang.String listItemDataTitle = null;

        // For example, after invalidateAll the mask is 0x2, and 0x2 & 0x3 is 2, so both values are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Reading leaves both strings null, and those nulls are still written
                // below.
                if (listItemData != null) {
                    // read listItemData.reading
                    listItemDataReading = listItemData.getReading();
                    // read listItemData.title
                    listItemDataTitle = listItemData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReading, listItemDataReading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, listItemDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItemData
        flag 1 (0x2L): null
    flag mapping end*/
}
