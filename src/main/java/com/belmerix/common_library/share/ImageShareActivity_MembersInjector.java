/*
 * Injects ImageShareActivity's three fields from providers. injectMembers takes one value from
 * each provider, in the order api service, coordinator, permission service. It writes each value
 * straight to the instance field through the matching static inject method, and each of those
 * methods can also set its one field alone. create and the constructor only store providers, and
 * nothing is fetched until injectMembers runs.
 */
package com.belmerix.common_library.share;

import com.belmerix.common_library.networking.DefaultShareApiService;
import com.belmerix.common_library.services.permissions.PermissionService;
import com.belmerix.common_library.share.coordinator.ShareCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageShareActivity_MembersInjector implements MembersInjector<ImageShareActivity> {
  public final Provider<DefaultShareApiService> apiServiceProvider;

  public final Provider<ShareCoordinator> coordinatorProvider;

  public final Provider<PermissionService> imageReadWritePermissionServiceProvider;

  public ImageShareActivity_MembersInjector(Provider<DefaultShareApiService> apiServiceProvider,
      Provider<ShareCoordinator> coordinatorProvider,
      Provider<PermissionService> imageReadWritePermissionServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.imageReadWritePermissionServiceProvider = imageReadWritePermissionServiceProvider;
  }

  public static MembersInjector<ImageShareActivity> create(
      Provider<DefaultShareApiService> apiServiceProvider,
      Provider<ShareCoordinator> coordinatorProvider,
      Provider<PermissionService> imageReadWritePermissionServiceProvider) {
    return new ImageShareActivity_MembersInjector(apiServiceProvider, coordinatorProvider, imageReadWritePermissionServiceProvider);
  }

  @Override
  public void injectMembers(ImageShareActivity instance) {
    // Each injectMembers call queries the providers again, so the scope of each provider decides
    // whether the activity gets a shared or a new instance.
    injectApiService(instance, apiServiceProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectImageReadWritePermissionService(instance, imageReadWritePermissionServiceProvider.get());
  }

  public static void injectApiService(ImageShareActivity instance,
      DefaultShareApiService apiService) {
    // Writing the field directly requires it to be non-private and visible from this package.
    instance.apiService = apiService;
  }

  public static void injectCoordinator(ImageShareActivity instance, ShareCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectImageReadWritePermissionService(ImageShareActivity instance,
      PermissionService imageReadWritePermissionService) {
    instance.imageReadWritePermissionService = imageReadWritePermissionService;
  }
}
