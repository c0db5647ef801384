package com.belmerix.common_library.networking;

import j.c.b;

import o.a.a;

import r.e0;

public final class DefaultShareApiService_Factory implements b<DefaultShareApiService> {
  public final a<e0> okHttpProvider;

  public final a<String> unsplashClientIdProvider;

  public DefaultShareApiService_Factory(a<e0> okHttpProvider,
      a<String> unsplashClientIdProvider) {
    this.okHttpProvider = okHttpProvider;
    this.unsplashClientIdProvider = unsplashClientIdProvider;
  }

  @Override
  public DefaultShareApiService get() {
    // Arguments follow the constructor order: the e0 value first, then the client id String. Both
    // providers are queried on every get(), and each call builds a new service.
    return newInstance(okHttpProvider.get(), unsplashClientIdProvider.get());
  }

  public static DefaultShareApiService_Factory create(a<e0> okHttpProvider,
      a<String> unsplashClientIdProvider) {
    return new DefaultShareApiService_Factory(okHttpProvider, unsplashClientIdProvider);
  }

  public static DefaultShareApiService newInstance(e0 okHttp,
      String unsplashClientId) {
    return new DefaultShareApiService(okHttp, unsplashClientId);
  }
}
