package com.app.horoscope.lib.tarot.spreads;

/**
 * Inject method for SpreadActivity. ShareActivityComponentBase lists this interface
 * to expose it.
 */
public interface SpreadActivityInjector {
  void injectSpreadActivity(SpreadActivity spreadActivity);
}
