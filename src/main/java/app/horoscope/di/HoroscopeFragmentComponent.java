package app.horoscope.di;

/**
 * Component of one fragment: the injector interfaces of ShareFragmentComponentBase.
 */
public abstract class HoroscopeFragmentComponent extends ShareFragmentComponentBase {
}
