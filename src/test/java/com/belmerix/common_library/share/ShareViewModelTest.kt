/*
 * Checks that a crop set on ShareViewModel replaces the main image only until a new local bitmap
 * arrives, and that the new bitmap also clears the stored crop rect.
 */
package com.belmerix.common_library.share

import android.graphics.Bitmap
import android.graphics.Rect
import com.belmerix.common_library.helpers.DefaultSaveImageHelper
import com.belmerix.common_library.networking.DefaultShareApiService
import okhttp3.OkHttpClient
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShareViewModelTest {

    /**
     * Each call returns a new instance, and assertSame compares identity, so the pixel content
     * doesn't matter.
     */
    private fun bitmap() = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)

    @Test
    fun aCropShowsUntilANewImageIsSet() {
        val viewModel = ShareViewModel(
            DefaultShareApiService(OkHttpClient(), "id"),
            DefaultSaveImageHelper(RuntimeEnvironment.getApplication())
        )
        // An active observer makes mainImage compute its value as the screen would see it. This
        // observer is never removed.
        viewModel.mainImage.observeForever { }
        val first = bitmap()
        val cropped = bitmap()
        val second = bitmap()

        viewModel.setLocalBitmap(first)
        // The 1 by 1 rect is stored beside the cropped bitmap, and the later null check shows that
        // setting a new local bitmap resets it.
        viewModel.setCropImage(cropped, Rect(0, 0, 1, 1))
        assertSame(cropped, viewModel.mainImage.value)

        viewModel.setLocalBitmap(second)
        assertSame(second, viewModel.mainImage.value)
        assertNull(viewModel.cropRect)
    }
}
