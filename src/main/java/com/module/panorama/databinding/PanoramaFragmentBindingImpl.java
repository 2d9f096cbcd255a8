/*
 * Keeps five button and text visibilities in step with five LiveData of PanoramaViewModel. Changes
 * are marked as dirty bits and applied together in executeBindings. Each visibility LiveData is
 * registered as a local field whose id matches its view index and its dirty bit. A change in one
 * LiveData redraws only its view, while a new view model or invalidateAll redraws all five.
 */
package com.module.panorama.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.module.panorama.ui.PanoramaViewModel;
import com.obrora.uikit.panoramaview.PanoramaImageView;

/**
 * Dirty bits: 0x1 stopButtonVisibility, 0x2 startButtonVisibility, 0x4 saveButtonVisibility,
 * 0x8 shareButtonVisibility, 0x10 cancelButtonVisibility, 0x20 viewModel, 0x40 invalidate all.
 */
public class PanoramaFragmentBindingImpl extends PanoramaFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // piv_panorama has an id but no expression, so it is only mapped, to slot 6.
    sViewsWithIds.put(com.module.panorama.R.id.piv_panorama, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView5;
  /**
   * The value -1 sets every bit until the constructor's invalidateAll replaces it with 0x40.
   */
  private long mDirtyFlags = -1;

  public PanoramaFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, 0 to 6, hold the root, the five bound views and the panorama view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PanoramaFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: 3 is clearButton, 4 dismissButton, 2 hideButton, 6 the
    // panorama view, and 1 tvProgress.
    super(bindingComponent, root, 5
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (Button) bindings[2]
        , (PanoramaImageView) bindings[6]
        , (TextView) bindings[1]
    );
    this.clearButton.setTag(null);
    this.dismissButton.setTag(null);
    this.hideButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvProgress.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 is in the mask executeBindings tests, so the next pass updates all five views.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.module.panorama.BR.viewModel == variableId) {
      setViewModel((PanoramaViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable PanoramaViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(com.module.panorama.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field i sets bit 1 shl i. For example, a change in field 2 (save visibility) sets 0x4.
    if (localFieldId >= 0 && localFieldId < 5 && fieldId == com.module.panorama.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PanoramaViewModel viewModel = mViewModel;
    // The array order matches field ids 0 to 4: stop visibility to tvProgress, start to
    // hideButton, save to clearButton, share to dismissButton, and cancel to mboundView5.
    View[] views = {tvProgress, hideButton, clearButton, dismissButton, mboundView5};
    for (int i = 0; i < 5; i++) {
      // With dirtyFlags 0x4, only i = 2 passes. A set 0x20 (new view model) or 0x40 (invalidate
      // all) passes all five.
      if ((dirtyFlags & ((1L << i) | 0x60L)) == 0) continue;
      LiveData<Integer> data = null;
      if (viewModel != null) {
        data = i == 0 ? viewModel.stopButtonVisibility : i == 1 ? viewModel.startButtonVisibility
            : i == 2 ? viewModel.getSaveButtonVisibility() : i == 3 ? viewModel.shareButtonVisibility
            : viewModel.getCancelButtonVisibility();
      }
      // Registering observes the LiveData under field id i so its changes reach onFieldChange; a
      // null value drops the old registration.
      updateLiveDataRegistration(i, data);
      // safeUnbox turns a missing view model or a null value into 0, which is View.VISIBLE.
      views[i].setVisibility(ViewDataBinding.safeUnbox(data != null ? data.getValue() : null));
    }
  }
}
