/*
 * Concrete binding for the preview screen that keeps the pager and the tab container in opposite
 * visibility, driven by one Boolean LiveData from the view model. Setting the view model, or a
 * change in that LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits, re-registers the observed LiveData and applies both visibilities. The
 * constructor resolves views from the inflated tree and binds the included app bar through
 * bindAppBar, which throws if any of its looked-up child views is missing.
 */
package com.client.ipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.client.ipc.R;

public class ActivityIpcPreviewBindingImpl extends ActivityIpcPreviewBinding {

  /**
   * Views that have ids but no binding expressions, each keyed by id to its slot in the array that
   * mapBindings fills.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.container_live, 4);
    sViewsWithIds.put(R.id.container_tab, 5);
  }

  /**
   * Bit 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a full invalidation; the start
   * value of -1 has every bit set.
   */
  public long mDirtyFlags = -1;
  public ActivityIpcPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityIpcPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves one observer slot, used for the frame-visible LiveData;
    // slot 3 goes through bindAppBar because the app bar is an included layout with its own
    // binding.
    super(bindingComponent, root, 1
        , bindAppBar(bindings[3])
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[2]
        );
    // Clears the layout tags on the views with expressions, which mapBindings used to find them.
    this.viewPager.setTag(null);
    this.rootLayout.setTag(null);
    this.containerTab.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass applies all values.
    invalidateAll();
  }

  // Binds the included app bar layout; every child view of it is required.
  @Nullable
  private static IpcAppBarBinding bindAppBar(@Nullable Object appBarView) {
    // An absent slot yields null instead of an exception.
    if (appBarView == null) {
      return null;
    }
    // Each lookup stores its id before searching, so when the labelled block is left early the id
    // still names the view that was missing.
    View rootView = (View) appBarView;
    int id;
    missingId: {
      id = R.id.iv_end;
      ImageView ivEnd = (ImageView) rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_end2;
      ImageView ivEnd2 = (ImageView) rootView.findViewById(id);
      if (ivEnd2 == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = (ImageView) rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.layout_end;
      LinearLayout layoutEnd = (LinearLayout) rootView.findViewById(id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      FrameLayout layoutMiddle = (FrameLayout) rootView.findViewById(id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layout_start;
      FrameLayout layoutStart = (FrameLayout) rootView.findViewById(id);
      if (layoutStart == null) {
        break missingId;
      }

      // The included layout's root view is itself the toolbar, and it is passed in both the root
      // and toolbar positions.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IpcAppBarBinding(toolbar, ivEnd, ivEnd2, ivStart, layoutEnd, layoutMiddle,
          layoutStart, toolbar, tvEnd, tvTitle);
    }
    // Reached only through a break; id then holds the id of the failed lookup.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than OR-ing them, since 0x4 alone already makes every
        // binding run.
        mDirtyFlags = 0x4L;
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
    // Variable id 7 is the view model; any other id returns false so the caller knows nothing was
    // set.
    if (7 == variableId) {
      setViewModel((com.client.ipc.viewmodel.IpcActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.client.ipc.viewmodel.IpcActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the LiveData registered under index 0 in executeBindings.
      case 0 :
        MutableLiveData<Boolean> liveData = (MutableLiveData<Boolean>) object;
        return onChangeLiveData(fieldId);
    }
    return false;
  }
  public final boolean onChangeLiveData(int fieldId) {
    // Field id 0 signals a change of the value as a whole; returning true asks the base class to
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits under the lock, so a change arriving during this pass sets fresh
      // bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelILiveDataValue = false;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelILiveDataValueViewViewGoneViewVisible = 0;
    com.client.ipc.viewmodel.IpcActivityViewModel viewModel = mViewModel;
    int viewModelILiveDataValueViewVisibility = 0;
    LiveData<java.lang.Boolean> viewModelILiveData = null;
    java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelILiveDataValue1 = null;

    // 0x7 covers all three input bits, so any change recomputes both visibilities.
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.getFrameVisible()
                viewModelILiveData = viewModel.getFrameVisible();
            }
            // Moves the observer in slot 0 to the current LiveData, or drops it when the model or
            // its LiveData is null.
            updateLiveDataRegistration(0, viewModelILiveData);


            // A null model, null LiveData or null value all end as false after safeUnbox.
            if (viewModelILiveData != null) {
                // read viewModel.getFrameVisible().getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelILiveDataValue1 = viewModelILiveData.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getFrameVisible().getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelILiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelILiveDataValue1);
        if((dirtyFlags & 0x7L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelILiveDataValue) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getFrameVisible().getValue()) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxViewModelILiveDataValueViewViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelILiveDataValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getFrameVisible().getValue()) ? View.VISIBLE : View.GONE
            viewModelILiveDataValueViewVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelILiveDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: frameVisible true gives the pager GONE and the tab container VISIBLE; false or null
    // gives the reverse, so exactly one of the two shows.
    if ((dirtyFlags & 0x7L) != 0) {

            this.viewPager.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelILiveDataValueViewViewGoneViewVisible);
            this.containerTab.setVisibility(viewModelILiveDataValueViewVisibility);
    }
  }
}
