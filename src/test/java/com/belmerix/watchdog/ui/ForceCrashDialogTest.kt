package com.belmerix.watchdog.ui

import android.os.Looper
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class ForceCrashHost : AppCompatActivity()

@RunWith(RobolectricTestRunner::class)
class ForceCrashDialogTest {

    private fun showList(): ListView {
        val activity = Robolectric.buildActivity(ForceCrashHost::class.java).setup().get()
        ForceCrashDialog().show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        return (ShadowDialog.getLatestDialog() as AlertDialog).listView
    }

    @Test
    fun rowRunsItsActionAfterShowingProgress() {
        val list = showList()
        val row = list.adapter.getView(1, null, list)
        assertEquals("Force Crash UI", (row as android.widget.TextView).text)

        list.performItemClick(row, 1, 1)
        assertEquals(1, list.adapter.count)
        assertEquals(1, list.adapter.getItemViewType(0))
        // CRASH_UI throws on the main looper two seconds after the click
        val thrown = assertThrows(RuntimeException::class.java) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        assertEquals(RuntimeException::class.java, thrown.javaClass)
    }

    @Test
    fun aRecycledRowShowsItsOwnLabel() {
        val list = showList()
        val row = list.adapter.getView(1, null, list)
        assertEquals("Force Crash BG", (list.adapter.getView(2, row, list) as android.widget.TextView).text)
    }
}
