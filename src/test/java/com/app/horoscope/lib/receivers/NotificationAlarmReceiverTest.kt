package com.app.horoscope.lib.receivers

import android.app.AlarmManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NotificationAlarmReceiverTest {

    @Test
    fun startSetsTheThreeDailyAlarms() {
        // HoroscopeApplication.onCreate starts the chain.
        val app = RuntimeEnvironment.getApplication()

        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .scheduledAlarms
        val times = alarms.map {
            Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }
                .let { c -> c.get(Calendar.HOUR_OF_DAY) * 100 + c.get(Calendar.MINUTE) }
        }.sorted()
        assertEquals(listOf(940, 1420, 1915), times)
    }
}
