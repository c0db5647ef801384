/*
 * Injects MineBexPredictionFragment on first attach by casting the fragment component to
 * MineBexFragmentInjector. The host context is wrapped with FragmentComponentManager. getContext
 * returns that wrapper, and the layout inflater is wrapped the same way, so the fragment's views
 * get a context tied to its component. componentContext also marks that setup is done, so the
 * wrapping and injection happen once. The component manager is created lazily under a lock.
 * Attaching again to a different activity fails the check in onAttach(Activity).
 */
package com.app.horoscope.lib.minebex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.minebex.MineBexFragmentInjector;
import app.util.AppUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base fragment that injects MineBexPredictionFragment's dependencies through a context wrapped
 * around the fragment.
 */
public abstract class Hilt_MineBexPredictionFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Null until the first attach. Only initializeComponentContext assigns it, and only while it is
   * null.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MineBexPredictionFragment() {
  }

  public Hilt_MineBexPredictionFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads reach this, and whichever runs first does the setup. The null check
    // turns later calls into no-ops.
    initializeComponentContext();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on first attach, when no wrapper exists, or when the wrapper belongs to this same
    // activity. A second activity fails with this message, because the injected objects came from
    // the first activity's component.
    AppUtils.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public Context getContext() {
    // Returns the wrapper, not the raw host context, so it is null before the first attach.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapped inflater gives the fragment's inflated views the component-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext is needed to read the raw host context, because this class's getContext
      // returns the wrapper, which is still null here.
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      // Runs after the wrapper is stored. Once componentContext is set, neither step repeats.
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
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
      // Set before the call, so re-entering inject cannot inject twice.
      injected = true;
      ((MineBexFragmentInjector) generatedComponent()).injectMineBexPredictionFragment((MineBexPredictionFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppUtils.createFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
