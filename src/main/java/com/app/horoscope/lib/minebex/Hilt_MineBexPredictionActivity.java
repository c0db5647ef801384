/*
 * Injects the dependencies of MineBexPredictionActivity by casting the Hilt activity component to
 * MineBexPredictionInjector and passing it this activity. The constructor registers a listener so
 * injection runs once the activity's context becomes available, which is ahead of onCreate. The
 * component manager is built lazily once and shared by generatedComponent and inject. The default
 * ViewModel factory is routed through AppUtils.
 */
package com.app.horoscope.lib.minebex;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.horoscope.lib.BaseHoroscopeActivity;

import app.minebex.MineBexPredictionInjector;
import app.util.AppUtils;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that injects MineBexPredictionActivity's dependencies through its generated
 * component.
 */
public abstract class Hilt_MineBexPredictionActivity extends BaseHoroscopeActivity implements GeneratedComponentManager {
  /**
   * Volatile so a manager written under componentManagerLock is seen fully built by threads that
   * read it without taking the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one run per instance, even if the context listener fires again.
   */
  public boolean injected = false;

  public Hilt_MineBexPredictionActivity() {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Called only from componentManager, at most once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before the injection call, so a nested call to inject during injection does nothing.
      injected = true;
      ((MineBexPredictionInjector) generatedComponent()).injectMineBexPredictionActivity((MineBexPredictionActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppUtils.createActivityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
