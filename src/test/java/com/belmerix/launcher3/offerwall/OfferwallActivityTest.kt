/*
 * Drives OfferwallActivity through one purchase, starting from a rewards JSON extra and a stored
 * coin balance. The test lays out the RecyclerView by hand, taps the purchase button on the reward
 * row, confirms the dialog, and drains the main looper. It then checks the balance, the ad-free
 * state, the activity result and that the activity is finishing.
 */
package com.belmerix.launcher3.offerwall

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.adfree.AdFreeManager
import app.settings.PreferencesManager
import com.belmerix.launcher3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OfferwallActivityTest {

    @Test
    fun rewardSpendsCoinsAndExtendsAdFree() {
        val app = RuntimeEnvironment.getApplication()
        // A balance of 150 against a price of 100 leaves 50, the value asserted at the end.
        PreferencesManager.obtain(app).putInt(OfferwallActivity.OFFERWALL_ACCOUNT_BALANCE, 150)
        val intent = Intent(app, OfferwallActivity::class.java).putExtra(
            OfferwallActivity.OFFERWALL_REWARDS,
            """[{"title":"One hour","subtitle":"No ads","durationMinutes":60,"price":100}]"""
        )
        val activity = Robolectric.buildActivity(OfferwallActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Without this measure and layout the list has no size, so no view holder would exist to
        // look up.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)

        // The only reward sits at adapter position 1, so position 0 holds another row. The !!
        // throws if that row was never laid out.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.purchase_button)
            .performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets work the confirmation posted to the main thread finish before the stored values are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(50, PreferencesManager.obtain(app).getInt(OfferwallActivity.OFFERWALL_ACCOUNT_BALANCE, 0))
        assertTrue(AdFreeManager.hasTimedAdFree(app))
        // RESULT_OK together with isFinishing shows the activity closes itself after a successful
        // purchase.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
