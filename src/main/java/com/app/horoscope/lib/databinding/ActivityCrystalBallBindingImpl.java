/*
 * Concrete binding for the crystal ball layout. It maps every view it needs in one pass over the
 * tree, passes them to the abstract parent's constructor, and tracks pending work in a dirty-flag
 * word. The layout declares no variables, so its only source of change is the included native
 * banner, observed as local field 0. Invalidation, pending checks, the lifecycle owner and binding
 * execution are each forwarded to that nested binding.
 */
package com.app.horoscope.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.horoscope.lib.R;

public class ActivityCrystalBallBindingImpl extends ActivityCrystalBallBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the included banner and 2 to 7 the views below; this count
        // must match the 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Inside the root at slot 0, the native_banner layout is included and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"native_banner"},
            new int[] {1},
            new int[] {R.layout.native_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view ID to its slot in the bindings array that the second constructor
        // reads.
        sViewsWithIds.put(R.id.lottie_guide_top, 2);
        sViewsWithIds.put(R.id.crystal_ball_image, 3);
        sViewsWithIds.put(R.id.response_text, 4);
        sViewsWithIds.put(R.id.fortune_button_shimmer, 5);
        sViewsWithIds.put(R.id.fortune_button, 6);
        sViewsWithIds.put(R.id.customize_button, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCrystalBallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns views and included bindings at the
        // slots given by the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityCrystalBallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed field, the banner, as field 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.app.horoscope.lib.databinding.NativeBannerBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that binding the same view again can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the bit with no variable; it keeps hasPendingBindings true until
                // executeBindings clears it. Because field initializers run before the constructor
                // body, this replaces the all-ones start value when the constructor calls
                // invalidateAll.
                mDirtyFlags = 0x2L;
        }
        nativeAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the banner is asked only when they are
            // clear.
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
        // Returns true for any variable ID and stores nothing; the flag mapping lists no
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
        // Only field 0, the banner, is observed; any other field reports no change.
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
                    // Sets bit 0 (nativeAd); returning true asks the runtime to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so executing bindings means clearing its
        // flags and running the banner's pending bindings.
        executeBindingsOn(nativeAd);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nativeAd
        flag 1 (0x2L): null
    flag mapping end*/
}
