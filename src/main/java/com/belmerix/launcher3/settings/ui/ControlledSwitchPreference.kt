/*
 * A switch preference that delegates its ControllerHost interface to a ControlledPreferenceView
 * built from the same context and attributes.
 */
package com.belmerix.launcher3.settings.ui

import android.content.Context
import android.util.AttributeSet
import androidx.preference.SwitchPreference
import app.settings.ui.ControllerHost

internal class ControlledSwitchPreference constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchPreference(context, attrs),
    ControllerHost by ControllerHost.ControlledPreferenceView(context, attrs)
