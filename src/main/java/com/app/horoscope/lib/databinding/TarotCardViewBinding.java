/*
 * Declares the binding for the tarot_card_view layout: the card image, the name and title text
 * views, and the bound TarotCard. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads give
 * R.layout.tarot_card_view to ViewDataBinding, which returns the binding for that layout. The
 * subclass implements setListItemData and triggers the rebinding.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.horoscope.lib.R;
import com.app.horoscope.lib.tarot.models.TarotCard;
import com.app.horoscope.lib.tarot.view.RoundedImageView;

public abstract class TarotCardViewBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView cardImage;
    @NonNull
    public final TextView cardName;
    @NonNull
    public final TextView cardTitle;

    @Bindable
    public TarotCard mListItemData;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * TarotCardViewBindingImpl passes 1.
     */
    public TarotCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView cardImage
        , TextView cardName
        , TextView cardTitle
        ) {
        // The view fields are assigned after super so the subclass constructor can use them right
        // after this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.cardName = cardName;
        this.cardTitle = cardTitle;
    }

    public abstract void setListItemData(@Nullable TarotCard ListItemData);

    @Nullable
    public TarotCard getListItemData() {
        return mListItemData;
    }

    @NonNull
    public static TarotCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TarotCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attach set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was already inflated from tarot_card_view, using the default component.
     */
    public static TarotCardViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TarotCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TarotCardViewBinding>inflateInternal(inflater, R.layout.tarot_card_view, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TarotCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TarotCardViewBinding>inflateInternal(inflater, R.layout.tarot_card_view, null, false, component);
    }
    @Deprecated
    public static TarotCardViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library bind returns a ViewDataBinding, so the cast narrows it to this type.
        return (TarotCardViewBinding)bind(component, view, R.layout.tarot_card_view);
    }
}
