/*
 * Drives ImageShareActivity end to end on Robolectric from each kind of ShareInfo: a local
 * drawable, a collection's default remote photo, a given remote photo and a random one. The open
 * function builds the activity from the intent returned by newInstance. waitFor polls a lambda and
 * fails with an AssertionError naming what it waited for. The background helper tells remote
 * photos apart by their pixel size, and photoStrip reads the thumbnails listed in the photos
 * adapter. Controls are pressed by calling itemClicked directly on the ShareFragment found by its
 * "ShareFragment" tag.
 */
package com.belmerix.common_library.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.horoscope.data.DataModule
import com.belmerix.common_library.R
import com.belmerix.common_library.databinding.adapter.MultiTypeDataBoundAdapter
import com.belmerix.common_library.networking.DefaultShareApiService
import com.belmerix.common_library.share.data.ShareInfo
import com.belmerix.common_library.share.data.UnsplashWithDefaultRemoteInitial
import com.belmerix.common_library.share.data.UnsplashWithLocalInitial
import com.belmerix.common_library.share.data.UnsplashWithRandomInitial
import com.belmerix.common_library.share.data.UnsplashWithRemoteInitial
import com.belmerix.common_library.share.data.enums.UnsplashCollection
import com.belmerix.common_library.share.data.models.UiControlModel
import com.belmerix.common_library.share.data.models.UiPhotoModel
import com.belmerix.common_library.share.data.models.UiTextSettingsModel
import com.belmerix.common_library.share.data.models.toUiModel
import com.belmerix.common_library.share.fragments.ShareFragment
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ImageShareActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.startForTests()
        }

        /** The stand-in's photos (stubs/server/data/unsplash/photos.tsv); a regular one is a twentieth of the photo's size. */
        private const val IMAGES = "https://cdn.images.example/unsplash/"
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Tries up to 200 times, idling the main looper before each check and sleeping 25 ms after a
     * miss, and returns the first non-null value. The return inside the lambda leaves waitFor
     * itself, which works because repeat is inline.
     */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no $what")
    }

    /**
     * By default the screen opens on the local drawable R.drawable.aries with the message "Hello
     * stars" and a link. The other arguments are passed through as given.
     */
    private fun open(info: ShareInfo = UnsplashWithLocalInitial(UnsplashCollection.SPIRITUALITY, R.drawable.aries,
        "Hello stars", "", "share", "https://app.example", "", "")): ImageShareActivity {
        val activity = Robolectric.buildActivity(ImageShareActivity::class.java,
            ImageShareActivity.newInstance(app, info)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun localPhotoAndMessageShowThenSaveWritesAPngAndShareSendsIt() {
        val activity = open()
        assertEquals("Hello stars", activity.findViewById<TextView>(R.id.txt_message).text.toString())
        assertNotNull(activity.findViewById<ImageView>(R.id.background_image).drawable)

        // The first two inserts of the test get ids 1 and 2.
        val resolver = shadowOf(app.contentResolver)
        val saved = ByteArrayOutputStream()
        // The save and the share each insert one image, in that order, so the save gets id 1 and
        // the share gets id 2. The share's bytes are written to a stream that is then ignored.
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/2"), ByteArrayOutputStream())
        val fragment = activity.supportFragmentManager.findFragmentByTag("ShareFragment") as ShareFragment
        fragment.itemClicked(UiControlModel.Save(), activity.findViewById(R.id.recycler_controls))
        // takeIf keeps waitFor polling until the latest toast is the saved-image text, so earlier
        // toasts don't end the wait.
        waitFor("saved toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(R.string.toast_image_saved) } }
        // The folder is named after the app label, so a label of X gives the relative path
        // "Pictures/X/".
        val label = app.applicationInfo.loadLabel(app.packageManager)
        assertEquals("Pictures/$label/", resolver.insertStatements.last().contentValues
            .getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        // Bytes 1 to 3 of a PNG signature spell "PNG"; byte 0 is skipped because it isn't ASCII.
        // copyOfRange throws if fewer than four bytes were written.
        assertEquals("PNG", String(saved.toByteArray().copyOfRange(1, 4)))

        fragment.itemClicked(UiControlModel.Share(), activity.findViewById(R.id.recycler_controls))
        // waitFor returns the chooser once it has started, and its EXTRA_INTENT holds the send
        // intent.
        val send = waitFor("share") { shadowOf(activity).nextStartedActivity }
            .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is the message and the link joined by one space.
        assertEquals("Hello stars https://app.example", send.getStringExtra(Intent.EXTRA_TEXT))
        // The share sends the second insert, id 2, so the image is saved again for sharing rather
        // than reusing the saved uri.
        assertEquals("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/2", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
    }

    @Test
    fun cropReturnsTheCroppedPartToTheEditor() {
        val activity = open()
        val share = activity.supportFragmentManager.findFragmentByTag("ShareFragment") as ShareFragment
        share.itemClicked(UiControlModel.Crop(), activity.findViewById(R.id.recycler_controls))
        shadowOf(Looper.getMainLooper()).idle()
        // A 10 by 6 crop at the origin means the bitmap the editor shows afterwards must be
        // exactly 10 by 6.
        activity.findViewById<CropImageView>(R.id.img_crop).cropRect = Rect(0, 0, 10, 6)
        shadowOf(activity).clickMenuItem(R.id.itm_crop)
        shadowOf(Looper.getMainLooper()).idle()

        val shown = (activity.findViewById<ImageView>(R.id.background_image).drawable as BitmapDrawable).bitmap
        assertEquals(10 to 6, shown.width to shown.height)
    }

    @Test
    fun textControlsStyleAndSizeTheMessage() {
        val activity = open()
        val share = activity.supportFragmentManager.findFragmentByTag("ShareFragment") as ShareFragment
        // The Font control must reveal settings_layout before the text settings are used.
        share.itemClicked(UiControlModel.Font(), activity.findViewById(R.id.recycler_controls))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.settings_layout).visibility)
        val message = activity.findViewById<TextView>(R.id.txt_message)

        // Bold, Italic and Underline are each applied once through the one-argument itemClicked
        // overload.
        share.itemClicked(UiTextSettingsModel.Bold())
        share.itemClicked(UiTextSettingsModel.Italic())
        share.itemClicked(UiTextSettingsModel.Underline())
        // A spinner reports selections when laid out; the first report restores the saved size.
        val layout = { activity.window.decorView.run { measure(1080, 1920); layout(0, 0, 1080, 1920) }
            shadowOf(Looper.getMainLooper()).idle() }
        layout()
        // Position 4 is expected to set 28 sp. textSize is in pixels, so it is 28 times
        // scaledDensity, for example 56 at a density of 2.
        activity.findViewById<Spinner>(R.id.font_size_spinner).setSelection(4)
        layout()

        // Bold and Italic applied together must give the combined BOLD_ITALIC style.
        assertEquals(Typeface.BOLD_ITALIC, message.typeface.style)
        // Masking with the flag isolates the underline bit from the view's other paint flags.
        assertEquals(Paint.UNDERLINE_TEXT_FLAG, message.paintFlags and Paint.UNDERLINE_TEXT_FLAG)
        assertEquals(28 * activity.resources.displayMetrics.scaledDensity, message.textSize)
    }

    /** Waits for the background to show a downloaded photo [size] (width to height) big, and returns it. */
    private fun background(activity: ImageShareActivity, vararg size: Pair<Int, Int>): Bitmap = waitFor("background of ${size.toList()}") {
        (activity.findViewById<ImageView>(R.id.background_image).drawable as? BitmapDrawable)?.bitmap
            ?.takeIf { (it.width to it.height) in size }
    }

    /** The thumbnails the photo strip lists, once the collection has come. */
    private fun photoStrip(activity: ImageShareActivity): List<String> = waitFor("photo strip") {
        // Every item is cast to UiPhotoModel. An empty list maps to null through takeIf, which
        // keeps waitFor polling until the collection has arrived.
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_photos).adapter
        (adapter as MultiTypeDataBoundAdapter).items
            .map { (it as UiPhotoModel).thumbnail }.takeIf { it.isNotEmpty() }
    }

    @Test
    fun defaultRemoteShowsTheCollectionsFirstPortraitPhotoWithItsAttribution() {
        val activity = open(UnsplashWithDefaultRemoteInitial(UnsplashCollection.SPIRITUALITY, "Hello stars",
            "", "share", "https://app.example", "", ""))

        // The collection's first portrait photo is the one whose regular image is 200 by 300.
        background(activity, 200 to 300)
        // Landscape photos go last.
        assertEquals(listOf("pT7vR1cNs8E", "aH2bY6uKz0M", "wQ5eJ8gFt4C", "nD9sL3xVr7B", "kX3mQ9dLw2A").map { "$IMAGES$it-thumb.png" },
            photoStrip(activity))
        assertEquals("Hello stars", activity.findViewById<TextView>(R.id.txt_message).text.toString())
        // The attribution button opens an alert whose text names the photographer and their link
        // after the photo credit line.
        activity.findViewById<View>(R.id.img_show_attribution).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Image from Unsplash\n\nPhotographer Name: \nJonas Ferreira\n\nPhotographer's Link: \nhttps://jferreira.example",
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun remoteShowsTheGivenPhotoAndATapOnTheStripChangesIt() {
        val activity = open(UnsplashWithRemoteInitial(UnsplashCollection.SPIRITUALITY, "${IMAGES}nD9sL3xVr7B-regular.png",
            "Hello stars", "", "share", "https://app.example", "", ""))

        // The given photo is shown, and it is the one that is 160 by 240.
        background(activity, 160 to 240)
        assertEquals(5, photoStrip(activity).size)
        assertEquals("Hello stars", activity.findViewById<TextView>(R.id.txt_message).text.toString())

        val share = activity.supportFragmentManager.findFragmentByTag("ShareFragment") as ShareFragment
        // The Image control shows the photo strip. The layout that follows makes the RecyclerView
        // create its children so that one can be tapped.
        share.itemClicked(UiControlModel.Image(), activity.findViewById(R.id.recycler_controls))
        activity.window.decorView.run { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the second thumbnail must replace the background with the photo that is 150 by
        // 225.
        activity.findViewById<RecyclerView>(R.id.recycler_photos).getChildAt(1).performClick()
        background(activity, 150 to 225)
    }

    @Test
    fun randomShowsAPortraitPhotoOfTheCollection() {
        val activity = open(UnsplashWithRandomInitial(UnsplashCollection.SPIRITUALITY, "Hello stars",
            "", "share", "https://app.example", "", ""))

        // A random pick may be any of the three portrait sizes listed, so the landscape photos
        // must never be chosen.
        background(activity, 200 to 300, 150 to 225, 160 to 240)
        assertEquals("Hello stars", activity.findViewById<TextView>(R.id.txt_message).text.toString())
    }

    @Test
    fun imageCatalogueListsEachPhotoWithItsFullUrl() {
        // Builds the service directly, with the app's OkHttpClient and client id. runBlocking is
        // used because getImagesFromS3 is a suspend function.
        val api = DefaultShareApiService(DataModule().provideOkHttpClient(app), app.getString(R.string.UNSPLASH_CLIENT_ID))
        val photos = runBlocking { api.getImagesFromS3() }.body()!!.toUiModel()
        assertEquals(7, photos.size)
        // toUiModel gives each entry a thumbnail and a full-size URL on the same photo base,
        // ending in -thumb.png and -regular.png.
        assertEquals("https://cdn.images.example/unsplash/kX3mQ9dLw2A-thumb.png", photos[0].thumbnail)
        assertEquals("https://cdn.images.example/unsplash/kX3mQ9dLw2A-regular.png", photos[0].fullsize)
    }
}
