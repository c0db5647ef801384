// Stand-in for a DeepLinkDispatch registry entry (the app reaches it as a match's `a_5`): its uri
// template (`a_5`) and the static method, (Context, Bundle), that a link matching it calls.
package f.c.a;

public final class Entry {
    public final String a_5;
    final h_2 template;
    final Class<?> target;
    final String method;

    public Entry(String template, Class<?> target, String method) {
        this.a_5 = template;
        this.template = h_2.f(template);
        this.target = target;
        this.method = method;
    }
}
