/*
 * Shows a configurable AlertDialog inside a DialogFragment, with its settings held in a Parcelable
 * Builder. Builder setters chain to build(), which creates the fragment and also stores the
 * builder in its arguments under "bldr". When the dialog is created, the builder from the
 * arguments is used before the constructor one. This lets a fragment recreated through the
 * no-argument constructor get its title, message, buttons and handlers back. The builder's type
 * decides which content view, if any, is placed in the dialog.
 */
package com.belmerix.common_library.alerts

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.Serializable

class Alert(val builder: Builder) : DialogFragment() {

    /**
     * The framework calls this to recreate the fragment; its empty Builder is used only when no
     * "bldr" argument exists, giving an untitled Default alert with no buttons.
     */
    constructor() : this(Builder())

    companion object {
        private fun newInstance(builder: Builder): Alert {
            val frag = Alert(builder)
            val args = bundleOf("bldr" to builder)
            frag.arguments = args

            return frag
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // After recreation the arguments hold a builder rebuilt by CREATOR. In it, handlers that
        // could not be serialized are null, and a ListOfOptions type comes back as Default.
        val bldr = arguments?.getParcelable<Alert.Builder>("bldr") ?: builder
        val inflater = requireActivity().layoutInflater
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setCancelable(true)
            .setTitle(bldr.title)
            .setMessage(bldr.message)


        // A null or empty text adds no button; a null handler still leaves a button that dismisses
        // the dialog.
        bldr.negativeBtnText?.also { title ->
            if (title.isNotEmpty()) {
                dialogBuilder.setNegativeButton(title) { dialog, _ ->
                    bldr.negativeBtnHandler?.invoke()
                    dialog.dismiss()
                }
            }
        }

        bldr.positiveBtnText?.also { title ->
            if (title.isNotEmpty()) {
                dialogBuilder.setPositiveButton(title) { dialog, _ ->
                    bldr.positiveBtnHandler?.invoke()
                    dialog.dismiss()
                }
            }
        }

        // The dialog is created before the content view because the content views are given the
        // created dialog.
        val alert = dialogBuilder.create()
        val contentView = when (val type = bldr.type) {
            is AlertType.Basic -> null
            is AlertType.Default -> DefaultAlertContentView(bldr, alert).inflate(inflater)
            is AlertType.ListOfOptions -> ListOfOptionsContentView(bldr, alert, type.adapter).inflate(inflater)
        }
        // Basic yields null here, so the dialog shows only its title, message and buttons.
        contentView?.apply { alert.setView(contentView) }
        alert.setCanceledOnTouchOutside(true)
        alert.setCancelable(true)

        return alert
    }

    /**
     * All fields start empty or null, so an unconfigured builder makes a Default alert with no
     * title, message or buttons.
     */
    class Builder(
        private var _title: String = "",
        private var _message: String = "",
        private var _positiveBtnText: String? = null,
        private var _negativeBtnText: String? = null,
        private var _positiveBtnHandler: (() -> Unit)? = null,
        private var _negativeBtnHandler: (() -> Unit)? = null
    ) : Parcelable {

        fun build() = newInstance(this)

        fun message(message: String): Builder = apply { this._message = message }

        fun negativeButton(title: String, handler: () -> Unit = {}): Builder =
            apply {
                this._negativeBtnText = title
                this._negativeBtnHandler = handler
            }

        fun positiveButton(title: String, handler: () -> Unit = {}): Builder =
            apply {
                this._positiveBtnText = title
                this._positiveBtnHandler = handler
            }

        fun title(title: String = ""): Builder = apply { this._title = title }

        fun type(type: AlertType): Builder = apply { this._type = type }

        /**
         * Every builder starts as Default, including one made by CREATOR, which switches it to
         * Basic only after reading the flag.
         */
        private var _type: AlertType = AlertType.Default

        val title: String
            get() = _title

        val message: String
            get() = _message

        val negativeBtnText: String?
            get() = _negativeBtnText

        val positiveBtnText: String?
            get() = _positiveBtnText

        val negativeBtnHandler: (() -> Unit)?
            get() = _negativeBtnHandler

        val positiveBtnHandler: (() -> Unit)?
            get() = _positiveBtnHandler

        val type: AlertType
            get() = _type

        /**
         * Returns the handler only when it can actually be serialized; otherwise null.
         */
        private fun serializableOrNull(handler: (() -> Unit)?): Serializable? {
            // A handler that is not Serializable returns null at once. If it captures a
            // non-serializable object, writeObject throws NotSerializableException, which is an
            // IOException, so null is written and the restored button only dismisses.
            val candidate = handler as? Serializable ?: return null
            return try {
                // This trial write goes to a throwaway in-memory stream and serves only as a
                // serializability check.
                ObjectOutputStream(ByteArrayOutputStream()).use { it.writeObject(candidate) }
                candidate
            } catch (e: IOException) {
                null
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(this_dest: Parcel, flags: Int) {
            with(this_dest) {
                // Write order must match the read order in createFromParcel exactly: title,
                // message, positive text, negative text, positive handler, negative handler, and
                // whether the type is Basic (a list's adapter can't be parceled; it restores as
                // Default).
                writeString(_title)
                writeString(_message)
                writeString(_positiveBtnText)
                writeString(_negativeBtnText)
                writeSerializable(serializableOrNull(_positiveBtnHandler))
                writeSerializable(serializableOrNull(_negativeBtnHandler))
                writeInt(if (_type is AlertType.Basic) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(this_source: Parcel): Builder {
                // Values are read in the order writeToParcel wrote them. A null title or message
                // becomes an empty string, and the trailing int is read last, after the six
                // fields.
                return Builder(
                    _title = this_source.readString() ?: "",
                    _message = this_source.readString() ?: "",
                    _positiveBtnText = this_source.readString(),
                    _negativeBtnText = this_source.readString(),
                    _positiveBtnHandler = this_source.readSerializable() as (() -> Unit)?,
                    _negativeBtnHandler = this_source.readSerializable() as (() -> Unit)?
                ).apply { if (this_source.readInt() == 1) _type = AlertType.Basic }
            }

            override fun newArray(size: Int): Array<out Builder?> {
                return arrayOfNulls(size)
            }
        }
    }

}
