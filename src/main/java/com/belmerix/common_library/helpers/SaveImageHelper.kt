package com.belmerix.common_library.helpers

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.View

interface SaveImageHelper {
    /**
     * Draws the view, at its laid-out size, into a new bitmap.
     */
    fun convertViewToBitmap(view: View): Bitmap

    /**
     * Saves the bitmap as a PNG named fileName in relativeDir of the shared storage (for example
     * "Pictures/App/") and returns its content uri. Blocks; call it off the main thread.
     */
    fun saveBitmap(bitmap: Bitmap, fileName: String, relativeDir: String): Uri

    /**
     * Offers text and the image at uri to the apps that take them.
     */
    fun shareImage(activity: Activity, text: String, uri: Uri)
}
