/*
 * Dialog for picking a crystal ball colour from a grid, where colours depend on how many fortunes
 * have been given. onCreate reads SelectedPosition and FortunesGiven from the CrystalBallSettings
 * preferences, copies the position into SelectedPositionTemp, and builds the adapter from
 * getColorList. The adapter is attached only when the dialog is shown. OK reports the adapter's
 * selected item to the listener and stores SelectedPositionTemp as SelectedPosition. Cancel only
 * dismisses, so the stored choice stays as it was.
 */
package com.app.horoscope.lib.crystalball;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.horoscope.lib.R;
import com.belmerix.launcher3.view.GridSpanItemDecoration;

import app.crystalball.CrystalBallColorItem;
import app.util.AppUtils;
import app.ui.listeners.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CrystalBallDialog extends AlertDialog {

    /**
     * Created in onCreate; onOkPressed reads it, so it relies on onCreate having run.
     */
    public CrystalBallColorAdapter mAdapter;
    public final Activity mActivity;
    /**
     * Optional; onOkPressed skips the callback when it is null.
     */
    public ItemClickListener<CrystalBallColorItem> mListener;

    public CrystalBallDialog(@NonNull Activity activity) {
        super(activity);
        mActivity = activity;
    }

    /**
     * The third argument of each item is true while fortunesGiven is below that colour's
     * threshold. With 30 fortunes, Blue, Pink (30<10 false) and Electric (30<25 false) get false,
     * and Explosive (30<50) and every later colour get true.
     */
    private List<CrystalBallColorItem> getColorList(int fortunesGiven) {
        List<CrystalBallColorItem> list = new ArrayList<>();
        // Blue passes a constant false, so it is the one entry that does not depend on the count.
        list.add(new CrystalBallColorItem(
                "Blue",
                mActivity.getString(R.string.crystal_blue_description),
                false));
        list.add(new CrystalBallColorItem(
                "Pink",
                mActivity.getString(R.string.crystal_pink_description),
                fortunesGiven < 10));
        list.add(new CrystalBallColorItem(
                "Electric",
                mActivity.getString(R.string.crystal_electric_description),
                fortunesGiven < 25));
        list.add(new CrystalBallColorItem(
                "Explosive",
                mActivity.getString(R.string.crystal_explosive_description),
                fortunesGiven < 50));
        list.add(new CrystalBallColorItem(
                "Flower",
                mActivity.getString(R.string.crystal_flower_description),
                fortunesGiven < 75));
        list.add(new CrystalBallColorItem(
                "Frozen",
                mActivity.getString(R.string.crystal_frozen_description),
                fortunesGiven < 100));
        list.add(new CrystalBallColorItem(
                "Gem",
                mActivity.getString(R.string.crystal_gem_description),
                fortunesGiven < 150));
        list.add(new CrystalBallColorItem(
                "Horoscope",
                mActivity.getString(R.string.crystal_horoscope_description),
                fortunesGiven < 200));
        list.add(new CrystalBallColorItem(
                "Magical",
                mActivity.getString(R.string.crystal_magical_description),
                fortunesGiven < 250));
        list.add(new CrystalBallColorItem(
                "Zoom",
                mActivity.getString(R.string.crystal_zoom_description),
                fortunesGiven < 500));
        return list;
    }

    private void onCancelPressed(View v) {
        dismiss();
    }

    private void onOkPressed(View v) {
        if (null != mListener) {
            // The position argument is always 0; the listener gets the chosen colour from the
            // adapter's selected item.
            mListener.onItemClicked(v, mAdapter.getSelectedItem(), 0);
        }
        SharedPreferences preferences = mActivity.getSharedPreferences("CrystalBallSettings", Context.MODE_PRIVATE);
        // Copies whatever the temp key holds at this moment, defaulting to 0. apply() writes
        // asynchronously, so a read right after dismiss sees the in-memory value.
        preferences.edit().putInt("SelectedPosition", preferences.getInt("SelectedPositionTemp", 0)).apply();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences preferences = mActivity.getSharedPreferences("CrystalBallSettings", Context.MODE_PRIVATE);
        int selectedPosition = preferences.getInt("SelectedPosition", 0);
        // With no stored count this is 0, so every colour after Blue gets true from getColorList.
        int fortunesGiven = preferences.getInt("FortunesGiven", 0);
        // The list starts from the kept choice; OK keeps what the list holds then.
        preferences.edit().putInt("SelectedPositionTemp", selectedPosition).apply();

        mAdapter = new CrystalBallColorAdapter(mActivity, getColorList(fortunesGiven), selectedPosition);

        setContentView(R.layout.dialog_crystal_ball);
        findViewById(R.id.crystal_ball_ok_button).setOnClickListener(this::onOkPressed);
        findViewById(R.id.crystal_ball_cancel_button).setOnClickListener(this::onCancelPressed);

        TextView textView = findViewById(R.id.crystal_ball_dialog_counter);
        // The count is passed as the format argument of the string resource.
        String msg = mActivity.getString(R.string.crystal_ball_fortune_text, fortunesGiven);
        textView.setText(msg);

        RecyclerView recyclerView = findViewById(R.id.crystal_ball_recycler);
        // Gap of 8dp, converted to pixels, between grid items.
        recyclerView.addItemDecoration(new GridSpanItemDecoration(AppUtils.dpToPx(8)));
        // Setting the adapter waits until the dialog is shown, after the layout is in place.
        setOnShowListener(dialog -> recyclerView.setAdapter(mAdapter));

    }

    /**
     * Can be set before or after showing; it is read only when OK is pressed.
     */
    public void setListener(ItemClickListener<CrystalBallColorItem> listener) {
        mListener = listener;
    }

}
