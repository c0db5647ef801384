/*
 * Checks that a colour in CrystalBallDialog can be selected only once enough fortunes have been
 * given. setUp stores a count of 30 under FortunesGiven before any dialog opens. openDialog shows
 * the dialog and lays out its list so that view holders exist to be tapped. The test then compares
 * the adapter's selected colour after tapping a colour that needs more than 30 and one that needs
 * fewer.
 */
package com.app.horoscope.lib.crystalball

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.horoscope.lib.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrystalBallDialogTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() because AppCompat views require an AppCompat theme when
        // they are inflated.
        controller.get().setTheme(R.style.Theme_AppCompat_Light)
        activity = controller.setup().get()
        // commit() writes synchronously, so the dialog sees 30 when it reads the count; 30 lies
        // between the 25 and 50 that the test's colours need.
        activity.getSharedPreferences("CrystalBallSettings", Context.MODE_PRIVATE).edit()
            .putInt("FortunesGiven", 30).commit()
    }

    private fun openDialog(): CrystalBallDialog {
        val dialog = CrystalBallDialog(activity)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val recycler = dialog.findViewById<RecyclerView>(R.id.crystal_ball_recycler)!!
        // A RecyclerView creates view holders only during layout, so without this measure and
        // layout findViewHolderForAdapterPosition would return null.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1600)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun tapColor(dialog: CrystalBallDialog, position: Int) {
        val recycler = dialog.findViewById<RecyclerView>(R.id.crystal_ball_recycler)!!
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aColourStaysLockedUntilEnoughFortunesWereGiven() {
        val dialog = openDialog()
        // 30 is below 50, so the tap is ignored and the default Blue stays selected.
        tapColor(dialog, 3) // Explosive needs 50
        assertEquals("Blue", dialog.mAdapter.selectedItem.colorName)
        tapColor(dialog, 2) // Electric needs 25
        assertEquals("Electric", dialog.mAdapter.selectedItem.colorName)
    }

}
