/*
 * Gives tarot screens a base activity with an empty blocked-code hook, empty ad unit ids, and a
 * helper that formats the current date for headers.
 */
package com.app.horoscope.lib.tarot

import com.app.horoscope.lib.BaseHoroscopeActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

abstract class AbsTarotActivity : BaseHoroscopeActivity() {

    override fun runBlockedCode() {

    }

    fun getFormattedDate(): String {
        val date = Calendar.getInstance().time
        // Locale.US keeps the month name in English whatever the device language.
        val dateFormatter = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
        return dateFormatter.format(date)
    }

    override fun getInterstitialAdUnit(): String = ""

    override fun getRewardedVideoAdUnit(): String = ""
}
