package com.belmerix.common_library.alerts

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View

/**
 * The custom view of an Alert, inflated from layoutId for the alert's builder and dialog.
 */
interface AlertContentView {
    val alertBuilder: Alert.Builder
    val dialog: Dialog
    val layoutId: Int

    fun inflate(inflater: LayoutInflater): View
}
