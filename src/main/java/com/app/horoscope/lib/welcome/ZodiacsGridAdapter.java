/*
 * Lays out zodiac signs in a grid, then one skip item. The position decides the type: every index
 * below the signs array length is a sign, and the single last index is skip. The span lookup gives
 * each sign one column and gives skip the full row count. Binding derives each icon from the
 * lowercased sign name, falling back to a constellation image, and sends clicks to the optional
 * listener.
 */
package com.app.horoscope.lib.welcome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.horoscope.lib.R;
import com.google.android.material.button.MaterialButton;

/**
 * Grid adapter with view types. Zodiac items are 1/5 of the parent height, the skip item spans the whole row.
 */
public class ZodiacsGridAdapter extends RecyclerView.Adapter<ZodiacsGridAdapter.BaseViewHolder> {

    /**
     * Callbacks for the two kinds of item; each one receives the clicked view, which the caller
     * can use as an animation origin.
     */
    public interface OnItemClickListener {

        void onSkipClick(View v);

        void onZodiacClick(View v, String sign);
    }

    /**
     * View type codes returned by getItemViewType and switched on in creation, binding and span
     * sizing.
     */
    public static final int TYPE_ZODIAC = 0;
    public static final int TYPE_SKIP = 1;

    public final Context mContext;
    public final OnItemClickListener mListener;
    public final String[] mZodiacs;
    public final String[] mZodiacDescriptions;

    public ZodiacsGridAdapter(Context context, String[] zodiacs, String[] zodiacDescriptions,
                              OnItemClickListener listener) {
        mContext = context;
        mZodiacs = zodiacs;
        mZodiacDescriptions = zodiacDescriptions;
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // With 12 signs this returns 13: positions 0 to 11 are signs and position 12 is skip. With
        // an empty array, only the skip item is shown.
        return mZodiacs.length + 1 /* For additional 'skip' element. */;
    }

    @Override
    public int getItemViewType(int position) {
        return position < mZodiacs.length ? TYPE_ZODIAC : TYPE_SKIP;
    }

    /**
     * windowSpanCount should be the grid's span count, so that the skip item's size fills exactly
     * one row.
     */
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup(int windowSpanCount) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                final int viewType = getItemViewType(position);

                switch(viewType) {
                    case TYPE_ZODIAC:
                        return 1;
                    default:
                        // Every type other than zodiac, which means only skip, spans the whole
                        // row.
                        return windowSpanCount;
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ZODIAC) {
            final ZodiacViewHolder zodiacHolder = (ZodiacViewHolder) holder;
            final String zodiac = mZodiacs[position];
            // For example, "Aries" looks up a drawable named "aries". getIdentifier returns 0 when
            // there is no such drawable, which selects the fallback icon.
            final String drawableName = zodiac.toLowerCase();
            final int resId = mContext.getResources().getIdentifier(drawableName, "drawable", mContext.getPackageName());
            zodiacHolder.icon.setImageResource(resId > 0 ? resId : R.drawable.ic_constellations);
            zodiacHolder.title.setText(zodiac.toUpperCase());
            // The description comes from the same index as the sign, so the descriptions array
            // must have an entry for each sign.
            zodiacHolder.description.setText(mZodiacDescriptions[position].toUpperCase());
            zodiacHolder.itemView.setOnClickListener(v -> {
                // The listener may be null, in which case clicks are ignored.
                if (mListener != null) {
                    mListener.onZodiacClick(v, zodiac);
                }
            });
        } else if (getItemViewType(position) == TYPE_SKIP) {
            final SkipViewHolder skipHolder = (SkipViewHolder) holder;
            // The skip item binds no data; only its button gets a click handler, not the whole
            // row.
            skipHolder.skipButton.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onSkipClick(v);
                }
            });
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ZODIAC) {
            final View zodiacView = LayoutInflater.from(mContext).inflate(
                    R.layout.grid_item_zodiac, parent, false);
            final GridLayoutManager.LayoutParams layoutParams =
                    (GridLayoutManager.LayoutParams) zodiacView.getLayoutParams();
            // One fifth of the parent's measured height, using integer division, as measured when
            // the holder is created. For example, 1003 px gives 200 px per row.
            layoutParams.height = parent.getMeasuredHeight() / 5;
            zodiacView.setLayoutParams(layoutParams);
            return new ZodiacViewHolder(zodiacView);
        } else if (viewType == TYPE_SKIP) {
            final View skipView = LayoutInflater.from(mContext).inflate(
                    R.layout.grid_item_skip, parent, false);
            return new SkipViewHolder(skipView);
        }
        // Reached only for a code other than the two declared types.
        throw new IllegalArgumentException(
                "Unrecognized view type, " + viewType);
    }

    /**
     * Common base, so one adapter type can hold both kinds of holder; onBindViewHolder casts it
     * back after checking the view type.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ZodiacViewHolder extends BaseViewHolder {

        public final ImageView icon;
        public final TextView title;
        public final TextView description;

        public ZodiacViewHolder(@NonNull View view) {
            super(view);

            icon = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.title);
            description = view.findViewById(R.id.description);
        }
    }

    public class SkipViewHolder extends BaseViewHolder {

        public final MaterialButton skipButton;

        public SkipViewHolder(@NonNull View view) {
            super(view);
            skipButton = view.findViewById(R.id.skip_button);
        }
    }
}
