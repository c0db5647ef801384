// Stand-in for DeepLinkDispatch's delegate (the app's obfuscated f.c.a.a; the served 4.1.0 has an
// older API): the registries a link is matched against (`a_5`), the configurable path-segment
// replacements their matching is given (`c_3`), the handler told of ties (`b`, none unless set),
// and the dispatch of an intent to a match: the match's static method is called with
// (context, extras), the extras holding the intent's extras, the uri's query parameters, the
// matched placeholders and "deep_link_uri".
package f.c.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class a {
    public final List<? extends BaseRegistry> a_5;
    public final Map<byte[], byte[]> c_3 = new HashMap<>();
    public ErrorHandler b;

    public a(List<? extends BaseRegistry> registries) {
        this.a_5 = registries;
    }

    /** Checks that there is an activity and an intent to dispatch from. */
    public void b(Activity activity, Intent intent) {
        Objects.requireNonNull(activity, "activity");
        Objects.requireNonNull(intent, "intent");
    }

    /** Dispatches the intent to the match; a failure when there is no uri or no match. */
    public g_2 a(Activity activity, Intent intent, e match) {
        Uri uri = intent.getData();
        if (uri == null) {
            return new g_2(false, "No Uri in the intent.", null, null);
        }
        if (match == null) {
            return new g_2(false, "No registered deep link matches " + uri + ".", null, null);
        }
        Bundle extras = intent.getExtras() == null ? new Bundle() : new Bundle(intent.getExtras());
        for (String name : uri.getQueryParameterNames()) {
            extras.putString(name, uri.getQueryParameter(name));
        }
        for (Map.Entry<String, String> parameter : match.parameters.entrySet()) {
            extras.putString(parameter.getKey(), parameter.getValue());
        }
        extras.putString("deep_link_uri", uri.toString());
        Entry entry = match.a_5;
        try {
            Object built = entry.target.getMethod(entry.method, Context.class, Bundle.class)
                    .invoke(null, activity, extras);
            return new g_2(true, null, match, built);
        } catch (ReflectiveOperationException ex) {
            return new g_2(false, "Could not call " + entry.target.getName() + "." + entry.method
                    + ": " + ex, match, null);
        }
    }
}
