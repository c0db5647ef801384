/*
 * Acts as an OkHttp interceptor that sends each request passing through it with the User-Agent
 * header set to the string given at construction.
 */
package app.glide;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {
    public final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // newBuilder copies the url, method, body, tags and headers; header() replaces any
        // existing User-Agent.
        Request requestWithUserAgent = originalRequest.newBuilder()
                .header("User-Agent", userAgent)
                .build();
        // proceed passes the rewritten request to the rest of the chain, and the response comes
        // back unchanged.
        return chain.proceed(requestWithUserAgent);
    }
}
