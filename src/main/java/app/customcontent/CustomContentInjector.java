/*
 * Contract with one method that receives a CustomContentActivity; ShareActivityComponentBase
 * implements it.
 */
package app.customcontent;

import com.app.horoscope.lib.custom.CustomContentActivity;

public interface CustomContentInjector {
  void injectCustomContentActivity(CustomContentActivity customContentActivity);
}
