package com.belmerix.common_library.alerts

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AlertsTest {

    @Test
    fun photoAttributionAlertShowsTheMessageAndDismisses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        DefaultAlertPresenter(activity.supportFragmentManager) show Alerts.unsplashPhotoAttribution("Image from Unsplash")
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Image from Unsplash", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val dismiss = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("Dismiss", dismiss.text.toString())
        dismiss.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun alertShownWhenTheAppGoesToTheBackgroundIsShownAgainAfterRestart() {
        val first = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        DefaultAlertPresenter(first.get().supportFragmentManager) show Alerts.unsplashPhotoAttribution("Image from Unsplash")
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ShadowDialog.getLatestDialog()

        // Android parcels the state it saves when the activity stops.
        val saved = Bundle()
        first.pause().stop().saveInstanceState(saved)
        val parcel = Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) }
        val restored = parcel.readBundle(javaClass.classLoader)!!.also { parcel.recycle() }

        Robolectric.buildActivity(AppCompatActivity::class.java).setup(restored)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertNotSame(shown, dialog)
        assertEquals("Image from Unsplash", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
