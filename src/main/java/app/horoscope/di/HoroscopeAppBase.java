package app.horoscope.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.app.horoscope.home.HoroscopeApplication;

/**
 * Base class for the application. It owns the component manager and performs member injection
 * during onCreate.
 */
public abstract class HoroscopeAppBase extends Application implements j.b.b.b {
  public final j.b.a.c.c.d componentManager =
      new j.b.a.c.c.d(
          new j.b.a.c.c.e() {
          });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Inject the application's members before the rest of startup runs.
    HoroscopeAppInjector appHiltInjector =
        ((HoroscopeAppInjector) componentManager.generatedComponent());
    // The cast throws ClassCastException unless the running instance is a HoroscopeApplication
    // subclass.
    appHiltInjector.injectApp((HoroscopeApplication) this);
    super.onCreate();
  }
}
