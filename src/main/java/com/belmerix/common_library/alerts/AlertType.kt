/*
 * Picks the dialog's content: no view, the standard view, or an adapter-backed list.
 */
package com.belmerix.common_library.alerts

import com.belmerix.common_library.databinding.adapter.MultiTypeDataBoundAdapter

sealed class AlertType {
    class ListOfOptions(val adapter: MultiTypeDataBoundAdapter) : AlertType()
    object Default : AlertType()
    object Basic : AlertType()
}
