/*
 * Binds the offerwall header row: it fills in the balance text, makes the button open the
 * IronSource offerwall or show a toast when none is available, and shows either a plain label or
 * the remaining ad-free time read from preferences. The holder expects its view's context to be an
 * OfferwallActivity, because the button click casts the context to that type to log an event.
 */
package com.belmerix.launcher3.offerwall.adapter.holder

import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.adfree.AdFreeManager
import app.menu.items.SectionItem
import app.util.AppUtils
import com.google.android.material.button.MaterialButton
import com.ironsource.mediationsdk.IronSource
import com.belmerix.launcher3.R
import com.belmerix.launcher3.ads.adapter.AbsHolder
import com.belmerix.launcher3.offerwall.OfferwallActivity
import java.util.concurrent.TimeUnit

class HeaderHolder(itemView: View) : AbsHolder<SectionItem>(itemView) {

    private val balanceTextView: TextView = itemView.findViewById(R.id.balance_text)
    private val openOfferwallButton: MaterialButton = itemView.findViewById(R.id.show_offerwall)
    private val timerTextView: TextView = itemView.findViewById(R.id.ad_free_timer)

    override fun bindTo(item: SectionItem) {
        balanceTextView.text = itemView.context.getString(R.string.balance_amount, item.type)
        openOfferwallButton.setOnClickListener {
            // Availability is checked on every click, not at bind time, so the button reacts to
            // the offerwall state at the moment it is pressed.
            if (IronSource.isOfferwallAvailable()) {
                IronSource.showOfferwall(itemView.context.getString(R.string.ironsource_offerwall_unit_name))
                (itemView.context as OfferwallActivity).onEvent("offerwall_earn_more_coins_button_click")
            } else {
                Toast.makeText(
                    itemView.context,
                    itemView.context.getString(R.string.offers_unavailable),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        val context = itemView.context
        // -1 marks permanent ad-free, 0 means no ad-free time left
        val adFreeMillis = when {
            AppUtils.getPreferences(context).getBoolean("app.ad_free_permanent", false) -> -1L
            AdFreeManager.hasTimedAdFree(context) -> AppUtils.getPreferences(context).getLong("app.ad_free_expiration_ts", 0L) - System.currentTimeMillis()
            else -> 0L
        }

        // Only an exact zero selects the plain label; the -1 permanent marker also goes to the
        // formatted branch.
        val labelText = if (adFreeMillis == 0L) {
            itemView.context.getString(R.string.header_label)
        } else {
            // Hours are whole hours and minutes are the remainder: 5,400,000 ms gives 1 hour and
            // 90 − 60 = 30 minutes.
            itemView.context.getString(
                R.string.ad_free_time_remaining,
                TimeUnit.MILLISECONDS.toHours(adFreeMillis).toInt(),
                (TimeUnit.MILLISECONDS.toMinutes(adFreeMillis)
                        - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(
                        adFreeMillis
                    )
                )).toInt()
            )
        }
        timerTextView.text = labelText
    }

    override fun unbind() {}
}
