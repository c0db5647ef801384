/*
 * Binds one purchasable reward row: title, subtitle, a progress bar of the balance against the
 * price, and a buy button that is enabled once the balance covers the price. In this holder,
 * item.flags serves as the current balance, item.count as the price and item.index as the ad-free
 * amount passed on. Confirming the dialog extends ad-free time, stores the reduced balance, shows
 * a toast and notifies the hosting OfferwallActivity.
 */
package com.belmerix.launcher3.offerwall.adapter.holder

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.adfree.AdFreeManager
import app.menu.items.MenuItem2
import app.settings.PreferencesManager
import app.util.AppUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.belmerix.launcher3.R
import com.belmerix.launcher3.ads.adapter.AbsHolder
import com.belmerix.launcher3.offerwall.OfferwallActivity
import timber.log.Timber

class RewardHolder(itemView: View) : AbsHolder<MenuItem2>(itemView) {

    private val titleTextView: TextView = itemView.findViewById(R.id.caption1)
    private val subtitleTextView: TextView = itemView.findViewById(R.id.caption2)
    private val progressIndicator: LinearProgressIndicator =
        itemView.findViewById(R.id.progress_indicator)
    private val purchaseButton: MaterialButton = itemView.findViewById(R.id.purchase_button)

    override fun bindTo(item: MenuItem2) {
        titleTextView.text = item.title
        subtitleTextView.text = item.subtitle
        // A zero price counts as fully reached, which also avoids dividing by zero; otherwise a
        // balance of 30 and a price of 120 give 25, and any result above 100 is capped.
        progressIndicator.progress = if (item.count != 0) {
            AppUtils.percent(item.flags.toDouble() / item.count.toDouble() * 100).let {
                if (it > 100) 100 else it
            }
        } else {
            100
        }
        purchaseButton.text =
            itemView.context.getString(R.string.item_price_label, item.count)
        purchaseButton.isEnabled = item.flags >= item.count
        purchaseButton.setOnClickListener {
            // The listener repeats the balance check against the item it captured when it was
            // bound.
            if (item.flags >= item.count) {
                AppUtils.buildAlertDialog(
                    itemView.context,
                    itemView.context.getString(R.string.go_ad_free),
                    itemView.context.getString(
                        R.string.dialog_buy_item,
                        item.title,
                        item.count
                    ),
                    DialogInterface.OnClickListener { _, _ ->
                        try {
                            // These steps run in order inside one try block; if any of them
                            // throws, the exception is only logged and the later steps, such as
                            // the balance write, are skipped.
                            AdFreeManager.extendAdFree(
                                itemView.context,
                                item.index.toLong()
                            )
                            // The new balance is the bound balance minus the price, computed from
                            // the values captured at bind time rather than from a fresh read.
                            PreferencesManager.obtain(itemView.context)
                                .putInt("offerwall_account_balance", item.flags - item.count)
                            Toast.makeText(
                                itemView.context,
                                itemView.context.getString(R.string.granted_ad_free),
                                Toast.LENGTH_LONG
                            ).show()
                            (itemView.context as OfferwallActivity)
                                .grantAdFree(item.index)
                        } catch (ex: Exception) {
                            Timber.d(ex)
                        }
                    }
                ).show()
            } else {
                Toast.makeText(
                    itemView.context,
                    itemView.context.getString(R.string.not_enough_coins),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun unbind() {}
}
