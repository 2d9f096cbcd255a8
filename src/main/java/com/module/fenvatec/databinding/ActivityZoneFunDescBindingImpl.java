/*
 * Shows or hides the description panel's root according to the view model's enabledFlag LiveData.
 * setViewModel and enabledFlag changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock, re-reads the flag,
 * re-registers it as local field 0 and applies the visibility. The constructor ends with
 * invalidateAll, so the first pass always runs.
 */
package com.module.fenvatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.module.fenvatec.R;

public class ActivityZoneFunDescBindingImpl extends ActivityZoneFunDescBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_func_desc, 1);
    sViewsWithIds.put(R.id.iv_activity_func_desc_1, 2);
    sViewsWithIds.put(R.id.tv_activity_func_desc_1, 3);
    sViewsWithIds.put(R.id.iv_activity_func_desc_2, 4);
    sViewsWithIds.put(R.id.tv_activity_func_desc_2, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 means the enabledFlag value changed, 0x2 the view model was replaced, 0x4 a full
   * invalidation. The field starts with all bits set until the constructor's invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public ActivityZoneFunDescBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityZoneFunDescBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow sViewsWithIds: the two ImageViews come from slots 2 and 4, the three TextViews
    // from 3, 5 and 1. The local field count of 1 covers the single observed LiveData.
    super(bindingComponent, root, 1, (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the bits rather than ORing them, leaving only 0x4, which still falls inside the
      // 0x7 mask that executeBindings checks.
      mDirtyFlags = 4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 6 is accepted; any other id returns false and leaves the binding unchanged.
    if (6 == variableId) {
      setViewModel((com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // the cast checks the type of the observed value
        MutableLiveData<Boolean> viewModelEnabledFlag = (MutableLiveData<Boolean>) object;
        return onChangeViewModelEnabledFlag(fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelEnabledFlag(int fieldId) {
    // Only fieldId 0 marks the flag dirty; other field ids report no change.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under one lock, so a change arriving during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelEnabledFlagViewGONEViewVISIBLE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabledFlag = null;
    com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelEnabledFlagGetValue = false;
    boolean viewModelEnabledFlagInt0 = false;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.enabledFlag
          viewModelEnabledFlag = viewModel.getEnabledFlag();
        }
        // Registers the current LiveData as local field 0, so its changes come back through
        // onFieldChange with that id.
        updateLiveDataRegistration(0, viewModelEnabledFlag);


        if (viewModelEnabledFlag != null) {
          // read viewModel.enabledFlag.getValue()
          viewModelEnabledFlagGetValue = viewModelEnabledFlag.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabledFlag.getValue())
        viewModelEnabledFlagInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledFlagGetValue);
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelEnabledFlagInt0) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabledFlag.getValue()) ? View.GONE : View.VISIBLE
        viewModelEnabledFlagViewGONEViewVISIBLE = ((viewModelEnabledFlagInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // A null view model, null LiveData or null value all unbox to false, giving VISIBLE. Only a
      // true value hides the root with GONE.
      this.mboundView0.setVisibility(viewModelEnabledFlagViewGONEViewVISIBLE);
    }
  }
}
