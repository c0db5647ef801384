/*
 * Maps this module's data-binding layouts to their generated binding classes and names its
 * property ids, for lookup by the data binding library. A layout resource id is first turned into
 * a small local constant. The root view's tag then picks the exact variant, and the matching
 * binding class is constructed. getLayoutId works the other way, from a tag string to the layout
 * resource, and collectDependencies names the mappers of the modules this one builds on.
 */
package com.app.horoscope.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.horoscope.lib.databinding.ActivityCrystalBallBindingImpl;
import com.app.horoscope.lib.databinding.ActivityDailyTarotBindingImpl;
import com.app.horoscope.lib.databinding.ActivityTarotMainBindingImpl;
import com.app.horoscope.lib.databinding.NativeBannerBindingImpl;
import com.app.horoscope.lib.databinding.NativeBannerBindingV99Impl;
import com.app.horoscope.lib.databinding.TarotCardReadingViewBindingImpl;
import com.app.horoscope.lib.databinding.TarotCardViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static class BrIdLookup {
    /**
     * Property id to name table, indexed by id, where 0 is the catch-all id.
     */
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
    /**
     * Tags take the form folder/layout_name_0. Both the default and the v99 variant of
     * native_banner map to the same layout resource.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(7);

    static {
      layoutIds.put("layout/activity_crystal_ball_0", R.layout.activity_crystal_ball);
      layoutIds.put("layout/activity_daily_tarot_0", R.layout.activity_daily_tarot);
      layoutIds.put("layout/activity_tarot_main_0", R.layout.activity_tarot_main);
      layoutIds.put("layout-v99/native_banner_0", R.layout.native_banner);
      layoutIds.put("layout/native_banner_0", R.layout.native_banner);
      layoutIds.put("layout/tarot_card_reading_view_0", R.layout.tarot_card_reading_view);
      layoutIds.put("layout/tarot_card_view_0", R.layout.tarot_card_view);
    }
  }

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown layout id, and
   * the binder methods read 0 as a layout this module does not own.
   */
  public static final int LAYOUT_ACTIVITYCRYSTALBALL = 1;

  public static final int LAYOUT_ACTIVITYDAILYTAROT = 2;

  public static final int LAYOUT_ACTIVITYTAROTMAIN = 3;

  public static final int LAYOUT_NATIVEBANNER = 4;

  public static final int LAYOUT_TAROTCARDREADINGVIEW = 5;

  public static final int LAYOUT_TAROTCARDVIEW = 6;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crystal_ball, LAYOUT_ACTIVITYCRYSTALBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_tarot, LAYOUT_ACTIVITYDAILYTAROT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tarot_main, LAYOUT_ACTIVITYTAROTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_banner, LAYOUT_NATIVEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tarot_card_reading_view, LAYOUT_TAROTCARDREADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tarot_card_view, LAYOUT_TAROTCARDVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.native_banner yields 4 here, while a layout from another module yields
    // 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view, and a missing tag is an error only for layouts this
      // module owns.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCRYSTALBALL: {
          if ("layout/activity_crystal_ball_0".equals(tag)) {
            return new ActivityCrystalBallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crystal_ball is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYTAROT: {
          if ("layout/activity_daily_tarot_0".equals(tag)) {
            return new ActivityDailyTarotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_tarot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAROTMAIN: {
          if ("layout/activity_tarot_main_0".equals(tag)) {
            return new ActivityTarotMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tarot_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEBANNER: {
          // The tag picks the variant: a root tagged layout-v99/native_banner_0 gets the V99
          // binding, one tagged layout/native_banner_0 gets the default binding, and any other tag
          // throws.
          if ("layout-v99/native_banner_0".equals(tag)) {
            return new NativeBannerBindingV99Impl(component, view);
          }
          if ("layout/native_banner_0".equals(tag)) {
            return new NativeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_TAROTCARDREADINGVIEW: {
          if ("layout/tarot_card_reading_view_0".equals(tag)) {
            return new TarotCardReadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tarot_card_reading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TAROTCARDVIEW: {
          if ("layout/tarot_card_view_0".equals(tag)) {
            return new TarotCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tarot_card_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of this module's layouts is bound from several root views, so after the tag check this
    // method returns null for every id.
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
    // An unknown tag gives 0, the same not-found value that the layout table uses.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 11.
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the framework's base adapters, the data layer and the shared library mappers; the home
    // mapper lists this mapper in turn.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.horoscope.datalayer.DataBinderMapperImpl());
    result.add(new com.belmerix.common_library.DataBinderMapperImpl());
    return result;
  }
}
