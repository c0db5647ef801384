/*
 * Puts a ShareCoordinator into a CropImageFragment's coordinator field, taking it from a Provider
 * each time injectMembers runs.
 */
package com.belmerix.common_library.share.fragments;

import com.belmerix.common_library.share.coordinator.ShareCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CropImageFragment_MembersInjector implements MembersInjector<CropImageFragment> {
  public final Provider<ShareCoordinator> coordinatorProvider;

  public CropImageFragment_MembersInjector(Provider<ShareCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<CropImageFragment> create(
      Provider<ShareCoordinator> coordinatorProvider) {
    return new CropImageFragment_MembersInjector(coordinatorProvider);
  }

  @Override
  public void injectMembers(CropImageFragment instance) {
    // Calls get() on every injection, so whether fragments share one coordinator depends on how
    // the provider is scoped.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * Static, so a caller that already holds a coordinator can assign it without building an
   * injector.
   */
  public static void injectCoordinator(CropImageFragment instance,
      ShareCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
