/*
 * Tab layout that loads one Typeface from the app's assets when it is constructed and applies it
 * to the text labels of each tab as that tab is added. The asset path comes from a "fontPath"
 * attribute with no namespace, given either as a string resource reference or as plain text, with
 * a default font file used when the attribute is absent.
 */
package com.app.horoscope.lib.tarot.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

/**
 * Material design tabs with a custom font from the assets.
 */

public class FontTabLayout extends TabLayout {

    public Typeface typeface;

    public FontTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        String fontPath;
        if (attrs == null) {
            fontPath = "fonts/libel_suit_rg.ttf";
        } else {
            // A value above 0 is a resource reference such as a string resource, whose text is the
            // path; -1 means none, so the raw attribute text is read instead.
            final int fontId = attrs.getAttributeResourceValue(null, "fontPath", -1);
            if (fontId > 0) {
                fontPath = context.getString(fontId);
            } else {
                fontPath = attrs.getAttributeValue(null, "fontPath");
            }
        }
        // Reached when the attribute is absent, because getAttributeValue then returns null.
        if (fontPath == null) {
            fontPath = "fonts/libel_suit_rg.ttf";
        }

        // createFromAsset throws when the asset path does not exist.
        typeface = Typeface.createFromAsset(getContext().getAssets(), fontPath);
    }

    @Override
    public void addTab(@NonNull TabLayout.Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);

        // Relies on TabLayout's layout: child 0 is the strip holding one view per tab, indexed by
        // tab position.
        final ViewGroup tabStrip = (ViewGroup) getChildAt(0);
        final ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(tab.getPosition());
        final int tabChildCount = tabView.getChildCount();
        for (int i = 0; i < tabChildCount; i++) {
            final View tabViewChild = tabView.getChildAt(i);
            // Style 0 is Typeface.NORMAL; only TextView children are restyled, so icons are left
            // alone.
            if (tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTypeface(typeface, 0);
            }
        }
    }
}
