/*
 * Lets Volley send its requests through an OkHttp client: each Volley request is rebuilt as an
 * OkHttp request, run synchronously on the calling thread, and its response turned back into
 * Volley's HttpResponse.
 */
package app.glide

import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HttpResponse
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Volley HTTP stack that sends its requests through the given OkHttp client.
 */
class VolleyHurlStack(private val client: OkHttpClient) : BaseHttpStack() {
    override fun executeRequest(request: Request<*>, additionalHeaders: Map<String, String>): HttpResponse {
        val builder = okhttp3.Request.Builder().url(request.url)
        (request.headers + additionalHeaders).forEach { (name, value) -> builder.header(name, value) }
        val body = request.body
        // Any other method code sends POST when there is a body, and otherwise leaves the
        // builder's default GET.
        when (request.method) {
            Request.Method.GET -> builder.get()
            Request.Method.DELETE -> builder.method("DELETE", body?.toRequestBody())
            Request.Method.HEAD -> builder.head()
            Request.Method.OPTIONS -> builder.method("OPTIONS", null)
            Request.Method.TRACE -> builder.method("TRACE", null)
            // POST, PUT and PATCH always carry a body, an empty one when Volley gives none.
            Request.Method.POST -> builder.method("POST", (body ?: ByteArray(0)).toRequestBody())
            Request.Method.PUT -> builder.method("PUT", (body ?: ByteArray(0)).toRequestBody())
            Request.Method.PATCH -> builder.method("PATCH", (body ?: ByteArray(0)).toRequestBody())
            else -> if (body != null) builder.method("POST", body.toRequestBody())
        }
        val response = client.newCall(builder.build()).execute()
        val headers = response.headers.map { Header(it.first, it.second) }
        val responseBody = response.body
        return if (responseBody == null) {
            HttpResponse(response.code, headers)
        } else {
            HttpResponse(response.code, headers, responseBody.contentLength().toInt(), responseBody.byteStream())
        }
    }
}
