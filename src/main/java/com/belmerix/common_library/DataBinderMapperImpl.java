/*
 * Maps this module's layout resources to their binding classes for the data-binding runtime.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local code from 1 to 8.
 * getDataBinder switches on that code, checks the root view's tag string and constructs the
 * matching Impl class. InnerLayoutIdLookup goes the other way, from tag string to resource id, and
 * InnerBrLookup turns BR ids back into variable names. Unlisted layouts, tags and ids give null or
 * 0, and collectDependencies adds the base-adapters mapper so that its entries can be resolved
 * too.
 */
package com.belmerix.common_library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmerix.common_library.databinding.ImageShareCropFragmentBindingImpl;
import com.belmerix.common_library.databinding.ImageShareMainFragmentBindingImpl;
import com.belmerix.common_library.databinding.LayoutControlListItemBindingImpl;
import com.belmerix.common_library.databinding.LayoutImageListItemBindingImpl;
import com.belmerix.common_library.databinding.LayoutSelectableImageListItemBindingImpl;
import com.belmerix.common_library.databinding.LayoutTextSettingsListItemBindingImpl;
import com.belmerix.common_library.databinding.ViewAlertContentBindingImpl;
import com.belmerix.common_library.databinding.ViewAlertListOfOptionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that is not in this module.
   */
  public static final int LAYOUT_IMAGESHARECROPFRAGMENT = 1;

  public static final int LAYOUT_IMAGESHAREMAINFRAGMENT = 2;

  public static final int LAYOUT_LAYOUTCONTROLLISTITEM = 3;

  public static final int LAYOUT_LAYOUTIMAGELISTITEM = 4;

  public static final int LAYOUT_LAYOUTSELECTABLEIMAGELISTITEM = 5;

  public static final int LAYOUT_LAYOUTTEXTSETTINGSLISTITEM = 6;

  public static final int LAYOUT_VIEWALERTCONTENT = 7;

  public static final int LAYOUT_VIEWALERTLISTOFOPTIONS = 8;

  /**
   * Keyed by R.layout resource id, valued by the LAYOUT_ codes above; filled once in the static
   * block and only read afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_share_crop_fragment, LAYOUT_IMAGESHARECROPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_share_main_fragment, LAYOUT_IMAGESHAREMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_control_list_item, LAYOUT_LAYOUTCONTROLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_list_item, LAYOUT_LAYOUTIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selectable_image_list_item, LAYOUT_LAYOUTSELECTABLEIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_settings_list_item, LAYOUT_LAYOUTTEXTSETTINGSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_content, LAYOUT_VIEWALERTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_list_of_options, LAYOUT_VIEWALERTLISTOFOPTIONS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // For example, R.layout.view_alert_content gives 7, which selects the LAYOUT_VIEWALERTCONTENT
    // case; a layout id from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root has no tag is an error here, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IMAGESHARECROPFRAGMENT: {
          // The tag must equal exactly the key that InnerLayoutIdLookup stores for the same
          // layout; any other tag throws IllegalArgumentException with the tag it received, so the
          // two tables must be edited together.
          if ("layout/image_share_crop_fragment_0".equals(tag)) {
            return new ImageShareCropFragmentBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_share_crop_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESHAREMAINFRAGMENT: {
          if ("layout/image_share_main_fragment_0".equals(tag)) {
            return new ImageShareMainFragmentBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_share_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTROLLISTITEM: {
          if ("layout/layout_control_list_item_0".equals(tag)) {
            return new LayoutControlListItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_control_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGELISTITEM: {
          if ("layout/layout_image_list_item_0".equals(tag)) {
            return new LayoutImageListItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTABLEIMAGELISTITEM: {
          if ("layout/layout_selectable_image_list_item_0".equals(tag)) {
            return new LayoutSelectableImageListItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_selectable_image_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXTSETTINGSLISTITEM: {
          if ("layout/layout_text_settings_list_item_0".equals(tag)) {
            return new LayoutTextSettingsListItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_settings_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALERTCONTENT: {
          if ("layout/view_alert_content_0".equals(tag)) {
            return new ViewAlertContentBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_alert_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALERTLISTOFOPTIONS: {
          if ("layout/view_alert_list_of_options_0".equals(tag)) {
            return new ViewAlertListOfOptionsBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_alert_list_of_options is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside INTERNAL_LAYOUT_ID_LOOKUP, since every listed code either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, which means the tag is not one of this module's.
    if (tag == null) {
      return 0;
    }
    // The HashMap returns a boxed Integer, so the null check is needed before it is unboxed into
    // the int result.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 11, so unknown BR ids give null, not an
    // exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // The switch has no multi-root cases, so for a listed layout the only outcomes are an
    // exception for an untagged first view or null.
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
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is listed so that layouts and BR ids from that library can be
    // resolved alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Each key equals the BR constant of the same name, so any change to BR needs the same change
     * here.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "controlsAdapter");
      sKeys.put(2, "controlsLayoutManager");
      sKeys.put(3, "image");
      sKeys.put(4, "listItemClickCallback");
      sKeys.put(5, "listItemData");
      sKeys.put(6, "optionsAdapter");
      sKeys.put(7, "photosAdapter");
      sKeys.put(8, "previewUri");
      sKeys.put(9, "textSettingsAdapter");
      sKeys.put(10, "textSettingsLayoutManager");
      sKeys.put(11, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 8, one entry for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/image_share_crop_fragment_0", com.belmerix.common_library.R.layout.image_share_crop_fragment);
      sKeys.put("layout/image_share_main_fragment_0", com.belmerix.common_library.R.layout.image_share_main_fragment);
      sKeys.put("layout/layout_control_list_item_0", com.belmerix.common_library.R.layout.layout_control_list_item);
      sKeys.put("layout/layout_image_list_item_0", com.belmerix.common_library.R.layout.layout_image_list_item);
      sKeys.put("layout/layout_selectable_image_list_item_0", com.belmerix.common_library.R.layout.layout_selectable_image_list_item);
      sKeys.put("layout/layout_text_settings_list_item_0", com.belmerix.common_library.R.layout.layout_text_settings_list_item);
      sKeys.put("layout/view_alert_content_0", com.belmerix.common_library.R.layout.view_alert_content);
      sKeys.put("layout/view_alert_list_of_options_0", com.belmerix.common_library.R.layout.view_alert_list_of_options);
    }
  }
}
