/*
 * Contract with one method that receives a LuckyMainActivity; ShareActivityComponentBase
 * implements it.
 */
package app.luckynumbers;

import com.app.horoscope.lib.luckynumbers.LuckyMainActivity;

public interface LuckyMainInjector {
  void injectLuckyMainActivity(LuckyMainActivity luckyMainActivity);
}
