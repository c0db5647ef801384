/*
 * Binding for the layout-v99 variant of native_banner. It works like NativeBannerBindingImpl,
 * mapping the root to slot 0 and native_ad to slot 1 and keeping one dirty flag, as there is
 * nothing to evaluate.
 */
package com.app.horoscope.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.horoscope.lib.R;

/**
 * Binding for layout-v99/native_banner: the root (slot 0) and the ad view (slot 1), which stays null
 * when the ad view was swapped out.
 */
public class NativeBannerBindingV99Impl extends NativeBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_ad, 1);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public NativeBannerBindingV99Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots from the root, using sViewsWithIds to place
        // native_ad in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public NativeBannerBindingV99Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing native_ad and a view of another class both leave nativeAd null, so callers
        // must check it.
        super(bindingComponent, root, 0
            , bindings[1] instanceof com.belmerix.launcher3.ads.LifecycleAwareNativeAdView
                ? (com.belmerix.launcher3.ads.LifecycleAwareNativeAdView) bindings[1] : null
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the binding dirty and schedules a rebind; with no expressions, the rebind only
        // clears the flag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll ran and executeBindings has not yet cleared the flag;
            // mDirtyFlags is only read and written under this binding's lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
