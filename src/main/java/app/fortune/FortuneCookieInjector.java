/*
 * Contract with one method that receives a FortuneCookieActivity; ShareActivityComponentBase
 * implements it.
 */
package app.fortune;

import com.app.horoscope.lib.fortune.FortuneCookieActivity;

public interface FortuneCookieInjector {
  void injectFortuneCookieActivity(FortuneCookieActivity fortuneCookieActivity);
}
