/*
 * Builds a DefaultSaveImageHelper for injection. get() pulls a Context from the held provider and
 * passes it to newInstance, which calls the constructor, so each get() returns a new helper.
 * create only wraps a provider, and newInstance bypasses providers.
 */
package com.belmerix.common_library.helpers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSaveImageHelper_Factory implements Factory<DefaultSaveImageHelper> {
  public final Provider<Context> contextProvider;

  public DefaultSaveImageHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultSaveImageHelper get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultSaveImageHelper_Factory create(Provider<Context> contextProvider) {
    return new DefaultSaveImageHelper_Factory(contextProvider);
  }

  public static DefaultSaveImageHelper newInstance(Context context) {
    return new DefaultSaveImageHelper(context);
  }
}
