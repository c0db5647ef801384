/*
 * Concrete binding that pushes the options adapter into the RecyclerView. setOptionsAdapter stores
 * the adapter, ORs dirty bit 0x1 under the object lock, notifies BR.optionsAdapter and requests a
 * rebind. executeBindings snapshots and clears mDirtyFlags under the same lock, then calls
 * recyclerOptions.setAdapter when bit 0x1 or 0x2 is set, so a null adapter is applied too.
 * mDirtyFlags starts with every bit set, and the constructor's invalidateAll replaces that with
 * 0x2.
 */
package com.belmerix.common_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmerix.common_library.BR;

public class ViewAlertListOfOptionsBindingImpl extends ViewAlertListOfOptionsBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewAlertListOfOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 2 views with no includes and no id map; index 0 is the ConstraintLayout
    // root and index 1 the RecyclerView, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ViewAlertListOfOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerOptions.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits become 0x2, which still passes the 0x3 test
        // in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.optionsAdapter is accepted; any other id returns false and changes nothing, and a
    // value that is not a MultiTypeDataBoundAdapter throws ClassCastException at the cast.
    if (BR.optionsAdapter == variableId) {
      setOptionsAdapter((com.belmerix.common_library.databinding.adapter.MultiTypeDataBoundAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOptionsAdapter(@Nullable com.belmerix.common_library.databinding.adapter.MultiTypeDataBoundAdapter OptionsAdapter) {
    this.mOptionsAdapter = OptionsAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.optionsAdapter);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belmerix.common_library.databinding.adapter.MultiTypeDataBoundAdapter optionsAdapter = mOptionsAdapter;
    // Example: on a fresh binding the flags are 0x2; calling setOptionsAdapter before the first
    // executeBindings makes them 0x3, and 0x3 & 0x3 is non-zero, so setAdapter runs once with the
    // latest adapter.
    if ((dirtyFlags & 0x3L) != 0) {
      this.recyclerOptions.setAdapter(optionsAdapter);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): optionsAdapter
      flag 1 (0x2L): null
    flag mapping end*/
}
