/*
 * Adds Hilt injection to a FeatureActivity: when the activity's context becomes available,
 * inject() casts the activity component to TabbedMarketActivityVisitor and passes the activity in.
 * The component comes from an ActivityComponentManager that ensureComponentManager creates once,
 * and componentManager() and generatedComponent() then share it.
 */
package com.belmerix.apps.cpa.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.cpa.TabbedMarketActivityVisitor;

import com.belmerix.launcher3.feature.FeatureActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base class that sets up the activity component and injects {@link TabbedMarketActivity}
 * once a context is available.
 */
public abstract class Hilt_TabbedMarketActivity extends FeatureActivity implements GeneratedComponentManager {
  /**
   * Volatile so a manager written under the lock is seen by the unlocked read in
   * ensureComponentManager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TabbedMarketActivity() {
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

  public GeneratedComponentManager componentManager() {
    return ensureComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    // Each call makes a new manager; ensureComponentManager calls it at most once per instance,
    // inside the lock.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return ensureComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Guards against a second context-available callback or a direct call injecting the same
    // instance twice; the flag is set before the injection call, so an injection that throws is
    // not retried.
    if (!injected) {
      injected = true;
      ((TabbedMarketActivityVisitor) generatedComponent()).injectTabbedMarketActivity((TabbedMarketActivity) this);
    }
  }

  public final ActivityComponentManager ensureComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
