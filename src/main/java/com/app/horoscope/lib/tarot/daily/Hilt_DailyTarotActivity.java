/*
 * Connects the daily tarot activity to Hilt injection. It builds one ActivityComponentManager per
 * activity, on first use, and hands its component to callers. The constructor registers a listener
 * for when a Context becomes available, and that listener injects the concrete DailyTarotActivity.
 * Injection happens at most once per instance. ViewModels are created through Hilt's activity
 * factory, which wraps the default factory.
 */
package com.app.horoscope.lib.tarot.daily;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.horoscope.lib.tarot.AbsTarotActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DailyTarotActivity extends AbsTarotActivity
    implements GeneratedComponentManager {

  /**
   * Volatile, so the double-checked read in getComponentManager sees a fully built manager from
   * any thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  };

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Factory hook; getComponentManager calls it only while the field is still null, so once per
   * instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform default factory so ViewModels marked for Hilt get their dependencies, and
    // other ViewModels fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    // The first check skips the lock once the manager exists; the second check inside the lock
    // stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public boolean injected = false;

  public Hilt_DailyTarotActivity() {
    // Registered in the constructor so the listener is in place before the activity's onCreate
    // dispatches context availability.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a repeated inject() returns at once; the cast
      // to DailyTarotActivity fails if a different subclass extends this class.
      injected = true;
      ((DailyTarotActivityInjector) generatedComponent()).injectDailyTarotActivity((DailyTarotActivity) this);
    }
  }
}
