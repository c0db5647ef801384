// Stand-in for a DeepLinkDispatch match (the app's obfuscated f.c.a.e): the matched entry (`a_5`)
// and the values its {placeholder} path segments took. Matches sort by concreteness, the one with
// fewer placeholders first; equally concrete matches compare equal.
package f.c.a;

import java.util.Map;

public final class e implements Comparable<e> {
    public final Entry a_5;
    final Map<String, String> parameters;
    private final int placeholders;

    e(Entry entry, Map<String, String> parameters, int placeholders) {
        this.a_5 = entry;
        this.parameters = parameters;
        this.placeholders = placeholders;
    }

    @Override
    public int compareTo(e other) {
        return Integer.compare(placeholders, other.placeholders);
    }

    @Override
    public String toString() {
        return a_5.a_5 + " " + parameters;
    }
}
