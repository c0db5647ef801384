/*
 * Fetches article 101 from the StubServer through MobileWebViewModel and checks the parsed
 * response. The observeForever observer keeps the LiveData active and copies each value into
 * response. The loop drains the main looper every 20 ms until a value arrives or 20 s pass.
 */
package com.belmerix.spoco.articles.ui

import android.os.Looper
import com.belmerix.spoco.articles.model.MobileWebContentResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MobileWebViewModelTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.startForTests()
        }
    }

    @Test
    fun articleContentIsFetchedById() {
        val viewModel = MobileWebViewModel(RuntimeEnvironment.getApplication())
        var response: MobileWebContentResponse? = null
        viewModel.getMobileWebArticleResponse().observeForever { response = it }

        // The observer is registered first, so the response cannot arrive unobserved.
        viewModel.getMobileWebArticle(101)
        val end = System.currentTimeMillis() + 20000
        while (response == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The content must carry the requested id 101 and at least one entity of type "p".
        assertEquals(101, response!!.content.id)
        assertTrue(response!!.content.entities!!.any { it.type == "p" })
    }
}
