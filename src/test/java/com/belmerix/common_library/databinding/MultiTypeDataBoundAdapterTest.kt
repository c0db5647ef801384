/*
 * Checks MultiTypeDataBoundAdapter with items of two model types. A UiControlModel.Save is bound
 * as a TextView and a UiTextSettingsModel.Bold as a ToggleButton. Clicks on each must reach the
 * matching itemClicked overload of one callback. The RecyclerView is measured and laid out by hand
 * at 600 by 800 pixels so that its children exist without a window.
 */
package com.belmerix.common_library.databinding

import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmerix.common_library.databinding.adapter.MultiTypeDataBoundAdapter
import com.belmerix.common_library.share.data.models.UiControlModel
import com.belmerix.common_library.share.data.models.UiTextSettingsModel
import com.belmerix.common_library.share.fragments.ControlItemCallback
import com.belmerix.common_library.share.fragments.TextSettingsItemCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiTypeDataBoundAdapterTest {

    @Test
    fun itemsOfTwoLayoutsAreBoundAndReportTheirClicks() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val clicked = mutableListOf<Any>()
        // One object implements both callback interfaces, so one list records the clicks in order.
        // Kotlin picks the overload from the item's parameter type.
        val callback = object : ControlItemCallback, TextSettingsItemCallback {
            override fun itemClicked(item: UiControlModel, view: View) {
                clicked += item
            }

            override fun itemClicked(item: UiTextSettingsModel) {
                clicked += item
            }
        }
        val save = UiControlModel.Save()
        val bold = UiTextSettingsModel.Bold()
        val adapter = MultiTypeDataBoundAdapter(callback)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        // The items are set after the adapter is attached, and the layout below then creates a
        // child view for each of them.
        adapter.items = listOf(save, bold)
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 800)

        val control = list.getChildAt(0) as TextView
        val toggle = list.getChildAt(1) as ToggleButton
        assertEquals("Save", control.text.toString())
        assertEquals("B", toggle.text.toString())
        control.performClick()
        toggle.performClick()
        // The expected order, Save then Bold, follows the order of the two clicks above.
        assertEquals(listOf<Any>(save, bold), clicked)
        // The adapter keeps the given item instances, so the clicked object is the same one found
        // at position 0.
        assertSame(save, adapter.items[0])
    }
}
