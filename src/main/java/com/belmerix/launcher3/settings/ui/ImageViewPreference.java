/*
 * A settings row that shows a drawable in the image view of its layout. The drawable is kept in a
 * field, so it can be set before or after binding: binding looks up the view and applies the
 * stored drawable, and a later setter call applies it at once when a view is bound.
 */
package com.belmerix.launcher3.settings.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.widget.ImageView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.belmerix.launcher3.R;

public class ImageViewPreference extends Preference {
    public Drawable mDrawable;
    public ImageView mImageView;

    public ImageViewPreference(Context context) {
        this(context, null);
    }

    public ImageViewPreference(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.preferenceStyle);
    }

    public ImageViewPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // The view is looked up again on each bind; if the layout has no R.id.image_view, this is
        // null and the drawable is only stored.
        mImageView = holder.itemView.findViewById(R.id.image_view);
        setImageViewDrawable();
    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // saved state is ignored; restore with an empty state instead
        super.onRestoreInstanceState(AbsSavedState.EMPTY_STATE);
    }


    public void setImageViewDrawable(Drawable drawable) {
        mDrawable = drawable;
        setImageViewDrawable();
    }

    private void setImageViewDrawable() {
        // Before the first bind there is no view, so the drawable waits in mDrawable until
        // onBindViewHolder applies it.
        if (mImageView != null) {
            mImageView.setImageDrawable(mDrawable);
        }
    }

}
