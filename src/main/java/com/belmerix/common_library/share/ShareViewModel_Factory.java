package com.belmerix.common_library.share;

import com.belmerix.common_library.helpers.SaveImageHelper;
import com.belmerix.common_library.networking.ShareApiService;

import j.c.b;

import o.a.a;

/**
 * Depends on the ShareApiService and SaveImageHelper types rather than the Default classes, so
 * whatever is bound to those types is used.
 */
public final class ShareViewModel_Factory implements b<ShareViewModel> {
  public final a<ShareApiService> apiProvider;

  public final a<SaveImageHelper> saveImageHelperProvider;

  public ShareViewModel_Factory(a<ShareApiService> apiProvider,
      a<SaveImageHelper> saveImageHelperProvider) {
    this.apiProvider = apiProvider;
    this.saveImageHelperProvider = saveImageHelperProvider;
  }

  @Override
  public ShareViewModel get() {
    // Every call builds a new ShareViewModel. The arguments follow the constructor order: api,
    // then saveImageHelper.
    return newInstance(apiProvider.get(), saveImageHelperProvider.get());
  }

  public static ShareViewModel_Factory create(a<ShareApiService> apiProvider,
      a<SaveImageHelper> saveImageHelperProvider) {
    return new ShareViewModel_Factory(apiProvider, saveImageHelperProvider);
  }

  public static ShareViewModel newInstance(ShareApiService api, SaveImageHelper saveImageHelper) {
    return new ShareViewModel(api, saveImageHelper);
  }
}
