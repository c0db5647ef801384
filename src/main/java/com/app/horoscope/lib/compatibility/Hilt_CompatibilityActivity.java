/*
 * Injects CompatibilityActivity's dependencies through Dagger Hilt on top of
 * BaseHoroscopeActivity. The constructor registers a context-available listener that calls
 * inject(), which casts the activity component to CompatibilityActivityInjector and injects the
 * activity once. The component manager is built lazily under componentManagerLock. The default
 * ViewModel factory is wrapped by Hilt's activity factory so Hilt-aware ViewModels can be created.
 */
package com.app.horoscope.lib.compatibility;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.compatibility.CompatibilityActivityInjector;

import com.app.horoscope.lib.BaseHoroscopeActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CompatibilityActivity extends
    BaseHoroscopeActivity implements GeneratedComponentManager {

  /**
   * Volatile so the unlocked first null check in componentManagerInternal sees a fully constructed
   * manager published by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CompatibilityActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback instead of running in the constructor, so
    // the component is not built while the activity is still being constructed.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  @NonNull
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns any later callback into a no-op, so fields are injected at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((CompatibilityActivityInjector) generatedComponent()).injectCompatibilityActivity((CompatibilityActivity) this);
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      // Double-checked locking: only the first caller creates the manager, and later calls return
      // it without locking.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
