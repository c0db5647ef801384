/*
 * Implements SaveImageHelper on a Context. A view is drawn into an ARGB bitmap, that bitmap is
 * written as a PNG through the media store, and the returned content uri is then offered to other
 * apps through a chooser. saveBitmap is the step that touches storage, and it throws IOException
 * when the media entry cannot be created or written.
 */
package com.belmerix.common_library.helpers

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import java.io.File
import java.io.IOException

class DefaultSaveImageHelper(private val context: Context) : SaveImageHelper {

    override fun convertViewToBitmap(view: View): Bitmap {
        // Bitmap.createBitmap throws when the view has not been laid out yet, since its width or
        // height is then 0.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    override fun saveBitmap(bitmap: Bitmap, fileName: String, relativeDir: String): Uri {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        // From Android 10 the media store places the file; before, it is written under the
        // external storage root and then registered.
        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, relativeDir)
            null
        } else {
            File(File(Environment.getExternalStorageDirectory(), relativeDir), fileName).also {
                // Creates the directory that the file stream below writes into.
                it.parentFile?.mkdirs()
                // DATA points the new media row at the file path that is written below.
                values.put(MediaStore.Images.Media.DATA, it.absolutePath)
            }
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("Cannot create $relativeDir$fileName")
        // Below Android 10 the bytes go straight to the file; from Android 10 they go through the
        // resolver's stream for the new uri. A null stream ends in the IOException below.
        val stream = if (file != null) file.outputStream() else resolver.openOutputStream(uri)
        // use closes the stream after compressing. Quality 100 is ignored for PNG, which is
        // lossless.
        stream?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            ?: throw IOException("Cannot write $uri")
        return uri
    }

    override fun shareImage(activity: Activity, text: String, uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content uri without holding a storage permission of
            // its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // startActivity runs on the UI thread even when shareImage is called from a worker thread.
        activity.runOnUiThread {
            activity.startActivity(Intent.createChooser(intent, null))
        }
    }
}
