/*
 * Inflates the splash layout through its generated binding and checks that the root is the
 * motionBase view. It then checks that fixed numeric ids still resolve to the expected layout name
 * and strings. If the resource table is renumbered, these assertions fail.
 */
package com.app.horoscope.home

import android.view.LayoutInflater
import com.app.horoscope.home.databinding.ActivitySplashBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun splashLayoutAndPinnedStringsResolveByTheirNumbers() {
        val context = RuntimeEnvironment.getApplication()
        val binding = ActivitySplashBinding.inflate(LayoutInflater.from(context))
        assertSame(binding.root, binding.motionBase)
        assertEquals("activity_splash", context.resources.getResourceEntryName(2131492935))
        assertEquals(context.getString(R.string.onesignal_app_id), context.getString(2131822601))
        assertEquals("adjust_id", context.resources.getResourceEntryName(2131820609))
    }
}
