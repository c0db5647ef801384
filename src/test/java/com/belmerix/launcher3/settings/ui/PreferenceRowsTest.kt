/*
 * Checks two preference rows without a preference screen. ImageViewPreference must show a drawable
 * that was set before binding once onBindViewHolder runs on a hand-built row.
 * ControlledSwitchPreference must build its controller from the controllerClass attribute. The
 * hand-built row needs only an ImageView with the id R.id.image_view.
 */
package com.belmerix.launcher3.settings.ui

import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.preference.PreferenceViewHolder
import com.belmerix.launcher3.settings.ui.controllers.SampleController
import com.belmerix.launcher3.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceRowsTest {

    @Test
    fun imageRowShowsTheDrawableSetBeforeItIsBound() {
        val context = RuntimeEnvironment.getApplication()
        val preference = ImageViewPreference(context)
        val drawable = ColorDrawable(0xff3366cc.toInt())
        // No view exists yet, so the preference must keep the drawable until it is bound.
        preference.setImageViewDrawable(drawable)

        val row = FrameLayout(context)
        val image = ImageView(context).apply { id = R.id.image_view }
        row.addView(image)
        // createInstanceForTests wraps the plain FrameLayout, so no layout resource is inflated.
        preference.onBindViewHolder(PreferenceViewHolder.createInstanceForTests(row))

        // assertSame requires the very same drawable object, not an equal one.
        assertSame(drawable, image.drawable)
    }

    @Test
    fun switchRowBuildsTheControllerNamedInItsXmlAttribute() {
        val context = RuntimeEnvironment.getApplication()
        // The class name starts with a dot, so it is relative; SampleController lives in the
        // settings.ui.controllers package.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.controllerClass, ".SampleController")
            .build()

        assertTrue(ControlledSwitchPreference(context, attrs).getController() is SampleController)
        // With no attributes at all, getController must return null.
        assertNull(ControlledSwitchPreference(context, null).getController())
    }
}
