/*
 * Shows a cancelable alert dialog listing the zodiac signs from the zodiacs string array, each
 * with a short description and an icon resolved from the sign's name. Tapping a row passes the
 * sign name to the ZodiacClickListener given to newInstance, then dismisses the dialog. The
 * listener is kept only in a field, not in fragment arguments. A dialog rebuilt by the fragment
 * manager through the no-argument constructor therefore has a null listener, and taps only dismiss
 * it. The dialog also dismisses itself whenever it stops.
 */
package com.app.horoscope.lib.minebex;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.horoscope.lib.R;

import app.util.HoroscopeUtils;

public class HoroscopeSelectDialog extends DialogFragment {

    public final static String TAG = HoroscopeSelectDialog.class.getSimpleName();
    public ZodiacClickListener mZodiacClickListener;

    /**
     * The only place the listener is set. Null is tolerated because row clicks check it.
     */
    public static HoroscopeSelectDialog newInstance(ZodiacClickListener listener) {
        HoroscopeSelectDialog f = new HoroscopeSelectDialog();
        f.setOnZodiacClickListener(listener);
        return f;
    }

    private void setOnZodiacClickListener(ZodiacClickListener zodiacClickListener) {
        mZodiacClickListener = zodiacClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] zodiacs = getResources().getStringArray(R.array.zodiacs);
        // Rows pair zodiacs[i] with this array's entry i, so it must hold at least as many entries
        // as zodiacs or binding a row throws.
        String[] zodiacLongDescs = getResources().getStringArray(R.array.zodiac_descriptions_short);

        // The layout's root view is the list itself
        RecyclerView list = (RecyclerView) View.inflate(requireActivity(), R.layout.dialog_horoscope_select, null);
        // The activity serves as the adapter's context for inflating rows and resolving icons.
        list.setAdapter(new ZodiacAdapter(
                requireActivity(), zodiacs, zodiacLongDescs, mZodiacClickListener));

        AlertDialog context = new AlertDialog.Builder(
                requireActivity(), R.style.Theme_MaterialComponents_Light_Dialog_Alert)
                .setTitle(R.string.choose_your_sign)
                .setView(list)
                .setNegativeButton(android.R.string.cancel,
                        (dialogInterface, i) -> dialogInterface.dismiss())
                .create();

        // The back button and taps outside the dialog also close it.
        context.setCancelable(true);
        context.setCanceledOnTouchOutside(true);
        return context;
    }

    public interface ZodiacClickListener {
        void onZodiacClick(View v, String zodiac);
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Dismisses whenever the dialog stops, such as when the app leaves the screen, so it
            // does not reappear on return. The state-loss variant is needed because onStop can
            // follow state saving, and any exception here is swallowed.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            // NoOp
        }
    }

    /**
     * A non-static inner class so row clicks can dismiss the enclosing dialog.
     */
    public class ZodiacAdapter extends RecyclerView.Adapter {
        public final Context context;
        public final String[] zodiacs;
        public final String[] descriptions;
        public final ZodiacClickListener listener;

        public ZodiacAdapter(Context context, String[] zodiacs, String[] descriptions,
                             ZodiacClickListener listener) {
            this.context = context;
            this.zodiacs = zodiacs;
            this.descriptions = descriptions;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            // The count follows zodiacs only, not descriptions.
            return zodiacs.length;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ZodiacViewHolder viewHolder = (ZodiacViewHolder) holder;
            String zodiac = zodiacs[position];
            viewHolder.icon.setImageResource(
                    HoroscopeUtils.getDrawableIdByName(context, zodiac));
            viewHolder.title.setText(zodiac);
            viewHolder.description.setText(descriptions[position]);
            // Set on every bind, so a recycled row always reports the sign it currently shows.
            viewHolder.itemView.setOnClickListener((v) -> {
                if (this.listener != null) {
                    this.listener.onZodiacClick(v, zodiac);
                }
                // Runs with or without a listener, so a tap always closes the dialog.
                dismissAllowingStateLoss();
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to the list itself.
            return new ZodiacViewHolder(
                    LayoutInflater.from(context).inflate(
                            R.layout.grid_item_zodiac, parent, false));
        }

        public class ZodiacViewHolder extends RecyclerView.ViewHolder {
            public final ImageView icon;
            public final TextView title;
            public final TextView description;

            public ZodiacViewHolder(View itemView) {
                super(itemView);

                this.icon = itemView.findViewById(R.id.icon);
                this.title = itemView.findViewById(R.id.title);
                this.description = itemView.findViewById(R.id.description);
            }
        }
    }
}
