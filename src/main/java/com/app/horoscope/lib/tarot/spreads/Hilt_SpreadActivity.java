/*
 * Injects SpreadActivity through Hilt. The activity's single ActivityComponentManager is created
 * lazily and then supplies the component. A listener added by the constructor performs member
 * injection when the Context first becomes available, and the injected flag limits it to one run.
 * The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.app.horoscope.lib.tarot.spreads;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.app.horoscope.lib.tarot.AbsTarotActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SpreadActivity extends AbsTarotActivity
    implements GeneratedComponentManager {

  /**
   * Volatile for safe publication under the double-checked locking below.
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

  public ActivityComponentManager createComponentManager() {
    // Creates the manager bound to this activity; getComponentManager caches the result.
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles injected ViewModels and hands everything else to the superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    // The unlocked check is the fast path; the locked re-check keeps concurrent first calls from
    // creating two managers.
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

  public Hilt_SpreadActivity() {
    // The listener must exist before onCreate, which is where the Context-available callback
    // fires.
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
      // The flag flips before injecting so later calls are no-ops; this must actually be a
      // SpreadActivity for the cast to succeed.
      injected = true;
      ((SpreadActivityInjector) generatedComponent()).injectSpreadActivity((SpreadActivity) this);
    }
  }
}
