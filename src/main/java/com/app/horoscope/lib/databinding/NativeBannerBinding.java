/*
 * Abstract data-binding holder for native_banner. Its static inflate and bind methods go through
 * ViewDataBinding with the native_banner layout id, and the concrete binding built for the layout
 * fills in the one ad view field.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.horoscope.lib.R;
import com.belmerix.launcher3.ads.LifecycleAwareNativeAdView;

/**
 * Base binding for native_banner. nativeAd is null while ad-free, when the ad view has been
 * replaced by an empty view without an id.
 */
public abstract class NativeBannerBinding extends ViewDataBinding {

    @Nullable
    public final LifecycleAwareNativeAdView nativeAd;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * NativeBannerBindingImpl and NativeBannerBindingV99Impl both pass 0.
     */
    public NativeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LifecycleAwareNativeAdView nativeAd
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAd = nativeAd;
    }

    @NonNull
    public static NativeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use whatever was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NativeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NativeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates native_banner under root and returns its binding; the
        // native_banner layout id decides which binding class is built.
        return ViewDataBinding.<NativeBannerBinding>inflateInternal(inflater, R.layout.native_banner, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static NativeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NativeBannerBinding>inflateInternal(inflater, R.layout.native_banner, null, false, component);
    }
    @Deprecated
    public static NativeBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated native_banner view; the layout id picks the binding class to
        // build.
        return (NativeBannerBinding)bind(component, view, R.layout.native_banner);
    }
}
