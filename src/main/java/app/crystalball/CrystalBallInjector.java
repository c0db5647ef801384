/*
 * Contract with one method that receives a CrystalBallActivity; ShareActivityComponentBase
 * implements it.
 */
package app.crystalball;

import com.app.horoscope.lib.crystalball.CrystalBallActivity;

public interface CrystalBallInjector {
  void injectCrystalBallActivity(CrystalBallActivity crystalBallActivity);
}
