/*
 * Tells the data binding library how to map this module's layouts and property ids. The module
 * maps no layouts of its own, so lookups for binders and tags come back empty. The framework calls
 * getLayoutId for a tag, getDataBinder for a view and convertBrIdToString for a property id. It
 * also merges in the mappers returned by collectDependencies, which is where the real layout
 * mappings come from.
 */
package com.app.horoscope.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Property id to name table, where 0 is the catch-all id and the other names follow in
   * alphabetical order.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(12);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "controlsAdapter");
      brNames.put(2, "controlsLayoutManager");
      brNames.put(3, "image");
      brNames.put(4, "listItemClickCallback");
      brNames.put(5, "listItemData");
      brNames.put(6, "optionsAdapter");
      brNames.put(7, "photosAdapter");
      brNames.put(8, "previewUri");
      brNames.put(9, "textSettingsAdapter");
      brNames.put(10, "textSettingsLayoutManager");
      brNames.put(11, "viewModel");
    }
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  /**
   * Empty table from layout resource ids to local ids. SparseIntArray.get returns 0 for a missing
   * key, and the binder methods treat 0 as a layout they do not handle.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // While the table is empty this yields 0, so the tag check is skipped and null is returned,
    // leaving the layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The tag table is empty too, so every tag maps to 0.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the framework's base adapters first, then the data layer, lib and shared library
    // mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.horoscope.datalayer.DataBinderMapperImpl());
    result.add(new com.app.horoscope.lib.DataBinderMapperImpl());
    result.add(new com.belmerix.common_library.DataBinderMapperImpl());
    return result;
  }
}
