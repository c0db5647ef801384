/*
 * Lets a component inject the members of a ShareFragment.
 */
package com.belmerix.common_library.share.fragments;

public interface ShareFragment_GeneratedInjector {
  void injectShareFragment(ShareFragment shareFragment);
}
