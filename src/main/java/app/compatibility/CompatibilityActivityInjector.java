/*
 * Contract with one method that receives a CompatibilityActivity; ShareActivityComponentBase
 * implements it.
 */
package app.compatibility;

import com.app.horoscope.lib.compatibility.CompatibilityActivity;

public interface CompatibilityActivityInjector {
  void injectCompatibilityActivity(CompatibilityActivity compatibilityActivity);
}
