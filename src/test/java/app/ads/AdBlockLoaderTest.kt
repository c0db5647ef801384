/*
 * With no active network, running AdBlockLoader should fill its shared filter from the list
 * bundled with the app, so the listed ad hosts test positive.
 */
package app.ads

import android.content.Context
import android.net.ConnectivityManager
import app.adblock.AdBlockLoader
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdBlockLoaderTest {

    @Test
    fun offlineLoadFillsTheFilterFromTheBundledList() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)

        AdBlockLoader(app).run()

        // filter is read through the class, not the loader instance, so it outlasts the loader.
        val filter = AdBlockLoader.filter
        assertTrue(filter.mightContain("banner.adnet.example"))
        assertTrue(filter.mightContain("popup.adserver.example"))
    }
}
