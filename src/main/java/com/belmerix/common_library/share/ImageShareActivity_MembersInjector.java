package com.belmerix.common_library.share;

import com.belmerix.common_library.networking.DefaultShareApiService;
import com.belmerix.common_library.services.permissions.PermissionService;
import com.belmerix.common_library.share.coordinator.ShareCoordinator;

import j.a;

/**
 * Writes three fields of ImageShareActivity directly. Those fields must stay non-private and
 * non-final within this package.
 */
public final class ImageShareActivity_MembersInjector implements a<ImageShareActivity> {
  public final o.a.a<DefaultShareApiService> apiServiceProvider;

  public final o.a.a<ShareCoordinator> coordinatorProvider;

  public final o.a.a<PermissionService> imageReadWritePermissionServiceProvider;

  public ImageShareActivity_MembersInjector(o.a.a<DefaultShareApiService> apiServiceProvider,
      o.a.a<ShareCoordinator> coordinatorProvider,
      o.a.a<PermissionService> imageReadWritePermissionServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.imageReadWritePermissionServiceProvider = imageReadWritePermissionServiceProvider;
  }

  public static a<ImageShareActivity> create(
      o.a.a<DefaultShareApiService> apiServiceProvider,
      o.a.a<ShareCoordinator> coordinatorProvider,
      o.a.a<PermissionService> imageReadWritePermissionServiceProvider) {
    return new ImageShareActivity_MembersInjector(apiServiceProvider, coordinatorProvider, imageReadWritePermissionServiceProvider);
  }

  @Override
  public void injectMembers(ImageShareActivity instance) {
    // Each provider is queried once per injectMembers call, in the order api service, coordinator,
    // permission service. Any side effects of those providers happen in that order.
    injectApiService(instance, apiServiceProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectImageReadWritePermissionService(instance, imageReadWritePermissionServiceProvider.get());
  }

  /**
   * Static so one field can be set without building a MembersInjector.
   */
  public static void injectApiService(ImageShareActivity instance,
      DefaultShareApiService apiService) {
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
