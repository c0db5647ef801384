/*
 * Tests DefaultSaveImageHelper against Robolectric's shadow content resolver. saveBitmap must
 * insert a MediaStore image row with the given display name and relative path, and write PNG bytes
 * to the uri the insert returns. shareImage must start a chooser that wraps an ACTION_SEND intent
 * carrying the text and the image uri.
 */
package com.belmerix.common_library.helpers

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class DefaultSaveImageHelperTest {

    @Test
    fun saveBitmapWritesAPngUnderTheGivenPicturesFolder() {
        val context = RuntimeEnvironment.getApplication()
        val resolver = shadowOf(context.contentResolver)
        // The first insert of a test gets id 1.
        val expectedUri = Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1")
        val written = ByteArrayOutputStream()
        // The output stream is registered before the save so that the bytes the helper writes to
        // that exact uri land in `written`.
        resolver.registerOutputStream(expectedUri, written)

        val uri = DefaultSaveImageHelper(context)
            .saveBitmap(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888), "App_1.png", "Pictures/App/")

        assertEquals(expectedUri, uri)
        // last() is the most recent insert, which is the one the save made.
        val values = resolver.insertStatements.last().contentValues
        assertEquals("Pictures/App/", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertEquals("App_1.png", values.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        // The first four bytes of the PNG file signature: 0x89 followed by the ASCII letters P, N
        // and G.
        val pngSignature = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())
        // copyOf(4) pads with zeros if fewer bytes were written, so an empty stream fails the
        // comparison instead of throwing.
        assertArrayEquals(pngSignature, written.toByteArray().copyOf(4))
    }

    @Test
    fun shareImageSendsTheTextAndTheImageUri() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val uri = Uri.parse("content://media/external/images/media/7")

        DefaultSaveImageHelper(activity).shareImage(activity, "Hello https://app.example", uri)
        // Runs the queued main-looper work before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()

        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser intent carries the real send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Hello https://app.example", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(uri, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
