/*
 * Declares the data binding for the image_share_crop_fragment layout: it holds the CropImageView
 * from the layout and a bindable Bitmap variable named image. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for this layout, using
 * the default binding component unless one is passed in. The runtime then asks
 * DataBinderMapperImpl for the concrete binding, which checks the root tag and builds
 * ImageShareCropFragmentBindingImpl. That subclass supplies setImage.
 */
package com.belmerix.common_library.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.belmerix.common_library.R;

public abstract class ImageShareCropFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView imgCrop;

  /**
   * Holds the value given to setImage; it is null until the first call.
   */
  @Bindable
  public Bitmap mImage;

  public ImageShareCropFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView imgCrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCrop = imgCrop;
  }

  public abstract void setImage(@Nullable Bitmap image);

  @Nullable
  public Bitmap getImage() {
    return mImage;
  }

  @NonNull
  public static ImageShareCropFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageShareCropFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageShareCropFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attaching and root handling is left to inflateInternal; the result is typed by the
    // explicit type argument, not by a cast.
    return ViewDataBinding.<ImageShareCropFragmentBinding>inflateInternal(inflater, R.layout.image_share_crop_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageShareCropFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageShareCropFragmentBinding>inflateInternal(inflater, R.layout.image_share_crop_fragment, null, false, component);
  }

  public static ImageShareCropFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageShareCropFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast takes whatever binding the mapper returns for this layout, so a root whose tag does
    // not match makes the mapper throw before this cast runs.
    return (ImageShareCropFragmentBinding)ViewDataBinding.bind(component, view, R.layout.image_share_crop_fragment);
  }
}
