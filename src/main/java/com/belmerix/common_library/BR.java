/*
 * Gives each bindable variable name a fixed integer id from 0 to 11 for use when setting binding
 * variables; InnerBrLookup in DataBinderMapperImpl maps the same ids back to names.
 */
package com.belmerix.common_library;

public class BR {
  public static final int _all = 0;

  public static final int controlsAdapter = 1;

  public static final int controlsLayoutManager = 2;

  public static final int image = 3;

  public static final int listItemClickCallback = 4;

  public static final int listItemData = 5;

  public static final int optionsAdapter = 6;

  public static final int photosAdapter = 7;

  public static final int previewUri = 8;

  public static final int textSettingsAdapter = 9;

  public static final int textSettingsLayoutManager = 10;

  public static final int viewModel = 11;
}
