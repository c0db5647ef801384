/*
 * Covers two pieces. WebViewActivity must load the EXTRA_URL into its WebView and show that URL as
 * the action bar title. ServiceConnection must forward custom tabs connect and disconnect events
 * to a CustomTabsConnectionListener. For the second test, the shadow application answers a bind to
 * one component name with a plain Binder, so no real browser is needed.
 */
package com.belmerix.launcher3.tabs

import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.Looper
import androidx.browser.customtabs.CustomTabsClient
import app.ads.tabs.CustomTabsConnectionListener
import com.belmerix.launcher3.tabs.shared.ServiceConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun urlExtraIsLoadedAndShownAsTitle() {
        val url = "https://example.org/page"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra(WebViewActivity.EXTRA_URL, url)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        // The shadow's lastLoadedUrl holds what the WebView was last asked to load.
        assertEquals(url, shadowOf(activity.mWebView).lastLoadedUrl)
        assertEquals(url, activity.mActionBar.title)
    }

    @Test
    fun customTabsConnectionReachesItsListener() {
        // Events are appended in arrival order, so the final assert checks order as well as
        // content.
        val events = mutableListOf<String>()
        val listener = object : CustomTabsConnectionListener {
            override fun onServiceConnected(customTabsClient: CustomTabsClient) {
                events.add("connected")
            }

            override fun onServiceDisconnected() {
                events.add("disconnected")
            }
        }
        val connection = ServiceConnection(listener)
        val name = ComponentName("com.example.browser", "Tabs")
        val app = RuntimeEnvironment.getApplication()
        // Makes Robolectric answer a bind to this ComponentName with the given Binder.
        shadowOf(app).setComponentNameAndServiceForBindService(name, Binder())

        CustomTabsClient.bindCustomTabsService(app, name.packageName, connection)
        // The connection is delivered through the main looper; draining it produces the
        // "connected" event.
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric never disconnects on its own, so the disconnect is called directly to
        // produce "disconnected".
        connection.onServiceDisconnected(name)

        // The reference held in mConnectionCallback must still be set after the disconnect.
        assertNotNull(connection.mConnectionCallback.get())
        assertEquals(listOf("connected", "disconnected"), events)
    }
}
