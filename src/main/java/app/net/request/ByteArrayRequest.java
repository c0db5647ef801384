package app.net.request;

import androidx.annotation.Nullable;

import f.d.b.l_2;
import f.d.b.n_2;
import f.d.b.p_2;

/**
 * Request typed on byte[].
 */
public class ByteArrayRequest extends n_2<byte[]> {

    public final p_2.b<byte[]> listener;

    public ByteArrayRequest(int method,
                            String url,
                            @Nullable p_2.b<byte[]> listener,
                            @Nullable p_2.a errorListener) {
        super(method, url, errorListener);
        i_3 = false;
        this.listener = listener;
    }

    @Override
    public void b(Object response) {
        byte[] bytes = (byte[]) response;
        // The listener is optional; when it is null, the response is dropped.
        if (listener != null) {
            listener.onResponse(bytes);
        }
    }

    @Override
    public p_2<byte[]> h(l_2 response) {
        byte[] data = response.a;
        f.d.b.b.a cache = i.b.b.z0(response);

        return new p_2<>(data, cache);
    }
}
