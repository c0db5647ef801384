/*
 * Checks that resources from AdUnitOverrideContextWrapper return the real ad unit strings until
 * ad-free time is granted. After that, ad unit strings read empty while other strings are
 * unaffected.
 */
package app.ads

import app.adfree.AdFreeManager
import app.util.AppUtils
import com.app.horoscope.home.R
import com.belmerix.launcher3.ads.AdUnitOverrideContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdFreeTest {

    @Test
    fun adUnitStringsReadEmptyOnlyWhileAdFree() {
        val app = RuntimeEnvironment.getApplication()
        // The preference store is a process-wide singleton that other tests may have written to.
        AppUtils.getPreferences(app).edit().remove("app.ad_free_expiration_ts").commit()
        // The resources are taken once, before the ad-free window starts, so the same object must
        // check the ad-free state on each lookup rather than at wrap time.
        val resources = AdUnitOverrideContextWrapper.wrap(app).resources
        val unit = app.getString(R.string.native_banner_fortune_cookie)
        assertTrue(unit.isNotEmpty())
        assertEquals(unit, resources.getString(R.string.native_banner_fortune_cookie))

        AdFreeManager.extendAdFree(app, 30)

        assertEquals("", resources.getString(R.string.native_banner_fortune_cookie))
        assertEquals("", resources.getString(R.string.interstitial_fortune_cookie))
        assertEquals(app.getString(R.string.app_name), resources.getString(R.string.app_name))
    }
}
