/*
 * Fires tracking pixel URLs through a Volley queue that uses the app's shared HTTP client,
 * skipping hashes already recorded by this tracker instance. A hash is recorded only in the
 * success callback, so after a failed request a later call sends it again. Two calls made before
 * the first response arrives both send a request.
 */
package app.glide

import android.content.Context
import android.util.SparseBooleanArray
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.belmerix.launcher3.app.HttpClientInitializer
import timber.log.Timber

class PixelTracker(
    private val context: Context,
    private val tag: String
) {
    private val requestQueue: RequestQueue = Volley.newRequestQueue(
        context.applicationContext,
        VolleyHurlStack(HttpClientInitializer.getInstance(context).newBuilder().build())
    )
    /**
     * Holds the hashes of pixels that got a successful response; a missing key reads as false.
     */
    private val firedPixels: SparseBooleanArray = SparseBooleanArray()

    fun trackPixel(pixelUrl: String, pixelHash: Int) {
        if (!firedPixels.get(pixelHash, false)) {
            val request = StringRequest(
                pixelUrl,
                Response.Listener<String> {
                    Timber.d("trackPixel: pixel impression fired, %s, %s", tag, pixelHash)
                    firedPixels.put(pixelHash, true)
                },
                Response.ErrorListener {
                    Timber.d("trackPixel: pixel impression not fired, %s, %s, %s", tag, pixelHash, it.message)
                }
            )
            requestQueue.add(request)
        } else {
            Timber.d("trackPixel: pixel impression exists, %s, %s", tag, pixelHash)
        }
    }
}
