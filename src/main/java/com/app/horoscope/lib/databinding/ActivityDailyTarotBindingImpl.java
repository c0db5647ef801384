/*
 * Concrete binding for the daily tarot layout. It collects the root, the included banner and
 * eleven views with IDs into one array in a single tree walk, then passes them to the parent's
 * constructor by slot. The layout has no variables, so the dirty-flag word only records a full
 * invalidation or a change reported by the banner, watched as local field 0. Every lifecycle,
 * invalidation, pending check and execution step is forwarded to the banner's own binding.
 */
package com.app.horoscope.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.horoscope.lib.R;

public class ActivityDailyTarotBindingImpl extends ActivityDailyTarotBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 the root, 1 the included banner, 2 to 12 the views with IDs;
        // mapBindings below is given the same 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The native_banner layout sits inside the root, slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"native_banner"},
            new int[] {1},
            new int[] {R.layout.native_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put says which bindings slot gets the view with that ID; the second constructor
        // casts each slot to its view type.
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.constraintToolbar, 4);
        sViewsWithIds.put(R.id.tarot_header, 5);
        sViewsWithIds.put(R.id.cards_recycler_view, 6);
        sViewsWithIds.put(R.id.bottom_container, 7);
        sViewsWithIds.put(R.id.reveal_group, 8);
        sViewsWithIds.put(R.id.readings_recycler_view, 9);
        sViewsWithIds.put(R.id.overlay, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.btn_reveal, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDailyTarotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, filling slots as described by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityDailyTarotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, the banner observed as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.app.horoscope.lib.tarot.view.CollapsibleToolbar) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.app.horoscope.lib.databinding.NativeBannerBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.app.horoscope.lib.tarot.view.TarotHeaderView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so binding that view again can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the bit with no variable, so hasPendingBindings stays true
                // until executeBindings runs. Field initializers run before the constructor body,
                // so this call from the constructor replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        nativeAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // If no flag of its own is set, pending work is looked for in the banner.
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
        // Accepts any variable ID without storing anything, since the flag mapping lists no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nativeAd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The banner, field 0, is the only observed field; any other field ID is reported as
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeNativeAd((com.app.horoscope.lib.databinding.NativeBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNativeAd(com.app.horoscope.lib.databinding.NativeBannerBinding NativeAd, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 (nativeAd); the true result asks the runtime to schedule a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions of its own, this binding clears its flags and runs the banner's
            // pending bindings through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(nativeAd);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nativeAd
        flag 1 (0x2L): null
    flag mapping end*/
}
