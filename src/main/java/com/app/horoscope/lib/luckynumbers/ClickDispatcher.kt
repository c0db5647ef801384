/*
 * Routes every click on the lucky-items screen through one listener class. Each instance holds an
 * action code chosen when LuckyMainActivity attaches it, and onClick switches on that code. Card
 * clicks either turn an answered card back to its front or ask the activity for a new answer.
 * Refresh buttons only flip a card, and copy buttons hand the activity's current result to its
 * clipboard helper. The dispatcher keeps no state of its own: it reads the activity's binding and
 * result fields at click time.
 */
package com.app.horoscope.lib.luckynumbers

import android.view.View
import com.app.horoscope.lib.R
import com.wajahatkarim3.easyflipview.EasyFlipView

/**
 * owner is typed Any, but onClick casts it to LuckyMainActivity, so any other owner fails with a
 * ClassCastException on its first click.
 */
class ClickDispatcher(private val action: Int, private val owner: Any) :
    View.OnClickListener {
    /**
     * The codes are grouped by purpose, not by value. Together they are the 18 distinct Ints
     * 0..17, and only their uniqueness matters, because onClick matches them with when.
     */
    companion object {
        // view flip
        const val LUCKY_FLIP = 6
        const val LUCKY_ROLL = 7
        const val LUCKY_HOUR = 8
        const val LUCKY_NUMBER = 3
        const val LUCKY_COMBO = 4
        const val LUCKY_COLOR = 5

        // copy
        const val COPY_LUCKY_FLIP = 12
        const val COPY_LUCKY_ROLL = 13
        const val COPY_LUCKY_HOUR = 14
        const val COPY_LUCKY_NUMBER = 9
        const val COPY_LUCKY_COMBO = 10
        const val COPY_LUCKY_COLOR = 11

        // refresh
        const val LUCKY_FLIP_FLIPVIEW_REFRESH = 0
        const val LUCKY_ROLL_FLIPVIEW_REFRESH = 1
        const val LUCKY_HOUR_FLIPVIEW_REFRESH = 2
        const val LUCKY_NUMBER_FLIPVIEW_REFRESH = 15
        const val LUCKY_COMBO_FLIPVIEW_REFRESH = 16
        const val LUCKY_COLOR_FLIPVIEW_REFRESH = 17
    }

    /**
     * The clicked view is ignored; only action decides the branch.
     */
    override fun onClick(view: View) {
        val backSide = EasyFlipView.FlipState.BACK_SIDE
        val activity = owner as LuckyMainActivity
        when (action) {
            // Refresh codes only flip the card and generate nothing, so the next tap on the card's
            // front draws a new answer.
            LUCKY_FLIP_FLIPVIEW_REFRESH -> activity.binding.luckyFlipFlipView.flipTheView()
            LUCKY_ROLL_FLIPVIEW_REFRESH -> activity.binding.luckyRollFlipView.flipTheView()
            LUCKY_HOUR_FLIPVIEW_REFRESH -> activity.binding.luckyHourFlipView.flipTheView()
            // BACK_SIDE means the answer is showing, so a tap only turns the card back. From the
            // front, the tap asks the activity to generate (a dialog for number and combo, a
            // direct draw for the others), and the activity flips the card once the result is
            // stored.
            LUCKY_NUMBER -> {
                if (activity.binding.luckyNumberFlipView.currentFlipState == backSide) {
                    activity.binding.luckyNumberFlipView.flipTheView()
                } else {
                    activity.showLuckyNumberDialog()
                }
            }
            LUCKY_COMBO -> {
                if (activity.binding.luckyComboFlipView.currentFlipState == backSide) {
                    activity.binding.luckyComboFlipView.flipTheView()
                } else {
                    activity.showLuckyComboDialog()
                }
            }
            LUCKY_COLOR -> {
                if (activity.binding.luckyColorFlipView.currentFlipState == backSide) {
                    activity.binding.luckyColorFlipView.flipTheView()
                } else {
                    activity.showLuckyColor()
                }
            }
            // Same pattern as the cards above: from the front, showLuckyFlip draws heads or tails
            // with no dialog.
            LUCKY_FLIP -> {
                if (activity.binding.luckyFlipFlipView.currentFlipState == backSide) {
                    activity.binding.luckyFlipFlipView.flipTheView()
                } else {
                    activity.showLuckyFlip()
                }
            }
            LUCKY_ROLL -> {
                if (activity.binding.luckyRollFlipView.currentFlipState == backSide) {
                    activity.binding.luckyRollFlipView.flipTheView()
                } else {
                    activity.showLuckyRoll()
                }
            }
            LUCKY_HOUR -> {
                if (activity.binding.luckyHourFlipView.currentFlipState == backSide) {
                    activity.binding.luckyHourFlipView.flipTheView()
                } else {
                    activity.showLuckyHour()
                }
            }
            // Copy buttons read the result field at click time, so they copy the latest value even
            // while the card shows its front.
            COPY_LUCKY_NUMBER -> activity.copyToClipboard(
                activity.getString(R.string.lucky_number),
                activity.numberResult
            )
            // Copies the combo the card shows, a preset or a custom one.
            COPY_LUCKY_COMBO -> activity.copyToClipboard(
                activity.getString(R.string.lucky_combo),
                activity.binding.luckyComboAnswer.text
            )
            COPY_LUCKY_COLOR -> activity.copyToClipboard(
                activity.getString(R.string.lucky_color),
                activity.colorResult
            )
            COPY_LUCKY_FLIP -> activity.copyToClipboard(
                activity.getString(R.string.lucky_flip),
                activity.flipResult
            )
            // Copies the die face, 1..6: rollResult is stored as 0..5.
            COPY_LUCKY_ROLL -> activity.copyToClipboard(
                activity.getString(R.string.lucky_roll),
                (activity.rollResult + 1).toString()
            )
            COPY_LUCKY_HOUR -> activity.copyToClipboard(
                activity.getString(R.string.lucky_hour),
                activity.hourResult
            )
            LUCKY_NUMBER_FLIPVIEW_REFRESH -> activity.binding.luckyNumberFlipView.flipTheView()
            LUCKY_COMBO_FLIPVIEW_REFRESH -> activity.binding.luckyComboFlipView.flipTheView()
            // Codes outside this list reach the else branch, which throws, so each code passed to
            // the constructor must be matched here.
            LUCKY_COLOR_FLIPVIEW_REFRESH -> activity.binding.luckyColorFlipView.flipTheView()
            else -> throw NullPointerException()
        }
    }
}
