/*
 * A dialog fragment lists the ForceAction failures and lets ForceItemClickListener run the chosen
 * one after showing a spinner. ForceCrashAdapter is an ArrayAdapter of Item subclasses. Each
 * item's viewType picks its row: 0 for a text row bound through CrashHolder, 1 for a padded
 * ProgressBar. Holders are stored in each row view's tag so that convert views can reuse them.
 */
package com.belmerix.watchdog.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

internal class ForceCrashDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items = arrayOf(
            ForceCrashAdapter.ActionItem("Force ANR", ForceAction.ANR),
            ForceCrashAdapter.ActionItem("Force Crash UI", ForceAction.CRASH_UI),
            ForceCrashAdapter.ActionItem("Force Crash BG", ForceAction.CRASH_BG),
            ForceCrashAdapter.ActionItem("Force Crash CO", ForceAction.CRASH_CO)
        )
        val adapter = ForceCrashAdapter(requireActivity())
        adapter.addAll(*items)
        val dialog = AlertDialog.Builder(requireActivity())
            .setAdapter(adapter, null)
            .setNegativeButton(android.R.string.cancel) { di, _ -> di.dismiss() }
            .create()
        // The click listener is set directly on the list view. It receives the items array because
        // the adapter is cleared before the action runs.
        dialog.listView.onItemClickListener = ForceItemClickListener(adapter, items)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    class ForceCrashAdapter(context: Context) :
        ArrayAdapter<ForceCrashAdapter.Item>(context, android.R.layout.simple_list_item_1) {

        /**
         * Items that are null map to -1, which getView rejects with an exception.
         */
        override fun getItemViewType(position: Int): Int {
            return getItem(position)?.viewType ?: -1
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // For type 0, the tagged CrashHolder from convertView is reused if present. Otherwise
            // the ArrayAdapter's simple_list_item_1 row is wrapped and tagged. In both cases the
            // text is rebound for this position.
            val holder = when (getItemViewType(position)) {
                0 -> (convertView?.tag as? CrashHolder ?: CrashHolder(
                    super.getView(
                        position,
                        convertView,
                        parent
                    )
                ).also { it.itemView.tag = it })
                    .also { it.bindTo(getItem(position) as? ActionItem) }
                1 -> convertView?.tag as? ProgressHolder ?: ProgressHolder(
                    ProgressBar(parent.context).apply {
                        // Converts 32dp to pixels, e.g. 64 px at density 2.0.
                        val padding = (32 * parent.resources.displayMetrics.density).toInt()
                        setPadding(padding, padding, padding, padding)
                    }
                ).also { it.itemView.tag = it }
                else -> throw IllegalArgumentException("unrecognized view type, ${getItemViewType(position)}")
            }
            return holder.itemView
        }

        /**
         * getView switches on viewType to choose the row.
         */
        internal abstract class Item(val viewType: Int)

        internal class ActionItem(val text: String, val action: () -> Unit) : Item(0)

        class ProgressItem : Item(1)

        /**
         * RecyclerView's holder class serves here as a view wrapper for ArrayAdapter rows.
         */
        internal abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
        internal class CrashHolder(itemView: View) : ViewHolder(itemView) {
            val text =
                itemView.findViewById<TextView>(android.R.id.text1)

            fun bindTo(item: ActionItem?) {
                text.text = item?.text
            }
        }

        internal class ProgressHolder(itemView: View) : ViewHolder(itemView)
    }

    companion object
}
