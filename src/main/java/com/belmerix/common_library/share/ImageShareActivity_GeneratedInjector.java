/*
 * Single entry point that Hilt_ImageShareActivity.inject() calls on the activity component.
 */
package com.belmerix.common_library.share;

public interface ImageShareActivity_GeneratedInjector {
  void injectImageShareActivity(ImageShareActivity imageShareActivity);
}
