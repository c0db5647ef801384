/*
 * Supplies ShareViewModel's key string: get() and provide() both return KeyModule.provide() after
 * a not-null check that rejects a null result. create returns one shared instance kept in
 * InstanceHolder and built when that class is first loaded.
 */
package com.belmerix.common_library.share;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String provided = ShareViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  public static final class InstanceHolder {
    public static final ShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
