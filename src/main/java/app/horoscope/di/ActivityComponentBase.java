package app.horoscope.di;

/**
 * Combines the listed contracts only. It carries none of the feature injector interfaces.
 */
public abstract class ActivityComponentBase implements j.b.a.b.a,
    j.b.a.c.c.a.a_2,
    j.b.a.c.c.c.c_2,
    j.b.b.a {
}
