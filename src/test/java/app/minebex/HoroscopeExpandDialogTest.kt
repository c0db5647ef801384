package app.minebex

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.analytics.AnalyticsTracker
import com.app.horoscope.lib.R
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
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
        // The Firebase app and tracker the start-up initializers create (unless an earlier test in
        // this process ran them).
        if (FirebaseApp.getApps(activity.application).isEmpty()) FirebaseApp.initializeApp(
            activity.application,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key")
                .setProjectId("project").build()
        )
        AnalyticsTracker.defaultInstallVersion = "1.0"
        AnalyticsTracker.initialized = true
        val dialog = HoroscopeExpandDialog(activity, "Love", "Be bold")
        dialog.show()

        dialog.findViewById<TextView>(R.id.copy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Be bold", clipboard.primaryClip!!.getItemAt(0).text.toString())

        dialog.findViewById<TextView>(R.id.share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().startsWith("Love: Be bold"))
    }
}
