package app.horoscope.di;

/**
 * Component of one service: the interfaces of ViewComponentBase.
 */
public abstract class HoroscopeServiceComponent extends ViewComponentBase {
}
