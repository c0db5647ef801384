/*
 * Handles taps on the fortune cookie screen, chosen by mode. In mode 0 the first tap shows the
 * breaking image and sets the activity's breaking flag, and the next tap reveals the fortune. Mode
 * 1 acts as back.
 */
package com.app.horoscope.lib.fortune

import android.view.View
import com.app.horoscope.lib.R

class FortuneClickListener(private val mode: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                (target as FortuneCookieActivity).apply {
                    if (!breaking) {
                        binding.fortuneCookie.setImageResource(R.drawable.fortune_cookie_breaking)
                        breaking = true
                    } else {
                        revealFortune()
                    }
                }
            }

            1 -> (target as FortuneCookieActivity).onBackPressed()

            else -> throw NullPointerException()
        }
    }

}
