/*
 * When an action row is clicked, replaces the list with a single progress row. Two seconds later
 * it runs that row's action on the main looper. Clicks on the progress row itself are ignored.
 */
package com.belmerix.watchdog.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.ProgressBar

internal class ForceItemClickListener(
    private val adapter: ForceCrashDialog.ForceCrashAdapter,
    private val items: Array<out ForceCrashDialog.ForceCrashAdapter.ActionItem>
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (view !is ProgressBar) {
            // Notifications are paused so that clear and add cause a single refresh.
            adapter.setNotifyOnChange(false)
            adapter.clear()
            adapter.add(ForceCrashDialog.ForceCrashAdapter.ProgressItem())
            adapter.notifyDataSetChanged()
            adapter.setNotifyOnChange(true)

            Handler(Looper.getMainLooper()).postDelayed({
                // The action is read from items, since the adapter now holds only the progress
                // item.
                items[position].action()
            }, 2000)
        }
    }
}
