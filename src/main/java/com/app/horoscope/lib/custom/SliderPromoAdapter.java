/*
 * Shows promotional images in an auto image slider, where tapping an image opens the activity
 * class stored with it. Items live in mSliderPromoItems, and each mutator changes that list and
 * calls notifyDataSetChanged so the slider redraws. onCreateViewHolder inflates slider_promo_item,
 * and the holder looks up the image view once. onBindViewHolder then sets the image resource and
 * the click target for the item at that position.
 */
package com.app.horoscope.lib.custom;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.horoscope.lib.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

public class SliderPromoAdapter extends SliderViewAdapter<SliderPromoAdapter.SliderViewHolder> {

    public ArrayList<SliderPromoItem> mSliderPromoItems = new ArrayList<>();

    public Context context;

    public SliderPromoAdapter(Context context) {
        this.context = context;
    }

    public void addItem(SliderPromoItem sliderPromoItem) {
        this.mSliderPromoItems.add(sliderPromoItem);
        notifyDataSetChanged();
    }

    public void addItems(ArrayList<SliderPromoItem> list) {
        // Stores the caller's list itself rather than a copy, so later edits to that list, and
        // addItem or deleteItem, act on the same object.
        this.mSliderPromoItems = list;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // remove(int) throws IndexOutOfBoundsException for a position outside 0 to size-1.
        this.mSliderPromoItems.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mSliderPromoItems.size();
    }

    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, int position) {
        SliderPromoItem sliderPromoItem = mSliderPromoItems.get(position);
        viewHolder.image.setImageResource(sliderPromoItem.imageResId);
        // The lambda captures this position's item, so each rebind replaces the listener with the
        // newly bound item's target.
        viewHolder.itemView.setOnClickListener(v ->  context.startActivity(new Intent(context, sliderPromoItem.targetActivity)));

    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.slider_promo_item, parent, false);
        return new SliderViewHolder(inflate);
    }


    public static class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        public View itemView;
        public ImageView image;

        public SliderViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_view_slider_promo);
            this.itemView = itemView;

        }
    }

    public static class SliderPromoItem {
        public int imageResId;
        /**
         * Used as the Intent's component class, so it has to name an activity that can be started
         * from the adapter's context.
         */
        public Class targetActivity;

        public SliderPromoItem(int imageResId, Class targetActivity) {
            this.imageResId = imageResId;
            this.targetActivity = targetActivity;
        }
    }

}
