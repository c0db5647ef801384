// Stand-in for DeepLinkDispatch's second key-to-text function (the app's obfuscated f.c.a.m_2.a_5,
// for the keys in a replacement mapping): the same as n_2's.
package f.c.a;

import kotlin.jvm.functions.Function1;

public final class m_2 {
    public static final Function1<byte[], CharSequence> a_5 = n_2.a_5;
}
