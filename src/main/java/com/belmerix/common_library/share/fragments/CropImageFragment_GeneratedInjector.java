/*
 * Lets a component inject the members of a CropImageFragment.
 */
package com.belmerix.common_library.share.fragments;

public interface CropImageFragment_GeneratedInjector {
  void injectCropImageFragment(CropImageFragment cropImageFragment);
}
