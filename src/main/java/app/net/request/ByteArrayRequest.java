/*
 * Volley request that hands the raw response body to its listener as bytes, with no decoding.
 */
package app.net.request;

import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

public class ByteArrayRequest extends Request<byte[]> {

    public final Response.Listener<byte[]> listener;

    public ByteArrayRequest(int method,
                            String url,
                            @Nullable Response.Listener<byte[]> listener,
                            @Nullable Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        // With caching off, Volley neither answers from its cache nor stores into it, even though
        // parseNetworkResponse still builds an entry from the headers.
        setShouldCache(false);
        this.listener = listener;
    }

    @Override
    protected void deliverResponse(byte[] response) {
        // A null listener is allowed; the bytes are then dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        byte[] data = response.data;
        com.android.volley.Cache.Entry cache = HttpHeaderParser.parseCacheHeaders(response);

        // Parsing never fails: any response that reaches this point, including an empty body, is
        // delivered as a success.
        return Response.success(data, cache);
    }
}
