/*
 * Contract with one method that receives a MineBexPredictionFragment; ShareFragmentComponentBase
 * implements it.
 */
package app.minebex;

import com.app.horoscope.lib.minebex.MineBexPredictionFragment;

public interface MineBexFragmentInjector {
  void injectMineBexPredictionFragment(
      MineBexPredictionFragment mineBexPredictionFragment);
}
