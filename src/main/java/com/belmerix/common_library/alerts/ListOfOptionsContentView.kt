/*
 * Inflates the list-of-options alert layout through data binding and hands it the adapter, so the
 * list renders the adapter's options.
 */
package com.belmerix.common_library.alerts

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.belmerix.common_library.R
import com.belmerix.common_library.databinding.ViewAlertListOfOptionsBinding
import com.belmerix.common_library.databinding.adapter.MultiTypeDataBoundAdapter

/**
 * Shows the options of adapter in the alert's list.
 */
class ListOfOptionsContentView(
    override val alertBuilder: Alert.Builder,
    override val dialog: Dialog,
    private val adapter: MultiTypeDataBoundAdapter,
    @LayoutRes override val layoutId: Int = R.layout.view_alert_list_of_options
) : AlertContentView {

    override fun inflate(inflater: LayoutInflater): View {
        // A null parent with attachToRoot false returns the unattached root, so no parent layout
        // params are applied here.
        val binding = DataBindingUtil.inflate<ViewAlertListOfOptionsBinding>(inflater, layoutId, null, false)
        binding.optionsAdapter = adapter
        // Applies the adapter right away so the returned view already holds the options.
        binding.executePendingBindings()
        return binding.root
    }
}
