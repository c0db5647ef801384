// Stand-in for DeepLinkDispatch's parsed deep-link uri (the app's obfuscated f.c.a.h_2; the served
// 4.1.0 has an older API): a uri or uri template split into scheme, host, path and query.
package f.c.a;

import android.net.Uri;

public final class h_2 {
    final Uri uri;

    private h_2(Uri uri) {
        this.uri = uri;
    }

    /** Parses a deep-link uri. */
    public static h_2 f(String uri) {
        return new h_2(Uri.parse(uri));
    }
}
