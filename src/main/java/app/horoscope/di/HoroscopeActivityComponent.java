package app.horoscope.di;

/**
 * Component of one activity: the injector interfaces of ShareActivityComponentBase.
 */
public abstract class HoroscopeActivityComponent extends ShareActivityComponentBase {
}
