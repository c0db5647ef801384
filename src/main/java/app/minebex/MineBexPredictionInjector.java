/*
 * Contract with one method that receives a MineBexPredictionActivity; ShareActivityComponentBase
 * implements it.
 */
package app.minebex;

import com.app.horoscope.lib.minebex.MineBexPredictionActivity;

public interface MineBexPredictionInjector {
  void injectMineBexPredictionActivity(MineBexPredictionActivity mineBexPredictionActivity);
}
