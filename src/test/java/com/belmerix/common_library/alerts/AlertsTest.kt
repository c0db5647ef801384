/*
 * Checks that alerts shown through DefaultAlertPresenter appear as AppCompat dialogs and come back
 * after the activity state is saved and restored. shownAgainAfterRestart shows an alert and stops
 * the activity so it saves its state. It round-trips the Bundle through a Parcel, so any state
 * that can't be parcelled fails here. It then builds a fresh activity from the restored bundle and
 * requires a new dialog instance there. The two restart tests tell the attribution alert from the
 * basic one by how many views the dialog's custom container holds.
 */
package com.belmerix.common_library.alerts

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.ViewGroup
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
        // Runs the work queued on the main looper so that the dialog is on screen before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Image from Unsplash", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The only button checked is the negative one, labelled "Dismiss"; clicking it must close
        // the dialog.
        val dismiss = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("Dismiss", dismiss.text.toString())
        dismiss.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    /** Shows the alert, lets Android save and parcel the state as at a process kill, restores it. */
    private fun shownAgainAfterRestart(alert: Alert): AlertDialog {
        val first = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        DefaultAlertPresenter(first.get().supportFragmentManager) show alert
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ShadowDialog.getLatestDialog()

        // Android parcels the state it saves when the activity stops.
        val saved = Bundle()
        // Pauses and stops before saving, in lifecycle order, as happens when the app goes to the
        // background.
        first.pause().stop().saveInstanceState(saved)
        val parcel = Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) }
        // Reads the bundle back with the test's class loader so the parcelled classes resolve.
        // recycle returns the parcel to its pool once it has been read.
        val restored = parcel.readBundle(javaClass.classLoader)!!.also { parcel.recycle() }

        Robolectric.buildActivity(AppCompatActivity::class.java).setup(restored)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // assertNotSame proves the dialog was rebuilt from the restored state, not carried over
        // from the first activity.
        assertNotSame(shown, dialog)
        return dialog
    }

    @Test
    fun alertShownWhenTheAppGoesToTheBackgroundIsShownAgainAfterRestart() {
        val dialog = shownAgainAfterRestart(Alerts.unsplashPhotoAttribution("Image from Unsplash"))
        assertEquals("Image from Unsplash", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The attribution alert puts exactly one view in the custom container, while the basic
        // alert at the end leaves it empty.
        assertEquals(1, dialog.findViewById<ViewGroup>(androidx.appcompat.R.id.custom)!!.childCount)
    }

    @Test
    fun basicAlertKeepsItsPlainLayoutAfterRestart() {
        val dialog = shownAgainAfterRestart(Alerts.basic("Saved", "Your image is saved"))
        assertEquals("Your image is saved", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(0, dialog.findViewById<ViewGroup>(androidx.appcompat.R.id.custom)!!.childCount)
    }
}
