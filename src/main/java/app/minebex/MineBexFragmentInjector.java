package app.minebex;

import com.app.horoscope.lib.minebex.MineBexPredictionFragment;

public interface MineBexFragmentInjector {
  void injectMineBexFragment(
      MineBexPredictionFragment mineBexPredictionFragment);
}
