/*
 * Pairs a string key holding ShareViewModel's fully qualified class name with an abstract binding
 * of ShareViewModel as a ViewModel.
 */
package com.belmerix.common_library.share;

import androidx.lifecycle.ViewModel;

public final class ShareViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.belmerix.common_library.share.ShareViewModel";
    }
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(ShareViewModel vm);
  }
}
