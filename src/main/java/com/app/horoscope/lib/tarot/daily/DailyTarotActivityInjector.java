package com.app.horoscope.lib.tarot.daily;

/**
 * Inject method for DailyTarotActivity. ShareActivityComponentBase lists this interface
 * to expose it.
 */
public interface DailyTarotActivityInjector {
  void injectDailyTarotActivity(DailyTarotActivity dailyTarotActivity);
}
