/*
 * Adapter for a header item followed by one card per reward, all tied to a single account balance.
 * setRewards replaces the whole list, and updateBalance writes a new balance into the existing
 * items. The view type depends only on position, so index 0 is the header and every other index is
 * a reward card.
 */
package com.belmerix.launcher3.offerwall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmerix.launcher3.R
import com.belmerix.launcher3.ads.adapter.AbsHolder
import com.belmerix.launcher3.offerwall.adapter.holder.HeaderHolder
import com.belmerix.launcher3.offerwall.adapter.holder.RewardHolder
import com.belmerix.launcher3.offerwall.model.RemoteRewardItem
import app.base.BaseItem
import app.menu.items.MenuItem2
import app.menu.items.SectionItem

class RewardsAdapter() : RecyclerView.Adapter<AbsHolder<out BaseItem>>() {

    private val rewardItems = mutableListOf<BaseItem>()

    /**
     * Clearing first makes this a full replacement. The SectionItem is always placed at index 0,
     * and an empty rewards list still leaves that header.
     */
    fun setRewards(accountBalance: Int, rewards: List<RemoteRewardItem>) {
        rewardItems.clear()
        rewardItems.add(SectionItem(accountBalance))
        // Each reward becomes a MenuItem2, with the balance passed as the last argument.
        rewards.map { rewardItems.add(MenuItem2(it.title, it.subtitle, it.durationMinutes, it.price, accountBalance)) }
        notifyDataSetChanged()
    }

    /**
     * The balance is written to each MenuItem2's flags and each SectionItem's type. No items are
     * added or removed, so positions do not change.
     */
    fun updateBalance(accountBalance: Int) {
        rewardItems.map {
            if (it is MenuItem2) {
                it.flags = accountBalance
            } else if (it is SectionItem) {
                it.type = accountBalance
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Because the type comes from the position alone, index 0 must hold a SectionItem. Otherwise
     * the casts in onBindViewHolder throw a ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_HEADER_CARD
            else -> TYPE_REWARD_CARD
        }
    }

    override fun getItemCount(): Int {
        return rewardItems.size
    }

    override fun onBindViewHolder(holder: AbsHolder<out BaseItem>, position: Int) {
        when (holder) {
            is HeaderHolder -> holder.bindTo((rewardItems[position] as SectionItem))
            is RewardHolder -> holder.bindTo(rewardItems[position] as MenuItem2)
        }
    }

    /**
     * Any view type other than the two constants throws an IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsHolder<out BaseItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            TYPE_HEADER_CARD -> HeaderHolder(inflater.inflate(R.layout.offerwall_header_card_item, parent, false))
            TYPE_REWARD_CARD -> RewardHolder(inflater.inflate(R.layout.offerwall_reward_card_item, parent, false))
            else -> throw IllegalArgumentException("Unrecognized view type: $viewType")
        }
    }

    companion object {
        const val TYPE_HEADER_CARD = 0
        const val TYPE_REWARD_CARD = 1
    }

}
