/*
 * Binds a TarotCard to a rounded image and two text views, showing one image and hiding the name
 * until the card is revealed. It uses the same dirty-flag scheme as the reading binding:
 * setVariable or setListItemData registers the card, sets 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes the mask, reads name, revealed and title, then
 * adds branch bits so that only one image resource getter is called. When revealed is true the
 * image uses revealedRes and the name is VISIBLE; otherwise it uses defaultRes and the name is
 * GONE.
 */
package com.app.horoscope.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TarotCardViewBindingImpl extends TarotCardViewBinding  {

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

    public TarotCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views are mapped: the root at index 0, the title at 1, the image at 2 and the name at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TarotCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from parameter order: image is bindings[2], name bindings[3], title
        // bindings[1].
        super(bindingComponent, root, 1
            , (com.app.horoscope.lib.tarot.view.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.cardImage.setTag(null);
        this.cardName.setTag(null);
        this.cardTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the first pass with no card set, so the name starts GONE and the image resource is
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; because the tests below mask with 0x3, the outcome is the
                // same as ORing it in.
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
        // Id 5 maps to listItemData; any other id returns false, and a non-TarotCard value fails
        // at the cast.
        if (5 == variableId) {
            setListItemData((com.app.horoscope.lib.tarot.models.TarotCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItemData(@Nullable com.app.horoscope.lib.tarot.models.TarotCard ListItemData) {
        // Moves the observer in slot 0 to the new card so its field changes reach onFieldChange.
        updateRegistration(0, ListItemData);
        this.mListItemData = ListItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListItemData((com.app.horoscope.lib.tarot.models.TarotCard) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItemData(com.app.horoscope.lib.tarot.models.TarotCard ListItemData, int fieldId) {
        // Only fieldId 0 sets the dirty bit; other field ids return false and cause no rebind.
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
            // Taken and cleared together under the lock so a change made during this pass sets
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.horoscope.lib.tarot.models.TarotCard listItemData = mListItemData;
        boolean listItemDataRevealed = false;
        java.lang.String listItemDataTitle = null;
        java.lang.String listItemDataName = null;
        int listItemDataDefaultRes = 0;
        int listItemDataRevealedRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card, revealed stays false and the strings stay null, so the false
                // branch below is chosen.
                if (listItemData != null) {
                    // read listItemData.name
                    listItemDataName = listItemData.getName();
                    // read listItemData.revealed
                    listItemDataRevealed = listItemData.getRevealed();
                    // read listItemData.title
                    listItemDataTitle = listItemData.getTitle();
                }
            // Branch bits are added only to the local copy and never written back to mDirtyFlags.
            // For example, revealed false sets 0x4 and 0x10, so getDefaultRes runs and
            // getRevealedRes is skipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(listItemDataRevealed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // With a null card, 0x4 is set but this guard skips the read, so defaultRes stays 0.
        if ((dirtyFlags & 0x4L) != 0) {
            if (listItemData != null) {
                // read listItemData.defaultRes
                listItemDataDefaultRes = listItemData.getDefaultRes();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (listItemData != null) {
                // read listItemData.revealedRes
                listItemDataRevealedRes = listItemData.getRevealedRes();
            }
        }

        // Both stay 0 unless 0x3 is set, and in that case the setters below are skipped as well.
        int androidxDatabindingViewDataBindingSafeUnboxListItemDaCardImageAndroidAttrSrc = 0;
        int androidxDatabindingViewDataBindingSafeUnboxListItemDaCardNameAndroidViewVis = 0;

        // Worked cases: revealed true with revealedRes R gives image R and a VISIBLE name; a null
        // card gives image 0 and a GONE name.
        if ((dirtyFlags & 0x3L) != 0) {

                // read listItemData.revealed ? listItemData.revealedRes : listItemData.defaultRes
                androidxDatabindingViewDataBindingSafeUnboxListItemDaCardImageAndroidAttrSrc = ((listItemDataRevealed) ? (listItemDataRevealedRes) : (listItemDataDefaultRes));
                // read listItemData.revealed ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxListItemDaCardNameAndroidViewVis = ((listItemDataRevealed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written in one pass, so image, name text, name visibility and
            // title always come from the same card snapshot.
            this.cardImage.setImageResource(androidxDatabindingViewDataBindingSafeUnboxListItemDaCardImageAndroidAttrSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, listItemDataName);
            // The text is set whether or not the card is revealed, so a hidden name still holds
            // the current card's name.
            this.cardName.setVisibility(androidxDatabindingViewDataBindingSafeUnboxListItemDaCardNameAndroidViewVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, listItemDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItemData
        flag 1 (0x2L): null
        flag 2 (0x4L): listItemData.revealed is false, read listItemData.defaultRes
        flag 3 (0x8L): listItemData.revealed is true, read listItemData.revealedRes
        flag 4 (0x10L): listItemData.revealed is false
        flag 5 (0x20L): listItemData.revealed is true
    flag mapping end*/
}
