// Stand-in for DeepLinkDispatch's dispatch result (the app's obfuscated f.c.a.g_2): whether it
// succeeded (`a_5`), why not (`c`), the match (`d`) and what the match's method built (`e`).
package f.c.a;

public final class g_2 {
    public final boolean a_5;
    public final String c;
    public final e d;
    public final MethodResult e;

    g_2(boolean successful, String error, e match, Object built) {
        this.a_5 = successful;
        this.c = error;
        this.d = match;
        this.e = new MethodResult(built);
    }
}
