/*
 * Wraps the inflated compatibility screen in one object that holds a typed reference to each view
 * with an ID, so callers reach views through fields instead of repeated lookups. A caller either
 * inflates the layout with one of the two inflate methods, which both end in bind, or passes an
 * already inflated view to bind directly. bind looks up each ID in a fixed order, casts the result
 * to its widget type and hands them all to the constructor. The first required lookup that returns
 * null ends the walk with an exception naming that ID. All fields are final and set once in the
 * constructor.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.horoscope.lib.R;
import com.belmerix.launcher3.ads.LifecycleAwareNativeAdView;

/**
 * Typed references to every view with an ID in activity_compatibility. Every field but nativeAd is
 * non-null because bind refuses a layout that lacks any one of them.
 */
public final class ActivityCompatibilityBinding implements ViewBinding {
    /**
     * Top view handed to bind, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final LottieAnimationView heartAnimation;

    /** Null while ad-free, when the ad view has been replaced by an empty view without an id. */
    @Nullable
    public final LifecycleAwareNativeAdView nativeAd;

    @NonNull
    public final ImageView partnerSign;

    @NonNull
    public final TextView partnerSignLabel;

    @NonNull
    public final FrameLayout partnerSignLayout;

    @NonNull
    public final TextView plusSign;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final RecyclerView reportView;

    @NonNull
    public final CardView reportViewWrapper;

    @NonNull
    public final ConstraintLayout resultsLayout;

    /**
     * Same object as rootView when the binding comes from bind, which passes the cast root view
     * for both.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView userSign;

    @NonNull
    public final TextView userSignLabel;

    @NonNull
    public final FrameLayout userSignLayout;

    @NonNull
    public final ConstraintLayout zodiacLayout;

    @NonNull
    public final RecyclerView zodiacsList;

    @NonNull
    public final TextView zodiacsSubtitle;

    /**
     * Stores each reference as given, with no checks; the non-null guarantee comes from bind, so
     * code calling this constructor directly must supply every view except nativeAd itself.
     */
    public ActivityCompatibilityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
            @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull LottieAnimationView heartAnimation,
            @Nullable LifecycleAwareNativeAdView nativeAd, @NonNull ImageView partnerSign,
            @NonNull TextView partnerSignLabel, @NonNull FrameLayout partnerSignLayout, @NonNull TextView plusSign,
            @NonNull ProgressBar progressBar2, @NonNull RecyclerView reportView, @NonNull CardView reportViewWrapper,
            @NonNull ConstraintLayout resultsLayout, @NonNull ConstraintLayout root, @NonNull ImageView userSign,
            @NonNull TextView userSignLabel, @NonNull FrameLayout userSignLayout,
            @NonNull ConstraintLayout zodiacLayout, @NonNull RecyclerView zodiacsList,
            @NonNull TextView zodiacsSubtitle) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.heartAnimation = heartAnimation;
        this.nativeAd = nativeAd;
        this.partnerSign = partnerSign;
        this.partnerSignLabel = partnerSignLabel;
        this.partnerSignLayout = partnerSignLayout;
        this.plusSign = plusSign;
        this.progressBar2 = progressBar2;
        this.reportView = reportView;
        this.reportViewWrapper = reportViewWrapper;
        this.resultsLayout = resultsLayout;
        this.root = root;
        this.userSign = userSign;
        this.userSignLabel = userSignLabel;
        this.userSignLayout = userSignLayout;
        this.zodiacLayout = zodiacLayout;
        this.zodiacsList = zodiacsList;
        this.zodiacsSubtitle = zodiacsSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompatibilityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's top element gets no layout params from a
        // container and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompatibilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches separately below: inflating
        // straight into the parent would return the parent, not the new layout root that bind
        // needs. Passing parent still lets the inflater build layout params that fit it.
        View root = inflater.inflate(R.layout.activity_compatibility, parent, false);
        if (attachToParent) {
            // parent is marked nullable, but attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing ID throws after the view has already been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCompatibilityBinding bind(@NonNull View rootView) {
        // Holds the ID most recently tried, so after a break it names the view that was not found.
        int id;
        // Labeled block used as an early exit: each failed lookup breaks to the throw after the
        // block, and only the path where every checked lookup succeeds reaches the return inside
        // it.
        missingId: {
            id = R.id.ad_frame;
            // findViewById searches rootView and its descendants; if the layout gives this ID to a
            // different widget type, the cast throws ClassCastException rather than the
            // missing-view error.
            FrameLayout adFrame = (FrameLayout) rootView.findViewById(id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = (Guideline) rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = (Guideline) rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.heart_animation;
            LottieAnimationView heartAnimation = (LottieAnimationView) rootView.findViewById(id);
            if (heartAnimation == null) {
                break missingId;
            }

            // The one lookup with no null check and no update of id, so a layout without native_ad
            // yields a null field instead of an exception.
            LifecycleAwareNativeAdView nativeAd = (LifecycleAwareNativeAdView) rootView.findViewById(R.id.native_ad);

            id = R.id.partner_sign;
            ImageView partnerSign = (ImageView) rootView.findViewById(id);
            if (partnerSign == null) {
                break missingId;
            }

            id = R.id.partner_sign_label;
            TextView partnerSignLabel = (TextView) rootView.findViewById(id);
            if (partnerSignLabel == null) {
                break missingId;
            }

            id = R.id.partner_sign_layout;
            FrameLayout partnerSignLayout = (FrameLayout) rootView.findViewById(id);
            if (partnerSignLayout == null) {
                break missingId;
            }

            id = R.id.plus_sign;
            TextView plusSign = (TextView) rootView.findViewById(id);
            if (plusSign == null) {
                break missingId;
            }

            id = R.id.progressBar2;
            ProgressBar progressBar2 = (ProgressBar) rootView.findViewById(id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.report_view;
            RecyclerView reportView = (RecyclerView) rootView.findViewById(id);
            if (reportView == null) {
                break missingId;
            }

            id = R.id.report_view_wrapper;
            CardView reportViewWrapper = (CardView) rootView.findViewById(id);
            if (reportViewWrapper == null) {
                break missingId;
            }

            id = R.id.results_layout;
            ConstraintLayout resultsLayout = (ConstraintLayout) rootView.findViewById(id);
            if (resultsLayout == null) {
                break missingId;
            }

            // Not a lookup: the root field is the root view itself, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.user_sign;
            ImageView userSign = (ImageView) rootView.findViewById(id);
            if (userSign == null) {
                break missingId;
            }

            id = R.id.user_sign_label;
            TextView userSignLabel = (TextView) rootView.findViewById(id);
            if (userSignLabel == null) {
                break missingId;
            }

            id = R.id.user_sign_layout;
            FrameLayout userSignLayout = (FrameLayout) rootView.findViewById(id);
            if (userSignLayout == null) {
                break missingId;
            }

            id = R.id.zodiac_layout;
            ConstraintLayout zodiacLayout = (ConstraintLayout) rootView.findViewById(id);
            if (zodiacLayout == null) {
                break missingId;
            }

            id = R.id.zodiacs_list;
            RecyclerView zodiacsList = (RecyclerView) rootView.findViewById(id);
            if (zodiacsList == null) {
                break missingId;
            }

            id = R.id.zodiacs_subtitle;
            TextView zodiacsSubtitle = (TextView) rootView.findViewById(id);
            if (zodiacsSubtitle == null) {
                break missingId;
            }

            // Reached only when every checked lookup returned a view; the optional nativeAd may
            // still be null.
            return new ActivityCompatibilityBinding((ConstraintLayout) rootView, adFrame, guideline, guideline2,
                    heartAnimation, nativeAd, partnerSign, partnerSignLabel, partnerSignLayout, plusSign, progressBar2,
                    reportView, reportViewWrapper, resultsLayout, root, userSign, userSignLabel, userSignLayout,
                    zodiacLayout, zodiacsList, zodiacsSubtitle);
        }
        // Converts the failed numeric ID to its full resource name in package:type/entry form, so
        // the message names the missing view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly filled binding is ever returned: the missing view is reported as a
        // NullPointerException carrying that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
