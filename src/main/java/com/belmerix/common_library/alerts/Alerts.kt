/*
 * Factory shortcuts that fill an Alert.Builder and return the built Alert. Each one runs the
 * setters inside with(), so bare calls such as title() and build() go to that builder. A null or
 * empty button text sets no button. The ListOfOptions buttons get empty handlers, so they only
 * dismiss the dialog.
 */
package com.belmerix.common_library.alerts

import com.belmerix.common_library.databinding.adapter.MultiTypeDataBoundAdapter

object Alerts {

    fun basic(
        title: String,
        message: String,
        negativeBtnText: String? = null,
        positiveBtnText: String? = null,
        negativeBtnHandler: () -> Unit = {},
        positiveBtnHandler: () -> Unit = {}
    ): Alert = with(Alert.Builder()) {
        title(title)
        message(message)
        type(AlertType.Basic)
        negativeBtnText?.also { if (it.isNotEmpty()) negativeButton(it,negativeBtnHandler) }
        positiveBtnText?.also { if (it.isNotEmpty()) positiveButton(it,positiveBtnHandler) }
        build()
    }

    fun listOfOptions(
        title: String,
        message: String,
        adapter: MultiTypeDataBoundAdapter,
        negativeBtnText: String? = null,
        positiveBtnText: String? = null
    ): Alert {

        return with(Alert.Builder()) {
            title(title)
            message(message)
            type(AlertType.ListOfOptions(adapter))
            negativeBtnText?.also { if (it.isNotEmpty()) negativeButton(it) {} }
            positiveBtnText?.also { if (it.isNotEmpty()) positiveButton(it) {} }
            build()
        }
    }

    /**
     * The type is left as Default, so the standard content view appears under the message, with
     * one Dismiss button.
     */
    fun unsplashPhotoAttribution(message: String): Alert = with(Alert.Builder()) {
        title("Photo Attribution")
        message(message)
        negativeButton("Dismiss") {}
        build()
    }
}
