package app.horoscope.di;

/**
 * Component built for each Hilt view model: the interfaces of ViewModelComponentBase.
 */
public abstract class HoroscopeViewModelComponent extends ViewModelComponentBase {
}
