/*
 * A settings row with a switch whose checked state and change listener can be set before or after
 * the row is bound. Both values are kept in fields; binding finds the switch and reapplies them
 * through setChecked. Changes made from code do not reach the listener, so only the user's taps
 * do.
 */
package com.belmerix.launcher3.settings.ui;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.belmerix.launcher3.R;

public class SwitchTogglePreference extends Preference {
    public boolean mChecked;
    public Switch mSwitch;
    public CompoundButton.OnCheckedChangeListener mCheckedChangeListener;

    public SwitchTogglePreference(Context context) {
        this(context, null);
    }

    public SwitchTogglePreference(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.preferenceStyle);
    }

    public SwitchTogglePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // Found again on each bind; if the layout lacks R.id.switchWidget this is null and state
        // is only kept in the fields.
        mSwitch = holder.itemView.findViewById(R.id.switchWidget);
        setChecked(mChecked);
    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // saved state is ignored; restore with an empty state instead
        super.onRestoreInstanceState(AbsSavedState.EMPTY_STATE);
    }


    /**
     * Stores the state and, when a switch is bound, updates it. The listener is detached around
     * setChecked, so a call from code, or a rebind, never fires mCheckedChangeListener; it is then
     * reattached so user taps still do.
     */
    public void setChecked(boolean checked) {
        mChecked = checked;
        if (mSwitch != null) {
            mSwitch.setOnCheckedChangeListener(null);
            mSwitch.setChecked(checked);
            mSwitch.setOnCheckedChangeListener(mCheckedChangeListener);
        }
    }

    /**
     * Kept in a field so the next bind, through setChecked, attaches it to the new switch.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.mCheckedChangeListener = listener;
        if (this.mSwitch != null) {
            mSwitch.setOnCheckedChangeListener(listener);
        }
    }

}
