package app.horoscope.di;

import com.belmerix.launcher3.app.WorkManagerInitializer;

/**
 * Combines application injection with the worker factory provider contract used by
 * WorkManagerInitializer.
 */
public abstract class WorkManagerComponentBase implements HoroscopeAppInjector, WorkManagerInitializer.HiltWorkerFactoryProvider, j.b.a.c.c.c.a, j.b.a.c.c.g_2.a, j.b.b.a {
}
