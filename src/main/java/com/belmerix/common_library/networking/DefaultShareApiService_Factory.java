package com.belmerix.common_library.networking;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DefaultShareApiService_Factory implements Factory<DefaultShareApiService> {
  public final Provider<OkHttpClient> okHttpProvider;

  public final Provider<String> unsplashClientIdProvider;

  public DefaultShareApiService_Factory(Provider<OkHttpClient> okHttpProvider,
      Provider<String> unsplashClientIdProvider) {
    this.okHttpProvider = okHttpProvider;
    this.unsplashClientIdProvider = unsplashClientIdProvider;
  }

  @Override
  public DefaultShareApiService get() {
    // Arguments follow the constructor order: the OkHttpClient first, then the client id String. Both
    // providers are queried on every get(), and each call builds a new service.
    return newInstance(okHttpProvider.get(), unsplashClientIdProvider.get());
  }

  public static DefaultShareApiService_Factory create(Provider<OkHttpClient> okHttpProvider,
      Provider<String> unsplashClientIdProvider) {
    return new DefaultShareApiService_Factory(okHttpProvider, unsplashClientIdProvider);
  }

  public static DefaultShareApiService newInstance(OkHttpClient okHttp,
      String unsplashClientId) {
    return new DefaultShareApiService(okHttp, unsplashClientId);
  }
}
