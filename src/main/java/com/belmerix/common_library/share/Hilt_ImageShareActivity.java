/*
 * Base activity that performs field injection for ImageShareActivity. The constructor registers a
 * context-available listener, so inject() runs once a context exists rather than during
 * construction. The ActivityComponentManager is created lazily with double-checked locking on
 * componentManagerLock, and the volatile field makes the unlocked first check see a fully built
 * manager. The injected flag limits inject() to a single injection. inject() casts the component
 * to ImageShareActivity_GeneratedInjector and casts this to ImageShareActivity, so only that
 * subclass may extend this class.
 */
package com.belmerix.common_library.share;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.belmerix.launcher3.util.FirebaseRequestsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ImageShareActivity extends FirebaseRequestsActivity
        implements GeneratedComponentManager
        {
public volatile ActivityComponentManager componentManager;
public final Object componentManagerLock = new Object();
public boolean injected = false;

public Hilt_ImageShareActivity(){
    super();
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

  /**
   * Creates the component manager used to build this activity's component.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ImageShareActivity_GeneratedInjector) generatedComponent()).injectImageShareActivity((ImageShareActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
