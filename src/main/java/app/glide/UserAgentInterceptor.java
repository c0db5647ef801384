package app.glide;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import r.a0;
import r.b0;
import r.g0;
import r.k0;
import r.l0;
import r.z;

/**
 * Rebuilds each request with the same url, method, body and tags; only the User-Agent header
 * changes, to the value given at construction.
 */
public class UserAgentInterceptor implements b0 {
    public final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @NonNull
    @Override
    public l0 intercept(@NonNull b0.a chain) throws IOException {
        g0 originalRequest = chain.request();
        a0 url = originalRequest.b;
        String method = originalRequest.c_3;
        k0 body = originalRequest.e_3;
        LinkedHashMap tags;
        // Tags go into a new map either way, so later changes never reach the original request's
        // map.
        if (originalRequest.f_4.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = new LinkedHashMap<>(originalRequest.f_4);
        }
        // copy the headers, replacing any existing User-Agent
        z.a headers = originalRequest.d.e();
        headers.g("User-Agent", userAgent);
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Map immutableTags = r.q0.c.F(tags);
        g0 requestWithUserAgent = new g0(url, method, headers.d(), body, immutableTags);
        return chain.a(requestWithUserAgent);
    }
}
