/*
 * Reads Robolectric's record of scheduled AlarmManager alarms and checks for three daily alarms at
 * 9:40, 14:20 and 19:15 local time. It checks once after application start and once after a
 * time-zone-change broadcast under a zone three hours ahead of the current one.
 */
package com.app.horoscope.lib.receivers

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class NotificationAlarmReceiverTest {

    @Test
    fun startSetsTheThreeDailyAlarms() {
        // HoroscopeApplication.onCreate starts the chain.
        val app = RuntimeEnvironment.getApplication()

        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .scheduledAlarms
        // Each trigger time becomes hour*100+minute in the default zone, so 14:20 reads as 1420;
        // sorting removes any dependence on the order the alarms were set.
        val times = alarms.map {
            Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }
                .let { c -> c.get(Calendar.HOUR_OF_DAY) * 100 + c.get(Calendar.MINUTE) }
        }.sorted()
        assertEquals(listOf(940, 1420, 1915), times)
    }

    @Test
    fun aNewTimeZoneMovesTheAlarmsToItsLocalTimes() {
        val app = RuntimeEnvironment.getApplication()
        val defaultZone = TimeZone.getDefault()
        // The new zone's offset is today's offset plus three hours, so alarms left at their old
        // instants would read three hours later, e.g. 940 as 1240.
        TimeZone.setDefault(SimpleTimeZone(defaultZone.getOffset(System.currentTimeMillis()) + 3 * 3600_000, "plus3"))
        try {
            app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
            // The broadcast reaches its receiver only when the main looper runs, so the alarms are
            // read after idling it.
            shadowOf(Looper.getMainLooper()).idle()
            val times = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.map {
                Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }
                    .let { c -> c.get(Calendar.HOUR_OF_DAY) * 100 + c.get(Calendar.MINUTE) }
            }.sorted()
            assertEquals(listOf(940, 1420, 1915), times)
        } finally {
            // Restoring the default zone in finally keeps the shifted zone out of later tests in
            // the same JVM.
            TimeZone.setDefault(defaultZone)
        }
    }
}
