/*
 * Builds a horoscope screen as a RecyclerView-style list by extending MobileWebArticlesAdapter
 * with seven extra view types: a promo slider, a compatibility gauge, plain and centered titles,
 * text content, a reset button and feature cards. onCreateViewHolder maps each type constant to a
 * layout and holder, and onBindViewHolder picks the bind path by holder class; any other type or
 * holder goes to the superclass. The mSlider field is shared between attach/detach callbacks and
 * startSlider/stopSlider, so auto-cycling follows the slider's visibility and the host's calls.
 * Reset and card clicks are forwarded to an optional Listener.
 */
package com.app.horoscope.lib.articles;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.customcontent.HoroscopeMenuItem;

import com.app.horoscope.lib.R;
import com.app.horoscope.lib.compatibility.CompatibilityActivity;
import com.app.horoscope.lib.crystalball.CrystalBallActivity;
import com.app.horoscope.lib.custom.SliderPromoAdapter;
import com.app.horoscope.lib.fortune.FortuneCookieActivity;
import com.app.horoscope.lib.luckynumbers.LuckyMainActivity;
import com.app.horoscope.lib.news.ZodiacNewsActivity;
import com.app.horoscope.lib.tarot.MainTarotActivity;
import com.app.horoscope.lib.yearlyprediction.YearlyPredictionActivity;
import com.smarteist.autoimageslider.SliderView;
import com.belmerix.spoco.articles.MobileWebArticlesAdapter;

import java.util.ArrayList;
import java.util.Locale;

public class HoroscopeArticlesAdapter extends MobileWebArticlesAdapter {
    /**
     * View type ids used both by the item constructors and by onCreateViewHolder; each value must
     * stay distinct from the others and from any type the superclass creates, or the wrong holder
     * would be inflated.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT = 2;
    public static final int TYPE_BUTTON = 3;
    public static final int TYPE_CARD = 4;
    public static final int TYPE_SLIDER = 5;
    public static final int TYPE_TITLE_CENTERED = 6;

    /**
     * May be null, in which case reset and card clicks are silently ignored.
     */
    public final Listener mListener;
    /**
     * Last slider seen by onViewAttachedToWindow or onViewDetachedFromWindow; stays null until the
     * slider row first attaches, which makes startSlider and stopSlider no-ops before then.
     */
    public SliderView mSlider;

    /**
     * The listener is kept here rather than handed to the superclass, which receives null as its
     * second argument.
     */
    public HoroscopeArticlesAdapter(Context context, @Nullable Listener listener) {
        super(context, null);
        mListener = listener;
    }

    public interface Listener {
        void onResetClick();

        void onCardClick(HoroscopeMenuItem info, int position);
    }

    /**
     * The isAutoCycle check avoids restarting a slider that is already cycling.
     */
    public void startSlider() {
        if (mSlider != null && !mSlider.isAutoCycle()) {
            mSlider.setAutoCycle(true);
            mSlider.startAutoCycle();
        }
    }

    /**
     * Mirror of startSlider: it only acts when cycling is on, so repeated calls are harmless.
     */
    public void stopSlider() {
        if (mSlider != null && mSlider.isAutoCycle()) {
            mSlider.setAutoCycle(false);
            mSlider.stopAutoCycle();
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, AdapterItem item, int position) {
        // Dispatch is by holder class, not by item type, and each branch casts the item to the
        // type that onCreateViewHolder paired with that holder; a mismatched item would throw
        // ClassCastException.
        if (holder instanceof SliderHolder){
            ((SliderHolder) holder).bindTo((SliderItem) item);
        } else if (holder instanceof CompatibilityHolder) {
            ((CompatibilityHolder) holder).bindTo((CompatibilityItem) item);
        } else if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).bindTo((TitleItem) item);
        } else if (holder instanceof ContentHolder) {
            ((ContentHolder) holder).bindTo((ContentItem) item);
        } else if (holder instanceof ButtonHolder) {
            ((ButtonHolder) holder).bindTo((ButtonItem) item);
            ((ButtonHolder) holder).resetButton.setOnClickListener(view -> {
                // The listener is reassigned on every bind, so a recycled holder always calls back
                // for its current row.
                if (mListener != null) {
                    mListener.onResetClick();
                }
            });
        } else if (holder instanceof CardHolder) {
            ((CardHolder) holder).bindTo((CardItem) item);
            // The position captured here is the one at bind time; it is not re-read when the click
            // happens.
            holder.itemView.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onCardClick(((CardItem)item).info, position);
                }
            });
        } else {
            super.onBindViewHolder(holder, item, position);
        }
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, @NonNull ViewGroup container, int viewType) {
        // TYPE_TITLE and TYPE_TITLE_CENTERED both produce a TitleHolder and differ only in the
        // layout that is inflated.
        if (viewType == TYPE_SLIDER) {
            return new SliderHolder(inflater.inflate(R.layout.zodiac_slider_item, container, false));
        } else if (viewType == TYPE_HEADER) {
            return new CompatibilityHolder(inflater.inflate(R.layout.compatibility_header_item, container, false));
        } else if (viewType == TYPE_TITLE) {
            return new TitleHolder(inflater.inflate(R.layout.zodiac_title_item, container, false));
        } else if (viewType == TYPE_TITLE_CENTERED) {
            return new TitleHolder(inflater.inflate(R.layout.zodiac_centered_title_item, container, false));
        } else if (viewType == TYPE_CONTENT) {
            return new ContentHolder(inflater.inflate(R.layout.zodiac_content_item, container, false));
        } else if (viewType == TYPE_BUTTON) {
            return new ButtonHolder(inflater.inflate(R.layout.zodiac_button_item, container, false));
        } else if (viewType == TYPE_CARD) {
            return new CardHolder(inflater.inflate(R.layout.horoscope_card_item, container, false));
        } else {
            // Unknown types fall through to the base adapter's own rows.
            return super.onCreateViewHolder(inflater, container, viewType);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull Holder holder) {
        super.onViewAttachedToWindow(holder);
        // Attaching the slider row records it in mSlider and turns auto-cycling on, so the slider
        // only runs while it is on screen.
        if (holder instanceof HoroscopeArticlesAdapter.SliderHolder) {
            mSlider = ((SliderHolder) holder).slider;
            if (!mSlider.isAutoCycle()) {
                mSlider.setAutoCycle(true);
                // startAutoCycle removes the earlier posting first, so repeated attaches do not
                // queue the slider more than once.
                mSlider.startAutoCycle();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull Holder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof HoroscopeArticlesAdapter.SliderHolder) {
            // Detach also refreshes mSlider before stopping, so stopSlider and startSlider act on
            // the same view afterward.
            mSlider = ((SliderHolder) holder).slider;
            if (mSlider.isAutoCycle()) {
                mSlider.setAutoCycle(false);
                mSlider.stopAutoCycle();
            }
        }
    }

    public static class SliderItem extends AdapterItem {
        public SliderItem(){
            super(TYPE_SLIDER);
        }
    }

    public static class CompatibilityItem extends AdapterItem {
        public final int percent;

        public CompatibilityItem(int percent){
            super(TYPE_HEADER);
            this.percent = percent;
        }
    }

    public static class TitleItem extends AdapterItem {
        public final String title;
        public final boolean centered;

        /**
         * The centered flag chooses the view type and so the layout, while the stored centered
         * field receives boldTitle; TitleHolder reads that field to decide on bold text.
         */
        public TitleItem(String title, boolean centered, boolean boldTitle){
            super(centered ? TYPE_TITLE_CENTERED : TYPE_TITLE);
            this.title = title;
            this.centered = boldTitle;
        }
    }

    public static class ContentItem extends AdapterItem {
        public final String text;

        public ContentItem(String text) {
            super(TYPE_CONTENT);
            this.text = text;
        }
    }

    public static class ButtonItem extends AdapterItem {
        public ButtonItem() {
            super(TYPE_BUTTON);
        }
    }

    /**
     * Wraps a menu entry whose title, description, colors and activity class drive a CardHolder.
     */
    public static class CardItem extends AdapterItem {
        public final HoroscopeMenuItem info;

        public CardItem(HoroscopeMenuItem info) {
            super(TYPE_CARD);
            this.info = info;
        }
    }

    public static class CardHolder extends MobileWebArticlesAdapter.Holder<HoroscopeArticlesAdapter.CardItem> {
        public final TextView titleView;
        public final ImageView iconView;
        public final TextView descriptionView;

        public CardHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            descriptionView = itemView.findViewById(R.id.description);
            iconView = itemView.findViewById(R.id.icon);
        }

        @Override
        public void bindTo(HoroscopeArticlesAdapter.CardItem item) {
            // Besides the text, the icon and background are derived from the menu entry each time
            // the card is bound.
            titleView.setText(item.info.title);
            descriptionView.setText(item.info.description);
            CardView card = itemView.findViewById(R.id.horoscope_card);
            Context context = itemView.getContext();
            // The icon comes from resolving an explicit intent for the entry's activity class and
            // loading the icon the package manager reports for that component.
            Class activityClass = item.info.activityClass;
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context, activityClass));
            ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
            Drawable iconDrawable = resolveInfo.loadIcon(packageManager);
            iconView.setImageDrawable(iconDrawable);
            // With RIGHT_LEFT orientation, the first color (lightColor) is at the right edge and
            // the second (color) at the left; setCornerRadius takes pixels, so 16 is not scaled
            // for density.
            GradientDrawable gradientDrawableUp = new GradientDrawable();
            gradientDrawableUp.setShape(GradientDrawable.RECTANGLE);
            gradientDrawableUp.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
            gradientDrawableUp.setCornerRadius(16);
            gradientDrawableUp.setColors(new int[]{itemView.getContext().getResources().getColor(item.info.lightColor), itemView.getContext().getResources().getColor(item.info.color)});
            card.setBackground(gradientDrawableUp);
        }
    }

    public static class ContentHolder extends MobileWebArticlesAdapter.Holder<HoroscopeArticlesAdapter.ContentItem> {
        public final TextView reportText;

        public ContentHolder(@NonNull View itemView) {
            super(itemView);
            reportText = itemView.findViewById(R.id.overall_report_text);
        }

        @Override
        public void bindTo(HoroscopeArticlesAdapter.ContentItem item) {
            // Holds no state of its own; each bind just replaces the text.
            reportText.setText(item.text);
        }
    }

    public static class ButtonHolder extends MobileWebArticlesAdapter.Holder<HoroscopeArticlesAdapter.ButtonItem> {
        public final Button resetButton;

        public ButtonHolder(@NonNull View itemView) {
            super(itemView);
            resetButton = itemView.findViewById(R.id.reset_button);
        }

        /**
         * Holds only the button reference for the adapter to wire up.
         */
        @Override
        public void bindTo(HoroscopeArticlesAdapter.ButtonItem item) {
            // The click listener is attached by the adapter.
        }
    }

    public static class TitleHolder extends MobileWebArticlesAdapter.Holder<TitleItem> {
        public final TextView titleText;

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
        }

        @Override
        public void bindTo(TitleItem item) {
            titleText.setText(item.title);
            // A true value gives bold on the current typeface. False creates a NORMAL variant, so
            // a row recycled from a bold title does not stay bold.
            if (item.centered) {
                titleText.setTypeface(titleText.getTypeface(), Typeface.BOLD);
            } else {
                titleText.setTypeface(Typeface.create(titleText.getTypeface(), Typeface.NORMAL));
            }
        }
    }

    public static class CompatibilityHolder extends MobileWebArticlesAdapter.Holder<CompatibilityItem> {
        public final ProgressBar progressBar;
        public final TextView percentText;
        /**
         * Starts true for every new holder and is cleared after the first bind, so the fill
         * animation plays once per holder.
         */
        public boolean animationPending = true;

        public CompatibilityHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.compatibility_circle);
            percentText = itemView.findViewById(R.id.percent_text);
        }

        @Override
        public void bindTo(CompatibilityItem item) {
            // Uses the default locale for digits; for example, 85 gives "85% Compatible".
            percentText.setText(String.format(Locale.getDefault(), "%d%% Compatible", item.percent));
            // Drawable bands: 80 to 100 is green, 70 to 79 is yellow, and anything else reaching
            // this point, for example 50, is red.
            if (item.percent >= 80 && item.percent <= 100) {
                progressBar.setProgressDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.compat_green_progress));
            } else if (item.percent >= 70) {
                progressBar.setProgressDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.compat_yellow_progress));
            } else {
                progressBar.setProgressDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.compat_red_progress));
            }

            if (animationPending) {
                // The animation sweeps from 0 to the item's percent. Later binds of the same
                // holder only change the text and drawable.
                CircleProgressAnimation circleProgressAnimation = new CircleProgressAnimation(progressBar, 0, item.percent);
                progressBar.startAnimation(circleProgressAnimation);
                animationPending = false;
            }

        }

        /**
         * Drives a ProgressBar's integer progress from fromProgress to toProgress over a fixed
         * 1000 ms.
         */
        public static class CircleProgressAnimation extends Animation {
            public final ProgressBar progressBar;
            public final float toProgress;
            public final float fromProgress;

            public CircleProgressAnimation(ProgressBar progressBar, float fromProgress, float toProgress) {
                this.progressBar = progressBar;
                this.fromProgress = fromProgress;
                this.toProgress = toProgress;
                this.setDuration(1000);
            }

            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                super.applyTransformation(interpolatedTime, t);
                // Linear interpolation between the start and end progress
                float progress = (toProgress - fromProgress) * interpolatedTime + fromProgress;
                // The cast truncates. Going from 0 to 85, halfway (0.5) gives 42.5, which sets
                // progress 42.
                progressBar.setProgress((int) progress);
            }
        }
    }

    public static class SliderHolder extends MobileWebArticlesAdapter.Holder<SliderItem> {
        public final SliderView slider;

        public SliderHolder(@NonNull View itemView) {
            super(itemView);
            slider = itemView.findViewById(R.id.slider);
        }

        /**
         * Every bind rebuilds the slider's adapter from scratch, so the slides are fixed and do
         * not depend on the item.
         */
        @Override
        public void bindTo(SliderItem item) {
            populateSlider();
        }

        public void populateSlider() {
            Context context = slider.getContext();
            // Themes the slide views with the CustomContent style instead of the list's own theme.
            context = new ContextThemeWrapper(context,R.style.CustomContent);
            SliderPromoAdapter adapter = new SliderPromoAdapter(context);
            ArrayList<SliderPromoAdapter.SliderPromoItem> sliderItems = new ArrayList<>();
            // Each slide pairs a background drawable with the activity class for that feature. The
            // order of these adds is the order shown in the slider.
            sliderItems.add(new SliderPromoAdapter.SliderPromoItem(R.drawable.bg_feature_zodiac_news, ZodiacNewsActivity.class));
            sliderItems.add(new SliderPromoAdapter.SliderPromoItem(R.drawable.bg_feature_tarot, MainTarotActivity.class));
            sliderItems.add(new SliderPromoAdapter.SliderPromoItem(R.drawable.bg_feature_crystal_ball, CrystalBallActivity.class));
            sliderItems.add(new SliderPromoAdapter.SliderPromoItem(R.drawable.bg_feature_compat, CompatibilityActivity.class));
            sliderItems.add(new SliderPromoAdapter.SliderPromoItem(R.drawable.bg_feature_lucky, LuckyMainActivity.class));
            sliderItems.add(new SliderPromoAdapter.SliderPromoItem(R.drawable.bg_feature_fortune_cookie, FortuneCookieActivity.class));
            sliderItems.add(new SliderPromoAdapter.SliderPromoItem(R.drawable.bg_feature_yearly_prediction, YearlyPredictionActivity.class));
            adapter.addItems(sliderItems);
            slider.setSliderAdapter(adapter);
            // A color of 0 is fully transparent, which hides the page indicator dots.
            slider.setIndicatorSelectedColor(0);
            slider.setIndicatorUnselectedColor(0);
        }

    }
}
