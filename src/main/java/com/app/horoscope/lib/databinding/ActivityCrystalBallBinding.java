/*
 * Declares the typed views and factory methods for the crystal ball screen's data binding, leaving
 * construction to a subclass that receives views already located. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_crystal_ball layout, and both bind overloads
 * end in the inherited bind with that layout ID. Overloads without a component pass the default
 * one from DataBindingUtil. The native ad is held as a nested NativeBannerBinding, not a plain
 * view.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.horoscope.lib.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityCrystalBallBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView crystalBallImage;

    @NonNull
    public final ImageView customizeButton;

    @NonNull
    public final Button fortuneButton;

    @NonNull
    public final ShimmerFrameLayout fortuneButtonShimmer;

    @NonNull
    public final Guideline lottieGuideTop;

    @NonNull
    public final NativeBannerBinding nativeAd;

    @NonNull
    public final TextView responseText;

    /**
     * _localFieldCount sizes the parent's table of observed fields; the subclass below passes 1,
     * for the included banner.
     */
    public ActivityCrystalBallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView crystalBallImage, ImageView customizeButton, Button fortuneButton,
            ShimmerFrameLayout fortuneButtonShimmer, Guideline lottieGuideTop, NativeBannerBinding nativeAd,
            TextView responseText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crystalBallImage = crystalBallImage;
        this.customizeButton = customizeButton;
        this.fortuneButton = fortuneButton;
        this.fortuneButtonShimmer = fortuneButtonShimmer;
        this.lottieGuideTop = lottieGuideTop;
        this.nativeAd = nativeAd;
        // Registers the included banner as a child of this binding, so the data binding runtime
        // handles it as part of this one.
        setContainedBinding(this.nativeAd);;
        this.responseText = responseText;
    }

    @NonNull
    public static ActivityCrystalBallBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, which is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCrystalBallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCrystalBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding through the data binding
        // mapper; with attachToRoot true the new view is added to root.
        return ViewDataBinding.<ActivityCrystalBallBinding>inflateInternal(inflater, R.layout.activity_crystal_ball, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCrystalBallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCrystalBallBinding>inflateInternal(inflater, R.layout.activity_crystal_ball, null, false, component);
    }

    public static ActivityCrystalBallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCrystalBallBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the inherited bind builds for the activity_crystal_ball layout
        // ID.
        return (ActivityCrystalBallBinding)bind(component, view, R.layout.activity_crystal_ball);
    }
}
