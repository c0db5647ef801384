/*
 * Declares the typed views and factory methods for the daily tarot screen's data binding,
 * including custom views from the tarot package such as the collapsible toolbar and header. A
 * subclass locates the views and passes them in, and this constructor only stores them. The
 * inflate overloads go through ViewDataBinding.inflateInternal with the activity_daily_tarot
 * layout, and the bind overloads go through the inherited bind with that layout ID. When no
 * component is given, each uses the default from DataBindingUtil. The native ad comes in as an
 * included NativeBannerBinding, registered as a child binding.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.horoscope.lib.R;
import com.app.horoscope.lib.tarot.view.CollapsibleToolbar;
import com.app.horoscope.lib.tarot.view.TarotHeaderView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityDailyTarotBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final Button btnReveal;

    @NonNull
    public final RecyclerView cardsRecyclerView;

    @NonNull
    public final CollapsibleToolbar constraintToolbar;

    @NonNull
    public final CoordinatorLayout content;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final NativeBannerBinding nativeAd;

    @NonNull
    public final ConstraintLayout overlay;

    @NonNull
    public final RecyclerView readingsRecyclerView;

    @NonNull
    public final Group revealGroup;

    @NonNull
    public final TarotHeaderView tarotHeader;

    /**
     * _localFieldCount is the number of observed fields the parent allocates; the implementation
     * below passes 1, for the banner.
     */
    public ActivityDailyTarotBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ConstraintLayout bottomContainer, Button btnReveal, RecyclerView cardsRecyclerView,
            CollapsibleToolbar constraintToolbar, CoordinatorLayout content, Guideline guideline,
            NativeBannerBinding nativeAd, ConstraintLayout overlay, RecyclerView readingsRecyclerView,
            Group revealGroup, TarotHeaderView tarotHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomContainer = bottomContainer;
        this.btnReveal = btnReveal;
        this.cardsRecyclerView = cardsRecyclerView;
        this.constraintToolbar = constraintToolbar;
        this.content = content;
        this.guideline = guideline;
        this.nativeAd = nativeAd;
        // Makes the included banner a child of this binding, so the runtime handles it as part of
        // this one.
        setContainedBinding(this.nativeAd);;
        this.overlay = overlay;
        this.readingsRecyclerView = readingsRecyclerView;
        this.revealGroup = revealGroup;
        this.tarotHeader = tarotHeader;
    }

    @NonNull
    public static ActivityDailyTarotBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload that takes a component, supplying the global default, which is
        // null unless set with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailyTarotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDailyTarotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_daily_tarot and builds its binding through the data binding mapper;
        // root, when given, supplies layout params and receives the view if attachToRoot is true.
        return ViewDataBinding.<ActivityDailyTarotBinding>inflateInternal(inflater, R.layout.activity_daily_tarot, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDailyTarotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with no parent and no attaching, so the view comes back
        // detached.
        return ViewDataBinding.<ActivityDailyTarotBinding>inflateInternal(inflater, R.layout.activity_daily_tarot, null, false, component);
    }

    public static ActivityDailyTarotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDailyTarotBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the inherited bind returns for the activity_daily_tarot layout
        // ID.
        return (ActivityDailyTarotBinding)bind(component, view, R.layout.activity_daily_tarot);
    }
}
