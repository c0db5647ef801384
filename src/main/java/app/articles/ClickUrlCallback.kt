/*
 * Logs how the asynchronous click request ended. onResponse closes the response without reading
 * its body, which releases the connection, and failures are only logged.
 */
package app.articles

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

class ClickUrlCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Timber.e("callClickUrl: failed to call MWA click endpoint: error. %s", e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        Timber.d("callClickUrl: successfully called MWA click endpoint")
        response.close()
    }
}
