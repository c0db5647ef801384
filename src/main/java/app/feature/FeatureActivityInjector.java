package app.feature;

import com.app.horoscope.lib.yearlyprediction.YearlyPredictionActivity;

/**
 * Inject method for YearlyPredictionActivity. ShareActivityComponentBase lists this interface to
 * expose it.
 */
public interface FeatureActivityInjector {
  void injectYearlyPredictionActivity(YearlyPredictionActivity yearlyPredictionActivity);
}
