// Stand-in for the DeepLinkDispatch registry a generated registry extends: matches a parsed uri
// against its entries' templates (scheme and host, then each path segment: a literal, a
// {placeholder} taking the segment's value, or a <key> configurable segment that must equal the
// key's replacement value). `a_5` lists the <key>s its templates declare.
package f.c.a;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseRegistry {
    public final List<byte[]> a_5 = new ArrayList<>();
    private final List<Entry> entries;

    protected BaseRegistry(List<Entry> entries) {
        this.entries = entries;
        Set<String> keys = new LinkedHashSet<>();
        for (Entry entry : entries) {
            for (String segment : entry.template.uri.getPathSegments()) {
                if (segment.startsWith("<") && segment.endsWith(">")) {
                    keys.add(segment.substring(1, segment.length() - 1));
                }
            }
        }
        for (String key : keys) {
            a_5.add(key.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The most concrete of this registry's entries that the uri matches, or null. */
    public e a(h_2 uri, Map<byte[], byte[]> replacements) {
        e best = null;
        for (Entry entry : entries) {
            e match = match(entry, uri.uri, replacements);
            if (match != null && (best == null || match.compareTo(best) < 0)) {
                best = match;
            }
        }
        return best;
    }

    private static e match(Entry entry, Uri uri, Map<byte[], byte[]> replacements) {
        Uri template = entry.template.uri;
        List<String> want = template.getPathSegments();
        List<String> got = uri.getPathSegments();
        if (!same(template.getScheme(), uri.getScheme()) || !same(template.getHost(), uri.getHost())
                || want.size() != got.size()) {
            return null;
        }
        Map<String, String> parameters = new HashMap<>();
        int placeholders = 0;
        for (int i = 0; i < want.size(); i++) {
            String segment = want.get(i);
            String name = segment.substring(1, Math.max(1, segment.length() - 1));
            if (segment.startsWith("{") && segment.endsWith("}")) {
                parameters.put(name, got.get(i));
                placeholders++;
            } else if (!got.get(i).equals(segment.startsWith("<") && segment.endsWith(">")
                    ? replacement(name, replacements) : segment)) {
                return null;
            }
        }
        return new e(entry, parameters, placeholders);
    }

    private static boolean same(String template, String actual) {
        return template != null && template.equalsIgnoreCase(actual);
    }

    /** The replacement value of a configurable segment's key; keys compare by content. */
    private static String replacement(String key, Map<byte[], byte[]> replacements) {
        byte[] wanted = key.getBytes(StandardCharsets.UTF_8);
        for (Map.Entry<byte[], byte[]> replacement : replacements.entrySet()) {
            if (Arrays.equals(replacement.getKey(), wanted)) {
                return new String(replacement.getValue(), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
