/*
 * Header view that inflates its own layout, with a back image, a title and a subtitle. It then
 * reads android:title, android:subtitle and showBack from XML. The two shorter constructors chain
 * to the three-argument one with null attributes and a default style of 0. Each setter updates
 * both the stored field and its view, so the getters report what is on screen.
 */
package com.app.horoscope.lib.tarot.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.horoscope.lib.R;

/**
 * Application header that contains a title, a subtitle and a back UI element.
 */
public class TarotHeaderView extends ConstraintLayout {

    public final ImageView mBackImage;
    public final TextView mTitleText;
    public final TextView mSubtitleText;

    /**
     * These fields mirror the view state and change only through the setters.
     */
    public boolean mBackEnabled;
    public String mTitle;
    public String mSubtitle;

    public TarotHeaderView(Context context) {
        this(context, null);
    }

    public TarotHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TarotHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this view as the root, so the children must be attached before
        // findViewById can find them.
        inflate(context, R.layout.tarot_header_view, this);

        mBackImage = findViewById(R.id.back);
        mTitleText = findViewById(R.id.title);
        mSubtitleText = findViewById(R.id.subtitle);

        // The XML values go through the setters, so mTitle, mSubtitle and mBackEnabled match
        // what the views show.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TarotHeader, 0, 0);
        setTitle(a.getString(R.styleable.TarotHeader_android_title));
        setSubtitle(a.getString(R.styleable.TarotHeader_android_subtitle));
        // showBack defaults to false, so the back image starts GONE unless the XML asks for it.
        setBackEnabled(a.getBoolean(R.styleable.TarotHeader_showBack, false));
        // A TypedArray must be recycled once its values have been read.
        a.recycle();
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isBackEnabled() {
        return mBackEnabled;
    }

    public void setBackEnabled(boolean enabled) {
        mBackEnabled = enabled;
        // GONE rather than INVISIBLE, so the hidden back image takes no space in the constraint
        // layout.
        mBackImage.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        // The listener is set on the back image only, and a GONE image receives no clicks.
        mBackImage.setOnClickListener(listener);
    }

    public void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
        // A null subtitle, as when the attribute is missing, leaves the text view empty.
        mSubtitleText.setText(subtitle);
    }

    public void setTitle(String title) {
        mTitle = title;
        mTitleText.setText(title);
    }
}
