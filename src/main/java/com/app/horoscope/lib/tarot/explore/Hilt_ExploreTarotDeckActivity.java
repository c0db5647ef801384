/*
 * Hooks the tarot deck exploring activity into Hilt. On first use it lazily makes a single
 * ActivityComponentManager and shares that manager's component. Injection of
 * ExploreTarotDeckActivity runs from a context-available listener that is added in the
 * constructor, and a flag stops it from running twice. ViewModel lookups are sent to Hilt's
 * activity factory, which sits in front of the default factory.
 */
package com.app.horoscope.lib.tarot.explore;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.horoscope.lib.tarot.AbsTarotActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ExploreTarotDeckActivity extends AbsTarotActivity
    implements GeneratedComponentManager {

  /**
   * Marked volatile so a thread that reads a non-null value also sees the manager's constructed
   * state.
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
   * Only reached from getComponentManager while no manager exists yet.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt's factory, keeping the superclass factory as the fallback for ViewModels
    // Hilt does not handle.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: no lock once set, and the inner check under the lock keeps a single
    // instance.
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

  public Hilt_ExploreTarotDeckActivity() {
    // Registering here, before onCreate, means injection completes during onCreate when the
    // Context is first available.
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
      // Set first so a second call does nothing; the cast assumes this object is an
      // ExploreTarotDeckActivity.
      injected = true;
      ((ExploreTarotDeckActivityInjector) generatedComponent())
          .injectExploreTarotDeckActivity((ExploreTarotDeckActivity) this);
    }
  }
}
