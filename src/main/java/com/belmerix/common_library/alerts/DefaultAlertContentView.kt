/*
 * Supplies the standard alert body by inflating layoutId through data binding and returning the
 * root view.
 */
package com.belmerix.common_library.alerts

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.belmerix.common_library.R
import com.belmerix.common_library.databinding.ViewAlertContentBinding

class DefaultAlertContentView(
    override val alertBuilder: Alert.Builder,
    override val dialog: Dialog,
    @LayoutRes override val layoutId: Int = R.layout.view_alert_content
) : AlertContentView {

    override fun inflate(inflater: LayoutInflater): View {
        // It is inflated with no parent and without attaching, so that AlertDialog.setView can
        // take the root.
        val binding = DataBindingUtil.inflate<ViewAlertContentBinding>(inflater, layoutId, null, false)
        return binding.root
    }


}
