/*
 * Concrete binding for the tarot main screen, created by the data-binding library from a view
 * tree. The static tables tell mapBindings which slot of a 14-entry array each view goes into, and
 * the constructor casts those slots into the inherited fields. A dirty-flag word, guarded by this
 * object's lock, records what needs rebinding. The layout has no expressions of its own, so
 * invalidation, pending checks, lifecycle owner and execution mostly forward to the included
 * native banner binding.
 */
package com.app.horoscope.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.horoscope.lib.R;

public class ActivityTarotMainBindingImpl extends ActivityTarotMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: slot 0 is the root, slot 1 the included native_banner, and slots 2 to 13 the
        // views with ids listed below. The include is declared under slot 0, so it is looked for
        // among the root's children.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"native_banner"},
            new int[] {1},
            new int[] {R.layout.native_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.tarot_header, 3);
        sViewsWithIds.put(R.id.menu, 4);
        sViewsWithIds.put(R.id.todays_tarot, 5);
        sViewsWithIds.put(R.id.image_1, 6);
        sViewsWithIds.put(R.id.title_1, 7);
        sViewsWithIds.put(R.id.adv_spreads, 8);
        sViewsWithIds.put(R.id.image_2, 9);
        sViewsWithIds.put(R.id.title_2, 10);
        sViewsWithIds.put(R.id.explore, 11);
        sViewsWithIds.put(R.id.image_3, 12);
        sViewsWithIds.put(R.id.title_3, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0x1: nativeAd changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityTarotMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 14-entry array from sIncludes and
        // sViewsWithIds; the next constructor reads that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityTarotMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 1 already holds a NativeBannerBinding
        // because it was registered as an include rather than as a plain view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.app.horoscope.lib.databinding.NativeBannerBinding) bindings[1]
            , (com.app.horoscope.lib.tarot.view.TarotHeaderView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root view; setRootTag then stores this binding on the root
        // so it can be fetched from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since a full rebind covers any field change already
                // flagged.
                mDirtyFlags = 0x2L;
        }
        nativeAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then the child; a non-zero state in either means
            // executePendingBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nativeAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNativeAd((com.app.horoscope.lib.databinding.NativeBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNativeAd(com.app.horoscope.lib.databinding.NativeBannerBinding NativeAd, int fieldId) {
        // Only fieldId 0 marks the banner dirty (bit 0x1) and reports a change; any other field id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so observers inside the included banner follow the same lifecycle as this
        // binding.
        this.nativeAd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child's bindings run, so a change flagged during
            // execution stays set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(nativeAd);
    }

}
