/*
 * newInstance stores the message in the arguments bundle, so it survives the fragment being
 * recreated. onCreateDialog reads it back and builds an AlertDialog that holds a new ProgressBar.
 */
package com.belmerix.launcher3.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A dialog with a spinning progress bar and a message, which the user cannot cancel.
 */
class ProgressAlertDialog : DialogFragment() {

    companion object {
        private const val ARG_MESSAGE = "message"

        fun newInstance(message: String) = ProgressAlertDialog().apply {
            arguments = bundleOf(ARG_MESSAGE to message)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set on the DialogFragment, so back presses and outside taps do not close it; whoever
        // shows it has to dismiss it.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString(ARG_MESSAGE))
            .setView(ProgressBar(requireContext()))
            .create()
    }
}
