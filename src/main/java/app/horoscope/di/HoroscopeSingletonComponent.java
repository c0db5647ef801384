package app.horoscope.di;

/**
 * Application-wide component contract: the interfaces of WorkManagerComponentBase, implemented by
 * HoroscopeComponentImpl.
 */
public abstract class HoroscopeSingletonComponent extends WorkManagerComponentBase {
}
