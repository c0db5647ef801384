/*
 * Shows a HoroscopeExpandDialog for a title and text and checks its two buttons. Copy puts the
 * text on the clipboard. Share starts a chooser wrapping an ACTION_SEND intent whose text begins
 * with the title, a colon and the text.
 */
package app.minebex

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.app.horoscope.lib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HoroscopeExpandDialogTest {

    @Test
    fun copyAndShareSendTheElementsText() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = HoroscopeExpandDialog(activity, "Love", "Be bold")
        dialog.show()

        dialog.findViewById<TextView>(R.id.copy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Be bold", clipboard.primaryClip!!.getItemAt(0).text.toString())

        dialog.findViewById<TextView>(R.id.share).performClick()
        // Robolectric records started activities instead of launching them, so this is the chooser
        // the share button started.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Only the start of the text is checked, so anything the dialog appends after it is
        // allowed.
        assertTrue(send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().startsWith("Love: Be bold"))
    }
}
