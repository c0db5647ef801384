/*
 * Fills five fields of a ShareFragment from their Providers: the coordinator, zoom animation
 * helper, alert presenter, image save helper and permission service. injectMembers pulls one value
 * from each provider and passes it to the matching static setter, which writes the fragment field
 * directly.
 */
package com.belmerix.common_library.share.fragments;

import com.belmerix.common_library.alerts.AlertPresenter;
import com.belmerix.common_library.helpers.SaveImageHelper;
import com.belmerix.common_library.helpers.ZoomAnimationHelper;
import com.belmerix.common_library.services.permissions.PermissionService;
import com.belmerix.common_library.share.coordinator.ShareCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  /**
   * Each provider is stored as given; nothing is fetched from it until injectMembers runs.
   */
  public final Provider<ShareCoordinator> coordinatorProvider;

  public final Provider<ZoomAnimationHelper> zoomAnimationHelperProvider;

  public final Provider<AlertPresenter> alertPresenterProvider;

  public final Provider<SaveImageHelper> saveImageHelperProvider;

  public final Provider<PermissionService> imageReadWritePermissionServiceProvider;

  public ShareFragment_MembersInjector(Provider<ShareCoordinator> coordinatorProvider,
      Provider<ZoomAnimationHelper> zoomAnimationHelperProvider,
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<SaveImageHelper> saveImageHelperProvider,
      Provider<PermissionService> imageReadWritePermissionServiceProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.zoomAnimationHelperProvider = zoomAnimationHelperProvider;
    this.alertPresenterProvider = alertPresenterProvider;
    this.saveImageHelperProvider = saveImageHelperProvider;
    this.imageReadWritePermissionServiceProvider = imageReadWritePermissionServiceProvider;
  }

  public static MembersInjector<ShareFragment> create(
      Provider<ShareCoordinator> coordinatorProvider,
      Provider<ZoomAnimationHelper> zoomAnimationHelperProvider,
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<SaveImageHelper> saveImageHelperProvider,
      Provider<PermissionService> imageReadWritePermissionServiceProvider) {
    // Static factory that does the same as the constructor, with the arguments in the same order.
    return new ShareFragment_MembersInjector(coordinatorProvider, zoomAnimationHelperProvider, alertPresenterProvider, saveImageHelperProvider, imageReadWritePermissionServiceProvider);
  }

  @Override
  public void injectMembers(ShareFragment instance) {
    // Assigns the fields in this order. If a get() throws, the fields set before it stay set and
    // the later fields keep their previous values.
    injectCoordinator(instance, coordinatorProvider.get());
    injectZoomAnimationHelper(instance, zoomAnimationHelperProvider.get());
    injectAlertPresenter(instance, alertPresenterProvider.get());
    injectSaveImageHelper(instance, saveImageHelperProvider.get());
    injectImageReadWritePermissionService(instance, imageReadWritePermissionServiceProvider.get());
  }

  /**
   * Every setter is static and writes one field, so it can also be called with a value obtained
   * elsewhere, without an injector instance.
   */
  public static void injectCoordinator(ShareFragment instance, ShareCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectZoomAnimationHelper(ShareFragment instance,
      ZoomAnimationHelper zoomAnimationHelper) {
    instance.zoomAnimationHelper = zoomAnimationHelper;
  }

  public static void injectAlertPresenter(ShareFragment instance, AlertPresenter alertPresenter) {
    instance.alertPresenter = alertPresenter;
  }

  public static void injectSaveImageHelper(ShareFragment instance,
      SaveImageHelper saveImageHelper) {
    instance.saveImageHelper = saveImageHelper;
  }

  /**
   * Its provider is read last in injectMembers, so this field is assigned after all the others.
   */
  public static void injectImageReadWritePermissionService(ShareFragment instance,
      PermissionService imageReadWritePermissionService) {
    instance.imageReadWritePermissionService = imageReadWritePermissionService;
  }
}
