/*
 * Declares the data binding for the image_share_main_fragment layout. It exposes seventeen views
 * from that layout as final fields, set once by the constructor, and seven bindable variables:
 * three MultiTypeDataBoundAdapter values, two LinearLayoutManager values, a preview Uri and a
 * ShareViewModel. Subclasses must implement the setters, and the getters return the stored field.
 * The static inflate and bind overloads pass the default binding component, or a given one, to
 * ViewDataBinding for this layout, and DataBinderMapperImpl checks the root tag and builds the
 * binding class listed for this layout there.
 */
package com.belmerix.common_library.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmerix.common_library.R;
import com.belmerix.common_library.databinding.adapter.MultiTypeDataBoundAdapter;
import com.belmerix.common_library.share.ShareViewModel;

public abstract class ImageShareMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  /**
   * A ConstraintLayout Barrier is a layout helper that positions other views; it draws nothing of
   * its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Spinner fontSizeSpinner;

  @NonNull
  public final ImageView hideButton;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgShowAttribution;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutShareContainer;

  @NonNull
  public final ConstraintLayout previewContainer;

  @NonNull
  public final RecyclerView recyclerControls;

  @NonNull
  public final RecyclerView recyclerPhotos;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  @NonNull
  public final TextView spinnerLabel;

  @NonNull
  public final TextView txtMessage;

  /**
   * Adapter for the controlsAdapter variable, BR id 1; it stays null until setControlsAdapter
   * stores a value.
   */
  @Bindable
  public MultiTypeDataBoundAdapter mControlsAdapter;

  /**
   * Layout manager for the controlsLayoutManager variable, BR id 2.
   */
  @Bindable
  public LinearLayoutManager mControlsLayoutManager;

  /**
   * Adapter for the photosAdapter variable, BR id 7.
   */
  @Bindable
  public MultiTypeDataBoundAdapter mPhotosAdapter;

  /**
   * Preview image location for the previewUri variable, BR id 8; null until set.
   */
  @Bindable
  public Uri mPreviewUri;

  /**
   * Adapter for the textSettingsAdapter variable, BR id 9.
   */
  @Bindable
  public MultiTypeDataBoundAdapter mTextSettingsAdapter;

  /**
   * Layout manager for the textSettingsLayoutManager variable, BR id 10.
   */
  @Bindable
  public LinearLayoutManager mTextSettingsLayoutManager;

  /**
   * Screen state for the viewModel variable, BR id 11.
   */
  @Bindable
  public ShareViewModel mViewModel;

  public ImageShareMainFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, Barrier barrier, Spinner fontSizeSpinner,
      ImageView hideButton, ImageView imgPreview, ImageView imgShowAttribution,
      ConstraintLayout layoutContainer, ConstraintLayout layoutShareContainer,
      ConstraintLayout previewContainer, RecyclerView recyclerControls,
      RecyclerView recyclerPhotos, RecyclerView recyclerView, ImageView resetButton,
      ConstraintLayout settingsLayout, CoordinatorLayout snackbarContainer,
      TextView spinnerLabel, TextView txtMessage) {
    // _localFieldCount is how many observable objects the subclass tracks; the view parameters
    // after it must arrive in the same order as the fields they are assigned to.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.barrier = barrier;
    this.fontSizeSpinner = fontSizeSpinner;
    this.hideButton = hideButton;
    this.imgPreview = imgPreview;
    this.imgShowAttribution = imgShowAttribution;
    this.layoutContainer = layoutContainer;
    this.layoutShareContainer = layoutShareContainer;
    this.previewContainer = previewContainer;
    this.recyclerControls = recyclerControls;
    this.recyclerPhotos = recyclerPhotos;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.settingsLayout = settingsLayout;
    this.snackbarContainer = snackbarContainer;
    this.spinnerLabel = spinnerLabel;
    this.txtMessage = txtMessage;
  }

  public abstract void setControlsAdapter(@Nullable MultiTypeDataBoundAdapter controlsAdapter);

  @Nullable
  public MultiTypeDataBoundAdapter getControlsAdapter() {
    // Returns the last value stored by the subclass setter, not a value read back from the
    // RecyclerView.
    return mControlsAdapter;
  }

  public abstract void setControlsLayoutManager(@Nullable
      LinearLayoutManager controlsLayoutManager);

  @Nullable
  public LinearLayoutManager getControlsLayoutManager() {
    return mControlsLayoutManager;
  }

  public abstract void setPhotosAdapter(@Nullable MultiTypeDataBoundAdapter photosAdapter);

  @Nullable
  public MultiTypeDataBoundAdapter getPhotosAdapter() {
    return mPhotosAdapter;
  }

  public abstract void setPreviewUri(@Nullable Uri previewUri);

  @Nullable
  public Uri getPreviewUri() {
    // Returns the stored Uri as given; this class does not load or check it.
    return mPreviewUri;
  }

  public abstract void setTextSettingsAdapter(@Nullable
      MultiTypeDataBoundAdapter textSettingsAdapter);

  @Nullable
  public MultiTypeDataBoundAdapter getTextSettingsAdapter() {
    return mTextSettingsAdapter;
  }

  public abstract void setTextSettingsLayoutManager(@Nullable
      LinearLayoutManager textSettingsLayoutManager);

  @Nullable
  public LinearLayoutManager getTextSettingsLayoutManager() {
    return mTextSettingsLayoutManager;
  }

  public abstract void setViewModel(@Nullable ShareViewModel viewModel);

  @Nullable
  public ShareViewModel getViewModel() {
    // Null until setViewModel has stored a model, so callers must handle a null result.
    return mViewModel;
  }

  @NonNull
  public static ImageShareMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with a null root, so the returned root is not attached to
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageShareMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, and the binding still refers to
    // the layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageShareMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload below, so the layout id is given only in
    // these two places.
    return ViewDataBinding.<ImageShareMainFragmentBinding>inflateInternal(inflater, R.layout.image_share_main_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageShareMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageShareMainFragmentBinding>inflateInternal(inflater, R.layout.image_share_main_fragment, null, false, component);
  }

  public static ImageShareMainFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated image_share_main_fragment layout; a root with the
    // wrong tag makes the mapper throw.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageShareMainFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper returns the binding for this layout, and the cast gives it this abstract type.
    return (ImageShareMainFragmentBinding)ViewDataBinding.bind(component, view, R.layout.image_share_main_fragment);
  }
}
