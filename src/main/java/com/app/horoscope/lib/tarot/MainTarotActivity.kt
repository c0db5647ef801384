/*
 * Builds the tarot home screen. It logs an open event, inflates the layout and fills the header
 * with the title and today's date. It then records the startup day in shared preferences, gives
 * each of the three menu buttons its own click listener, requests a native ad tied to this
 * activity's lifecycle, and enqueues the card notification worker. The private dateFormat helper
 * either formats a Date as a yyyy/MM/dd string or parses such a string back, depending on its
 * flag.
 */
package com.app.horoscope.lib.tarot

import android.content.Context
import android.os.Bundle
import com.app.horoscope.lib.R
import com.app.horoscope.lib.databinding.ActivityTarotMainBinding
import com.app.horoscope.lib.worker.TarotCardNotifyWorker
import app.util.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MainTarotActivity : AbsTarotActivity() {

    lateinit var binding: ActivityTarotMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.logEvent(this, "tarot_open")

        binding = ActivityTarotMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tarotHeader.title = getString(R.string.tarot_title)
        binding.tarotHeader.subtitle = getFormattedDate()

        val now = Calendar.getInstance().time
        val nowDate = dateFormat(true, now)

        val prefs = getSharedPreferences("horoscope_prefs", Context.MODE_PRIVATE)

        // When nothing is stored, the default is today's string, so parsing yields midnight of
        // today.
        val lastStartupDate = dateFormat(false, prefs.getString("pref_tarot_last_startup", nowDate.toString()))

        // now carries the time of day, so it falls after the parsed midnight whenever the stored
        // day is today or earlier, and the stored day is then rewritten.
        if (now.after(lastStartupDate as Date)) {
            prefs.edit().putString("pref_tarot_last_startup", nowDate.toString()).commit()
        }

        binding.todaysTarot.setOnClickListener(TarotMenuClickListener(TarotMenuClickListener.TODAYS_TAROT, this))
        binding.advSpreads.setOnClickListener(TarotMenuClickListener(TarotMenuClickListener.ADV_SPREADS, this))
        binding.explore.setOnClickListener(TarotMenuClickListener(TarotMenuClickListener.EXPLORE, this))

        val ad = binding.nativeAd.nativeAd
        ad?.apply {
            screen = "main_tarot"
            adUnit = getString(R.string.native_banner_main_tarot)
            makeRequest(this@MainTarotActivity.lifecycle)
        }

        isNotificationActive(314)
        TarotCardNotifyWorker.enqueue(this)
    }

    private fun dateFormat(isFormat: Boolean, date: Any): Any? {
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
        // Parsing goes through toString, so any value that prints as yyyy/MM/dd is accepted, and a
        // malformed one makes parse throw ParseException.
        return if (isFormat) simpleDateFormat.format(date) else simpleDateFormat.parse(date.toString())
    }
}
