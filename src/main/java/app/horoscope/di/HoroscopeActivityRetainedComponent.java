package app.horoscope.di;

/**
 * Component that outlives configuration changes of one activity: the interfaces of
 * ActivityComponentBase.
 */
public abstract class HoroscopeActivityRetainedComponent extends ActivityComponentBase {
}
