/*
 * Checks the data binding of the share screen's main layout. Once the binding has a lifecycle
 * owner and a ShareViewModel, a message text and a local bitmap set on the model must appear in
 * txtMessage and backgroundImage.
 */
package com.belmerix.common_library.databinding

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.app.AppCompatActivity
import com.belmerix.common_library.helpers.DefaultSaveImageHelper
import com.belmerix.common_library.networking.DefaultShareApiService
import com.belmerix.common_library.share.ShareViewModel
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageShareMainFragmentBindingTest {

    @Test
    fun theMessageAndBackgroundFollowTheViewModel() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = ShareViewModel(DefaultShareApiService(OkHttpClient(), "id"), DefaultSaveImageHelper(activity))
        val binding = ImageShareMainFragmentBinding.inflate(activity.layoutInflater)
        // Without a lifecycle owner, data binding doesn't observe LiveData, so the views would not
        // follow the view model.
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        binding.executePendingBindings()

        val photo = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888)
        viewModel.setMessageText("Hello stars")
        viewModel.setLocalBitmap(photo)
        // Flushes the bindings at once instead of waiting for the next frame.
        binding.executePendingBindings()

        assertEquals("Hello stars", binding.txtMessage.text.toString())
        // assertSame requires the very bitmap that was set, not a copy.
        assertSame(photo, (binding.backgroundImage.drawable as BitmapDrawable).bitmap)
    }
}
