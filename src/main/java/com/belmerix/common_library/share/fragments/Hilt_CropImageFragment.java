/*
 * Gives CropImageFragment a Hilt fragment component that is built lazily, and injects it once
 * during attach. Attach wraps the host context in componentContext and then calls inject().
 * inject() fetches the component through ensureComponentManager() and passes it this fragment.
 * getContext() returns that wrapper, so it is null until the first attach.
 */
package com.belmerix.common_library.share.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.belmerix.common_library.databinding.ViewDataBoundFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base class that sets up the fragment component and injects {@link CropImageFragment} on attach.
 */
public abstract class Hilt_CropImageFragment<T extends ViewDataBinding> extends ViewDataBoundFragment<T> implements GeneratedComponentManager {
  /**
   * Stays set after the first attach, so later attaches reuse the same wrapper and do not inject
   * again.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context with this fragment, so layouts inflated here can reach the
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public GeneratedComponentManager componentManager() {
    return ensureComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return ensureComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt create view models for this fragment and falls back on the superclass factory for
    // the others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated or reentrant call does nothing. The cast
      // needs the instance to be a CropImageFragment and the component to implement the injector
      // interface, or a ClassCastException is thrown.
      injected = true;
      ((CropImageFragment_GeneratedInjector) generatedComponent()).injectCropImageFragment((CropImageFragment) this);
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is attached to a different activity than the one componentContext
    // was built from. Reattaching to the same activity passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both attach overloads may run for one attach; the null check inside makes the second one do
    // nothing.
    initializeComponentContext();
  }

  public final FragmentComponentManager ensureComponentManager() {
    // Checked twice around the lock, so racing threads end up with one manager. The volatile field
    // makes the new reference visible to every thread.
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
