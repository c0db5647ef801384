/*
 * Routes taps on the tarot menu. Each instance holds one menu index and the hosting
 * MainTarotActivity. On click it logs a tarot_menu_clicked event tagged with the item type, then
 * starts the matching screen.
 */
package com.app.horoscope.lib.tarot

import android.content.Intent
import android.view.View
import app.util.AppUtils
import com.app.horoscope.lib.tarot.daily.DailyTarotActivity
import com.app.horoscope.lib.tarot.explore.ExploreTarotDeckActivity
import com.app.horoscope.lib.tarot.spreads.SpreadListActivity

class TarotMenuClickListener(
    private val index: Int,
    private val activity: MainTarotActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // An index outside the three constants matches no branch, so it neither logs nor
        // navigates.
        when (index) {
            TODAYS_TAROT -> {
                AppUtils.logEvent(activity, "tarot_menu_clicked", mapOf("type" to "todays_tarot"))
                activity.startActivity(Intent(activity, DailyTarotActivity::class.java))
            }
            ADV_SPREADS -> {
                AppUtils.logEvent(activity, "tarot_menu_clicked", mapOf("type" to "adv_spreads"))
                activity.startActivity(Intent(activity, SpreadListActivity::class.java))
            }
            EXPLORE -> {
                AppUtils.logEvent(activity, "tarot_menu_clicked", mapOf("type" to "explore"))
                activity.startActivity(Intent(activity, ExploreTarotDeckActivity::class.java))
            }
        }
    }

    /**
     * MainTarotActivity passes these values when it wires its buttons, and each value selects one
     * branch in onClick.
     */
    companion object {
        const val TODAYS_TAROT = 0
        const val ADV_SPREADS = 1
        const val EXPLORE = 2
    }
}
