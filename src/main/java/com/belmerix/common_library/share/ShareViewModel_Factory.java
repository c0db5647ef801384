/*
 * Creates a ShareViewModel for injection. get() takes one ShareApiService and one SaveImageHelper
 * from the held providers and passes them, in constructor order, to newInstance, which calls the
 * constructor. The providers are queried on every get(), so each call yields a new view model.
 * create wraps providers, and newInstance bypasses them.
 */
package com.belmerix.common_library.share;

import com.belmerix.common_library.helpers.SaveImageHelper;
import com.belmerix.common_library.networking.ShareApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  public final Provider<ShareApiService> apiProvider;

  public final Provider<SaveImageHelper> saveImageHelperProvider;

  public ShareViewModel_Factory(Provider<ShareApiService> apiProvider,
      Provider<SaveImageHelper> saveImageHelperProvider) {
    this.apiProvider = apiProvider;
    this.saveImageHelperProvider = saveImageHelperProvider;
  }

  @Override
  public ShareViewModel get() {
    return newInstance(apiProvider.get(), saveImageHelperProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<ShareApiService> apiProvider,
      Provider<SaveImageHelper> saveImageHelperProvider) {
    return new ShareViewModel_Factory(apiProvider, saveImageHelperProvider);
  }

  public static ShareViewModel newInstance(ShareApiService api, SaveImageHelper saveImageHelper) {
    return new ShareViewModel(api, saveImageHelper);
  }
}
