package com.app.horoscope.lib.tarot.explore;

/**
 * Inject method for ExploreTarotDeckActivity. ShareActivityComponentBase lists this interface
 * to expose it.
 */
public interface ExploreTarotDeckActivityInjector {
  void injectExploreTarotDeckActivity(ExploreTarotDeckActivity exploreTarotDeckActivity);
}
