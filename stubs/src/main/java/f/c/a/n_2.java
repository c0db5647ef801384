// Stand-in for DeepLinkDispatch's key-to-text function (the app's obfuscated f.c.a.n_2.a_5, given to
// joinToString for configurable path-segment keys): a key's UTF-8 text.
package f.c.a;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

public final class n_2 implements Function1<byte[], CharSequence> {
    public static final n_2 a_5 = new n_2();

    @Override
    public CharSequence invoke(byte[] key) {
        return new String(key, StandardCharsets.UTF_8);
    }
}
