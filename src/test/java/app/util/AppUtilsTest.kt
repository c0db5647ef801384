package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.adfree.AdFreeManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun networkIsUnavailableWhenTheActiveNetworkIsDisconnected() {
        assertTrue(AppUtils.isNetworkAvailable(context))
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        shadowOf(connectivityManager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED
            )
        )
        assertFalse(AppUtils.isNetworkAvailable(context))
    }

    @Test
    fun adFreeTimeIsKeptInThePreferenceStore() {
        assertFalse(AdFreeManager.isAdFree(context))
        AdFreeManager.extendAdFree(context, 30)
        assertTrue(AdFreeManager.isAdFree(context))
        assertTrue(AppUtils.getPreferences(context).hasKey("app.ad_free_expiration_ts"))
        // The store is a process-wide singleton that outlives this test's application.
        AppUtils.getPreferences(context).edit().remove("app.ad_free_expiration_ts").commit()
    }
}
