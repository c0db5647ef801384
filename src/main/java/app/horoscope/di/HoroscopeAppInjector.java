package app.horoscope.di;

import com.app.horoscope.home.HoroscopeApplication;

/**
 * Implemented by WorkManagerComponentBase. HoroscopeAppBase calls injectApp before
 * super.onCreate().
 */
public interface HoroscopeAppInjector {
  void injectApp(HoroscopeApplication horoscopeApplication);
}
