package app.horoscope.di;

import com.app.horoscope.home.HoroscopeApplication;

/**
 * Implemented by WorkManagerComponentBase. HoroscopeAppBase calls injectHoroscopeApplication before
 * super.onCreate().
 */
public interface HoroscopeAppInjector {
  void injectHoroscopeApplication(HoroscopeApplication horoscopeApplication);
}
