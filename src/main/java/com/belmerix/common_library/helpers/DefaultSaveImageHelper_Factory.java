package com.belmerix.common_library.helpers;

import android.content.Context;

import j.c.b;

import o.a.a;

public final class DefaultSaveImageHelper_Factory implements b<DefaultSaveImageHelper> {
  public final a<Context> contextProvider;

  public DefaultSaveImageHelper_Factory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultSaveImageHelper get() {
    // contextProvider is queried on every get(), and every call builds a new helper. Nothing is
    // cached here.
    return newInstance(contextProvider.get());
  }

  public static DefaultSaveImageHelper_Factory create(a<Context> contextProvider) {
    return new DefaultSaveImageHelper_Factory(contextProvider);
  }

  public static DefaultSaveImageHelper newInstance(Context context) {
    return new DefaultSaveImageHelper(context);
  }
}
