/*
 * Application base that owns the app's dependency component and injects the application with it at
 * startup. componentManager builds a HoroscopeComponentImpl from the supplier, generatedComponent
 * exposes it, and onCreate casts it to HoroscopeAppInjector and injects this object as a
 * HoroscopeApplication before calling the superclass, so injected members are ready when the rest
 * of startup runs.
 */
package app.horoscope.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import app.ads.util.AdHelper;
import app.horoscope.data.DataModule;
import app.util.EmptyHolder;

import com.app.horoscope.home.HoroscopeApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HoroscopeAppBase extends Application implements GeneratedComponentManager<Object> {
  /**
   * Created with the application object; the supplier runs on the first generatedComponent call,
   * which onCreate makes.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              // The manager calls this once and keeps the component for the life of the process.
              return new HoroscopeComponentImpl(new ApplicationContextModule(HoroscopeAppBase.this),
                  new DataModule(), new EmptyHolder(), new AdHelper(), null);
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  /**
   * Subclasses that override onCreate must call this, or injection does not happen.
   */
  @CallSuper
  @Override
  public void onCreate() {
    // Inject the application's members before the rest of startup runs.
    HoroscopeAppInjector appHiltInjector =
        ((HoroscopeAppInjector) componentManager.generatedComponent());
    // The cast requires the running application class to be a HoroscopeApplication; otherwise a
    // ClassCastException stops startup.
    appHiltInjector.injectHoroscopeApplication((HoroscopeApplication) this);
    super.onCreate();
  }
}
